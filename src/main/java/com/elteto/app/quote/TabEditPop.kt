/*
 * Shows a full-width popup with two lists: selected tabs in the main recycler and unselected tabs
 * in a recycler inside its footer. Clicking a non-stable tab moves it from one shared mutable list
 * to the other and updates both adapters. Dragging reorders selectedTabs. callback runs after each
 * transfer and once at the end of each drag, after the lists have already changed.
 */
package com.elteto.app.quote

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.base.getColor as getColorCompat
import com.elteto.databinding.QuoteTabEditFooterBinding
import com.elteto.databinding.QuoteTabEditHeaderBinding
import com.elteto.databinding.QuoteTabEditPopBinding

class TabEditPop<T : TabEditable>(val context: Context, private val selectedTabs: MutableList<T>,
                                  private val unselectedTabs: MutableList<T>,
                                  height: Int, val callback: () -> Unit) : PopupWindow(context) {

    init {
        animationStyle = R.style.PopAnimStyle
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(context.getColorCompat(R.color.colorFF)))
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // The setter is called because `height` here names the constructor parameter, not the
        // popup property.
        setHeight(height)

        val binding = QuoteTabEditPopBinding.inflate(LayoutInflater.from(context))
        // Passing the recycler as parent with attachToRoot false gives correct layout params while
        // leaving attachment to the adapter.
        val headerBinding = QuoteTabEditHeaderBinding.inflate(LayoutInflater.from(context),
                binding.recycler, false)
        val footBinding = QuoteTabEditFooterBinding.inflate(LayoutInflater.from(context),
                binding.recycler, false)

        contentView = binding.root

        val selectedAdapter = TabEditAdapter(context, selectedTabs).also { it ->
            it.headers += headerBinding
            it.footers += footBinding

            // pos counts header rows, so one header and pos 3 removes selectedTabs[2]. The item is
            // appended to unselectedTabs, so the footer adapter, which has no headers, is notified
            // at its last index.
            it.clickListener = { pos, item ->
                selectedTabs.removeAt(pos - it.headers.size)
                it.notifyItemRemoved(pos)
                item.tabSelected = false
                unselectedTabs += item
                footBinding.recycler.adapter?.notifyItemInserted(unselectedTabs.lastIndex)
                callback()
            }
        }
        binding.recycler.adapter = selectedAdapter

        // This adapter has no headers, so pos indexes unselectedTabs directly. The new selected
        // item goes last, so with one header and four selected tabs it appears at adapter position
        // 1 + 3 = 4.
        val unselectedAdapter = TabEditAdapter(context, unselectedTabs).also { it ->
            it.clickListener = { pos, item ->
                unselectedTabs.removeAt(pos)
                it.notifyItemRemoved(pos)
                item.tabSelected = true
                selectedTabs += item
                selectedAdapter.notifyItemInserted(selectedAdapter.headers.size + selectedTabs.lastIndex)
                callback()
            }
        }
        footBinding.recycler.adapter = unselectedAdapter

        // A swipe flag of 0 turns swiping off, so only dragging reaches these callbacks.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0) {

            // Only regular items whose tabs are not stable can be swapped
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return viewHolder.itemViewType == 0 && target.itemViewType == 0
                        && !selectedTabs[viewHolder.adapterPosition - selectedAdapter.headers.size].tabStable
                        && !selectedTabs[target.adapterPosition - selectedAdapter.headers.size].tabStable
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            override fun onMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, fromPos: Int, target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
                // Both positions include headers. With one header, fromPos 2 and toPos 4 move
                // selectedTabs[1] to index 3.
                selectedAdapter.notifyItemMoved(fromPos, toPos)
                val moved = selectedTabs.removeAt(fromPos - selectedAdapter.headers.size)
                selectedTabs.add(toPos - selectedAdapter.headers.size, moved)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // This runs once when a drag ends, so the caller is notified once per drag, not at
                // every step.
                callback()
            }
        }).attachToRecyclerView(binding.recycler)

        binding.tvDone.setOnClickListener { _ ->
            dismiss()
        }
    }

}
