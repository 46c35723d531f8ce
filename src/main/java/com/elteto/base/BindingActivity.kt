/*
 * Sets the activity content through data binding, keeps the binding for subclasses, and memoizes
 * views by id in a map that clearViewCache empties.
 */
package com.elteto.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingActivity<B : ViewDataBinding> : BaseActivity() {

    private var viewCache2: HashMap<Int, View?>? = null

    /**
     * Set only in initLayout; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        private set

    override fun initLayout() {
        binding = DataBindingUtil.setContentView(this, layoutId)
    }

    override fun getViewById(id: Int): View? {
        if (viewCache2 == null) viewCache2 = HashMap()
        return viewCache2!![id] ?: run {
            // Searches the activity's content directly; a null result is stored but still triggers
            // a new search next time.
            findViewById<View>(id).also { viewCache2!![id] = it }
        }
    }

    abstract val layoutId: Int

    override fun clearViewCache() {
        viewCache2?.clear()
    }
}
