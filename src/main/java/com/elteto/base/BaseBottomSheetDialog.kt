/*
 * Base for bottom sheet dialog fragments. It inflates layoutId, then runs initData once the host
 * activity is created. On every start it stretches the sheet container to full height with a
 * transparent background, makes it non-hideable, and sets peek height to the measured height so
 * the sheet opens fully. It also shows itself under its class name as tag, and caches view lookups
 * until the view is destroyed.
 */
package com.elteto.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.elteto.service.DataLayer
import com.elteto.util.logMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import org.koin.android.ext.android.inject

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    private var viewCache: HashMap<Int, View?>? = null

    protected val dataLayer: DataLayer by inject()

    protected val scopeProvider: ScopeProvider by lazy {
        // Tied to the fragment's lifecycle, not the view's, so disposal happens at the fragment's
        // ON_DESTROY.
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
    }

    abstract val layoutId: Int

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached here; the dialog places the view into its own sheet container.
        return inflater.inflate(layoutId, container, false)
    }

    // 父类回调之后初始化数据
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view already exists at this point, so initData can use getViewById.
        initData(savedInstanceState)
    }

    // 父类回调之后调整 BottomSheet 布局
    override fun onStart() {
        super.onStart()
        // By onStart the dialog's sheet container exists and holds the fragment view.
        initBehavior()
    }

    /**
     * 设置布局高度与透明背景，并配置 BottomSheetBehavior
     */
    protected open fun initBehavior() {
        // The parent is the bottom sheet container in the dialog's CoordinatorLayout. Returns
        // early if the view is not attached yet.
        val view = view?.parent as? View ?: return
        // -1 is MATCH_PARENT.
        view.layoutParams.height = -1
        view.setBackgroundResource(android.R.color.transparent)
        // Throws if the container's params are not CoordinatorLayout's or its behavior is not a
        // BottomSheetBehavior.
        val bottomSheetBehavior = (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
        // Dragging down cannot hide the sheet.
        bottomSheetBehavior.isHideable = false
        // 布局完成后传入视图高度
        view.post {
            bottomSheetBehavior.peekHeight = view.height
        }
    }

    /**
     * show 弹窗
     */
    fun showDialog(manager: FragmentManager) {
        // Instances of the same class share this tag, so findFragmentByTag returns only one of
        // them.
        val tag = javaClass.simpleName
        "show - $tag".logMessage()
        show(manager, tag)
    }

    /**
     * findViewById 缓存
     */
    open fun getViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var view = viewCache!![id]
        if (view == null) {
            // Before onCreateView or after the view is destroyed, returns null without caching
            // anything.
            val rootView = this.view ?: return null
            view = rootView.findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy; clearing them stops stale views being
        // returned after the view is recreated.
        clearViewCache()
    }

    /**
     * clearViewCache 清除缓存
     */
    open fun clearViewCache() {
        viewCache?.clear()
    }
}
