/*
 * Adapts a list to a RecyclerView with data-binding rows, putting prebuilt header bindings before
 * the items and footer bindings after them. getItemViewType encodes each position as a view type,
 * createHolder turns that type back into a header, a footer or a freshly inflated layoutId
 * binding, and bindHolder passes only data positions, shifted past the headers, to the subclass's
 * onBindData. Grid and staggered-grid layouts are made to give headers and footers a full row.
 */
package com.elteto.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.LinkedList

abstract class RecyclerAdapter<T, B : ViewDataBinding>(val context: Context, open val list: List<T>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Layout inflated for each data row; its binding class must be B, since data holders are cast
     * to RecyclerHolder<B> before onBindData.
     */
    abstract val layoutId: Int

    /**
     * Header bindings are wrapped as they are, not inflated, and are looked up by index -1 -
     * viewType in createHolder.
     */
    val headers = LinkedList<ViewDataBinding>()
    val footers = LinkedList<ViewDataBinding>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindHolder(holder as RecyclerHolder<*>, position)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = fixLayoutParams(holder as RecyclerHolder<*>)

    // Headers get negative view types, footers positive ones, data items 0.
    override fun getItemViewType(position: Int): Int =
            when {
                // With 2 headers and 5 items, positions 0 and 1 give -1 and -2, and position 7,
                // the first footer, gives 7 + 1 - 2 - 5 = 1.
                position < headers.size -> -1 - position
                position >= headers.size + list.size -> position + 1 - headers.size - list.size
                else -> 0
            }

    protected fun isDataItem(position: Int): Boolean = getItemViewType(position) == 0

    open fun createHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        return when {
            // Inverts getItemViewType: type -2 maps to headers[1] and type 1 maps to footers[0].
            viewType < 0 -> RecyclerHolder(headers[-1 - viewType])
            viewType > 0 -> RecyclerHolder(footers[viewType - 1])
            else -> RecyclerHolder(DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutId, parent, false))
        }
    }

    open fun bindHolder(holder: RecyclerHolder<*>, position: Int) {
        if (isDataItem(position)) {
            // Subtracting the header count turns an adapter position into a list index, so with 2
            // headers adapter position 3 reads list[1].
            val p = holder.adapterPosition - headers.size
            onBindData(holder as RecyclerHolder<B>, p, list[p])
        }
    }

    protected abstract fun onBindData(holder: RecyclerHolder<B>, position: Int, item: T)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // Only a GridLayoutManager present when the adapter is attached gets the span lookup;
        // staggered grids are handled per view in fixLayoutParams.
        if (layoutManager is GridLayoutManager) {
            // Headers and footers take the whole row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = if (isDataItem(position)) 1 else layoutManager.spanCount
            }
        }
    }

    open fun fixLayoutParams(holder: RecyclerHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.layoutParams?.let { p ->
            when {
                // An exact class match keeps grid and staggered params out of this branch, and
                // only headers and footers are stretched to the parent width.
                p.javaClass == RecyclerView.LayoutParams::class.java -> if (!isDataItem(holder.layoutPosition)) p.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Headers and footers are forced full-span, while an item that already spans fully
                // keeps that setting.
                p is StaggeredGridLayoutManager.LayoutParams -> p.isFullSpan = !isDataItem(holder.layoutPosition) || p.isFullSpan
            }
        }
    }

    override fun getItemCount(): Int = headers.size + list.size + footers.size

    protected fun offsetByHeaders(position: Int): Int = position + headers.size

    /**
     * Takes a list index and shifts it past the headers before notifying.
     */
    fun notifyDataItemChanged(position: Int) = notifyItemChanged(offsetByHeaders(position))

    fun notifyDataChanged() = notifyDataSetChanged()

    // The same members in the call forms some adapters use.
    val mData get() = list
    fun refreshItem(position: Int) = notifyItemChanged(position)
    fun refreshItems() = notifyDataSetChanged()
}
