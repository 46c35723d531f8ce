/*
 * Binds indicator parameter items to rows with a colour swatch and a numeric field capped at each
 * item's max. Colours cycle through R.array.colorIndicator, restarting after the tagged item.
 */
package com.elteto.app.quote.kline

import android.content.Context
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteIndexSettingItemBinding
import com.elteto.util.NumRangeInputFilter
import kline.KIndicatorModel

class IndicatorItemAdapter(context: Context, list: List<KIndicatorModel.Item>) :
    RecyclerAdapter<KIndicatorModel.Item, QuoteIndexSettingItemBinding>(context, list) {

    override val layoutId: Int = R.layout.quote_index_setting_item
    /**
     * Ends as the index of the last item with a non-null tag, or -1 when no item is tagged.
     */
    private var selectedIndex = -1
    private val colorArray = context.resources.getIntArray(R.array.colorIndicator)

    init {
        list.forEachIndexed { index, item ->
            if (item.tag != null) {
                selectedIndex = index
            }
        }
    }

    override fun onBindData(
            holder: RecyclerHolder<QuoteIndexSettingItemBinding>, pos: Int, t: KIndicatorModel.Item
    ) {
        // Example with 4 colours and selectedIndex 2: positions 0 and 1 get colours 0 and 1,
        // position 2 gets 0 again, and position 5 gets 3.
        holder.binding.item = t
        // 带标记的项之后颜色重新从头开始
        holder.binding.imageView2.setColorFilter(
                if (1 <= selectedIndex && pos >= selectedIndex)
                    colorArray[(pos - selectedIndex) % colorArray.size]
                else colorArray[pos % colorArray.size]
        )
        // The filter is replaced on every bind so a recycled field takes this item's max, not the
        // previous one's.
        holder.binding.editText.filters = arrayOf(
                NumRangeInputFilter(
                        maxValue = t.max.toDouble()
                )
        )
        holder.binding.executePendingBindings()
    }
}
