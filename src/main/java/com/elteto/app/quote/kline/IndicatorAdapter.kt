/*
 * Binds each KIndicatorModel to a quote_index_item row. The row's change button opens
 * QuoteIndexSettingActivity with the model's code passed under INDICATOR_KEY.
 */
package com.elteto.app.quote.kline

import android.content.Context
import android.content.Intent
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteIndexItemBinding
import kline.KIndicatorModel

class IndicatorAdapter(context: Context, list: List<KIndicatorModel>) :
        RecyclerAdapter<KIndicatorModel, QuoteIndexItemBinding>(context, list) {

    override val layoutId: Int = R.layout.quote_index_item

    /**
     * 绘制元素
     * @param holder ViewHolder<QuoteIndexItem>
     * @param pos 位置
     * @param t 当前元素
     */
    override fun onBindData(holder: RecyclerHolder<QuoteIndexItemBinding>, pos: Int, t: KIndicatorModel) {
        holder.binding.model = t
        // Applies the binding now so a recycled holder never shows the previous model.
        holder.binding.executePendingBindings()
        // The listener is set again on every bind so a recycled row opens the indicator it
        // currently shows.
        holder.binding.tvChange.setOnClickListener {
            context.startActivity(
                    Intent(context, QuoteIndexSettingActivity::class.java)
                            .putExtra(BundleKey.INDICATOR_KEY, t.code)
            )
        }
    }
}
