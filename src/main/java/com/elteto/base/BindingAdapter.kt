package com.elteto.base

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.elteto.R

/**
 * The click listener receives the item's index in the data list, not its adapter position.
 */
class BindingAdapter<T>(context: Context, list: List<T>, override val layoutId: Int, private val itemClickListener: ((Int) -> Unit)? = null) : RecyclerAdapter<T, ViewDataBinding>(context, list) {

    override fun onBindData(holder: RecyclerHolder<ViewDataBinding>, position: Int, item: T) {
        // binds the item to the layout's data-binding variable with id 11
        holder.binding.setVariable(11, item)
        holder.binding.executePendingBindings()
        if (itemClickListener != null) {
            // Every item layout must contain R.id.touchTarget whenever a listener is given.
            holder.itemView.findViewById<View>(R.id.touchTarget).setOnClickListener {
                // position relative to the data list, excluding header items
                itemClickListener.invoke(holder.adapterPosition - headers.size)
            }
        }
    }

}
