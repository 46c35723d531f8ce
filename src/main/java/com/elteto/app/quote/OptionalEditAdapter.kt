/*
 * Binds editable quote rows over a mutable list that the adapter reorders itself. Each row wires
 * four controls: alert, pin to top, drag handle and a selection checkbox reported through
 * callback2.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.elteto.R
import com.elteto.app.quote.alert.AlertActivity
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteOptionalEditItemBinding
import org.jetbrains.anko.startActivity

class OptionalEditAdapter(context: Context, private val quotes: MutableList<Quote>, val callback: (Quote) -> Unit, private val callback2: () -> Unit) : RecyclerAdapter<Quote, QuoteOptionalEditItemBinding>(context, quotes) {

    /**
     * Assigned from outside after construction; while it is null, touching the sort handle starts
     * no drag.
     */
    var touchHelper: ItemTouchHelper? = null

    override val layoutId = R.layout.quote_optional_edit_item

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindData(holder: RecyclerHolder<QuoteOptionalEditItemBinding>, position: Int, quote: Quote) {
        holder.binding.quote = quote
        holder.binding.executePendingBindings()

        //warning
        holder.binding.ivAlert.visibility = if (quote.isWarning == null) View.GONE else View.VISIBLE
        // A null isWarning hides the icon; true shows it selected and false shows it unselected.
        holder.binding.ivAlert.isSelected = quote.isWarning == true
        holder.binding.ivAlert.setOnClickListener { context.startActivity<AlertActivity>("pairId" to quote.pairId) }
        //sticky
        holder.binding.ivStick.setOnClickListener {
            // Read at click time because earlier pins and drags can change the row's position
            // after binding.
            val originIndex = holder.adapterPosition
            // For example, a row at 3 moves to 0 and rows 0 to 2 shift down one; the list is then
            // changed to match.
            notifyItemMoved(originIndex, 0)
            quotes.remove(quote)
            quotes.add(0, quote)
            callback(quote)
        }

        //sort
        holder.binding.ivSort.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) touchHelper?.startDrag(holder)
            // Returning false leaves the touch unconsumed.
            false
        }

        //select
        holder.binding.cbSelected.setOnClickListener {
            callback2()
        }

    }

}
