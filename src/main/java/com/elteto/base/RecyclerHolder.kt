/*
 * Wraps a data binding in a view holder built on the binding's root view.
 */
package com.elteto.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class RecyclerHolder<V : ViewDataBinding> constructor(binding: V) : RecyclerView.ViewHolder(binding.root) {
    val binding: V = binding
}
