/*
 * Base for activities. onCreate runs initLayout and then initData. getResources applies AutoSize
 * density adaptation on every access. The class supplies a Koin-injected DataLayer, an AutoDispose
 * scope that ends at ON_DESTROY, and a cache for findViewById lookups.
 */
package com.elteto.base

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.elteto.service.DataLayer
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CancelAdapt
import me.jessyan.autosize.internal.CustomAdapt
import org.koin.android.ext.android.inject

abstract class BaseActivity : AppCompatActivity() {

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Resolved from Koin on first access, not at construction.
     */
    protected val dataLayer: DataLayer by inject()

    /**
     * Subscriptions bound with this scope are disposed when the activity reaches ON_DESTROY.
     */
    protected val scopeProvider: ScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)
    }

    abstract fun initLayout()

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout comes first so that initData can already look up views.
        initLayout()
        initData(savedInstanceState)
    }

    /**
     * Density is reconverted every time resources are fetched. A CustomAdapt activity uses its own
     * design size, a CancelAdapt one is left unscaled, and all others use the global design size.
     * Both adapted cases ignore the system font scale.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (this is CustomAdapt) {
            AutoSizeConfig.getInstance().setExcludeFontScale(true)
            AutoSizeCompat.autoConvertDensityOfCustomAdapt(resources, this)
        } else if (!(this is CancelAdapt)) {
            AutoSizeConfig.getInstance().setExcludeFontScale(true)
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        return resources
    }

    /**
     * findViewById 缓存
     */
    open fun getViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var view = viewCache!![id]
        // A null entry counts as a miss, so ids not found are looked up again on every call.
        // Entries go stale if the content view is replaced; call clearViewCache then.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * clearViewCache 清除缓存
     */
    open fun clearViewCache() {
        viewCache?.clear()
    }
}
