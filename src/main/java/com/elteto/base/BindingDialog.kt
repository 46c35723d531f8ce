/*
 * Inflates the inherited layoutId through data binding when the dialog's view is created, exposes
 * the result as binding, and remembers findViewById results until the view is destroyed.
 */
package com.elteto.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@Suppress("UNCHECKED_CAST")
abstract class BindingDialog<B : ViewDataBinding> : BaseDialog() {

    lateinit var binding: B
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root to whoever receives the returned view; binding
        // stays unset until this runs, so reading it earlier throws.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    private val viewCache = hashMapOf<Int, View?>()

    override fun findCachedView(id: Int): View? {
        // Only views that were found get stored, so an id with no match is searched again on every
        // call, and before a view exists the result is null.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the view is destroyed keeps a later view from being served views of the
        // old hierarchy.
        clearViewCache()
    }
}
