// Stands in for RxPermissions (com.tbruyelle.rxpermissions2, not served here): request() emits once
// whether all the named permissions are granted, asking the user for the missing ones through a
// headless fragment of the activity (or of the fragment) it was made for.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private interface Host {
        Context context();

        FragmentManager fragmentManager();
    }

    private final Host host;

    public RxPermissions(final FragmentActivity activity) {
        host = new Host() {
            @Override
            public Context context() {
                return activity;
            }

            @Override
            public FragmentManager fragmentManager() {
                return activity.getSupportFragmentManager();
            }
        };
    }

    public RxPermissions(final Fragment fragment) {
        host = new Host() {
            @Override
            public Context context() {
                return fragment.requireContext();
            }

            @Override
            public FragmentManager fragmentManager() {
                return fragment.getChildFragmentManager();
            }
        };
    }

    /** Emits true once if every permission is granted (after asking for the missing ones), else false. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                check(permissions, emitter);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> check(permissions, emitter));
            }
        });
    }

    private void check(String[] permissions, final ObservableEmitter<Boolean> emitter) {
        try {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(host.context(), permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // Before Android 6 permissions are granted at install and can't be asked for.
            if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                emit(emitter, missing.isEmpty());
                return;
            }
            fragment().request(missing.toArray(new String[0]), allGranted -> emit(emitter, allGranted));
        } catch (RuntimeException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    private static void emit(ObservableEmitter<Boolean> emitter, boolean granted) {
        if (!emitter.isDisposed()) {
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = host.fragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
