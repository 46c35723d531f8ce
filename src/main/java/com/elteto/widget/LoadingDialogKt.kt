/*
 * Wraps a Single so a loading dialog appears on subscribe and is removed by tag once it succeeds,
 * fails or is disposed.
 */
@file:JvmName("LoadingDialogKt")

package com.elteto.widget

import androidx.fragment.app.FragmentManager
import com.elteto.util.FragmentUtils
import io.reactivex.Single

fun <T> Single<T>.withLoadingDialog(fm: FragmentManager, cancelable: Boolean = true): Single<T> = this
    .doOnSubscribe { LoadingDialog.newInstance(cancelable).showNow(fm, LoadingDialog.TAG) }
    .doFinally {
        fm.findFragmentByTag(LoadingDialog.TAG)?.let { FragmentUtils.dismissDialog(it) }
    }
