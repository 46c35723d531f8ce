/*
 * Provides a base for dialogs that inflate the layout given by layoutId, drop the title, size the
 * window to 80% of the display width and then hand off to initView. Views found by id are memoized
 * in a map that is emptied in onDestroyView, so lookups after a view is recreated search the new
 * hierarchy. The data layer is injected lazily, and the scope provider ends subscriptions at
 * ON_DESTROY.
 */
package com.elteto.base

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import com.elteto.service.DataLayer
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import org.koin.android.ext.android.inject

abstract class BaseDialog : DialogFragment() {
    private var viewCache: HashMap<Int, View?>? = null

    protected val dataLayer: DataLayer by inject()
    protected val scopeProvider: ScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window sizing runs before subclass setup in initView.
        setupWindowSize()
        initView(savedInstanceState)
    }

    protected open fun setupWindowSize() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val size = Point().also {
                window.windowManager.defaultDisplay.getSize(it)
            }
            // Example: a display 1080 pixels wide gives a dialog 864 pixels wide, with height
            // following the content.
            window.setLayout((size.x * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    open fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        return viewCache!![id] ?: run {
            // Before onCreateView or after the view is gone, this returns null without caching
            // anything.
            val root = view ?: return null
            val found = root.findViewById<View>(id)
            // A null result is stored too, but the elvis check treats it as a miss, so the search
            // repeats on the next call.
            viewCache!![id] = found
            found
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract val layoutId: Int

    open fun clearViewCache() {
        viewCache?.clear()
    }
}
