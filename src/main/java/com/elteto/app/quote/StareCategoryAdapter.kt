/*
 * Shows each StareCategory in a settings row through data binding. A tap on the row's toggle goes
 * to an optional callback, which is not told which item was tapped.
 */
package com.elteto.app.quote

import android.content.Context
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteStareSettingItemBinding

class StareCategoryAdapter(context: Context, list: MutableList<StareCategory>, private val onItemClick: (() -> Unit)? = null) : RecyclerAdapter<StareCategory, QuoteStareSettingItemBinding>(context, list) {
    private val layoutRes = R.layout.quote_stare_setting_item

    override val layoutId: Int get() = layoutRes

    override fun onBindData(holder: RecyclerHolder<QuoteStareSettingItemBinding>, position: Int, item: StareCategory) {
        holder.binding.category = item
        // Applies the new item at once, so a recycled row does not briefly show its previous
        // category.
        holder.binding.executePendingBindings()
        holder.binding.toggle.setOnClickListener {
            onItemClick?.invoke()
        }
    }
}
