/*
 * Gives lifecycle-aware services an injected data layer and a scope provider built from the
 * service lifecycle, so subscriptions scoped with it are disposed at ON_DESTROY.
 */
package com.elteto.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleService
import com.elteto.service.DataLayer
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import org.koin.android.ext.android.inject

abstract class BaseService : LifecycleService() {

    protected val dataLayer: DataLayer by inject()
    protected val scopeProvider: ScopeProvider by lazy {
        // Built lazily, so the lifecycle is read only when a subclass first uses the scope.
        AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)
    }

}
