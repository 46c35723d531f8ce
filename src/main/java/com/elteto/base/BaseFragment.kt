/*
 * Gives fragments a common base that inflates layoutId, calls initView once the host activity is
 * created, and memoizes views by id in a map emptied in onDestroyView. It overrides findCachedView
 * and clearViewCache from PerceptibleFragment, and exposes an injected data layer and a scope
 * provider ending at ON_DESTROY.
 */
package com.elteto.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.elteto.service.DataLayer
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import org.koin.android.ext.android.inject

abstract class BaseFragment : PerceptibleFragment() {
    private var viewCache: HashMap<Int, View?>? = null

    protected val dataLayer: DataLayer by inject()
    protected val scopeProvider: ScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
    }

    open fun onInitComplete() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView(savedInstanceState)
    }

    abstract val layoutId: Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        return viewCache!![id] ?: run {
            // Returns null while no view exists, so calls before onCreateView or after
            // onDestroyView give null.
            val root = view ?: return null
            val found = root.findViewById<View>(id)
            // Null results are stored but still count as misses on the next call.
            viewCache!![id] = found
            found
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fragment views can be recreated, and clearing here keeps later lookups from returning
        // views of the destroyed hierarchy.
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

}
