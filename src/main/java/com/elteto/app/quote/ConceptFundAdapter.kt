/*
 * Binds each concept row of the fund list, colouring the figures by sign and linking each row's
 * horizontal scroller to the shared recycler. Every created item row adds its llScroll to the
 * recycler's attachViews. On bind, the row copies the recycler's current offset into its scrollX,
 * so reused rows line up with the rest. A click opens the concept's details by plateId.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteConceptFundItemBinding
import com.elteto.util.formatChineseUnits
import com.elteto.widget.RecyclerViewMultiOrientationExt
import org.jetbrains.anko.startActivity
import java.lang.ref.WeakReference

class ConceptFundAdapter(context: Context, list: List<Concept>, private val recyclerView: RecyclerViewMultiOrientationExt) :
    RecyclerAdapter<Concept, QuoteConceptFundItemBinding>(context, list) {
    override val layoutId: Int = R.layout.quote_concept_fund_item

    override fun createHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        val holder = super.createHolder(parent, viewType)
        // Holders with another binding type are not registered.
        if (holder.binding is QuoteConceptFundItemBinding) {
            recyclerView.attachViews.add(WeakReference((holder.binding as QuoteConceptFundItemBinding).llScroll))
        }
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindData(holder: RecyclerHolder<QuoteConceptFundItemBinding>, position: Int, item: Concept) {
        holder.binding.run {
            tvTitle.text = item.plateName
            tv01.text = item.netInflow.formatChineseUnits()
            // Selected marks a positive value and activated a negative one, and zero sets neither;
            // for example, a netInflow of -5 activates both tv01 and tv02.
            tv01.isSelected = item.netInflow > 0
            tv01.isActivated = item.netInflow < 0
            tv02.text = item.netInflowRateExt
            tv02.isSelected = item.netInflow > 0
            tv02.isActivated = item.netInflow < 0
            tv03.text = item.changeRateExt
            tv03.isSelected = item.totalRoseRate > 0
            tv03.isActivated = item.totalRoseRate < 0
            tv04.text = item.inflow.formatChineseUnits()
            // Inflow is always flagged selected and outflow always activated, whatever the
            // amounts.
            tv04.isSelected = true
            tv05.text = item.outflow.formatChineseUnits()
            tv05.isActivated = true
            tv06.text = item.amount.formatChineseUnits()
            // 联动处理
            llScroll.scrollX = recyclerView.offset
            root.setOnClickListener {
                // 用户点击
                context.startActivity<ConceptDetailsActivity>("id" to item.plateId)
            }
        }
    }
}
