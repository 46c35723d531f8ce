/*
 * Shows the editable list of saved quotes for the given `type`, reloading it from `quoteService`
 * on every resume. Users reorder rows by dragging, tick rows or use select-all, and delete the
 * ticked rows. For type 3 every change goes straight into `FloatingExt.quoteIds` and is committed
 * locally. Other types send the ids through `editOptional`. The `quotes` list is shared by the
 * adapter, the drag callback and the delete path, so each change to it is paired with an adapter
 * notify. Every finished drag ends in `topItem`, which saves the new order.
 */
package com.elteto.app.quote

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.app.index.IndexSearchActivity
import com.elteto.app.quote.float_.FloatingExt
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuoteOptionalEditBinding
import com.elteto.net.showToolbarLoading
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.util.showDone
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.StickyHeaderDecoration
import com.elteto.widget.createAlertDialog
import com.uber.autodispose.autoDispose
import org.jetbrains.anko.startActivity

class OptionalEditActivity : BindingActivity<QuoteOptionalEditBinding>() {

    /**
     * The launching intent must carry an Int under "type", because the cast throws on a missing
     * value.
     */
    private val type by lazy { intent.extras?.get("type") as Int }

    /**
     * The order of this list is the order saved by `topItem`.
     */
    private val quotes = arrayListOf<Quote>()

    /**
     * The first access also attaches the adapter and its decorations to the recycler. The second
     * callback recounts the selection: with 2 of 5 ticked, select-all is cleared, delete is
     * enabled and the label reads "删除(2)".
     */
    private val adapter by lazy {
        OptionalEditAdapter(this, quotes, {
            topItem(it)
        }, {
            val count = quotes.filter { it.isSelected }.size
            binding.cbAll.isChecked = count == quotes.size
            binding.tvDel.isEnabled = count > 0
            binding.tvDel.text = if (count == 0) "删除" else "删除($count)"
        }).apply {
            binding.recycler.adapter = this
            binding.recycler.addItemDecoration(stickyHeader)
            binding.recycler.addItemDecoration(
                DividerItemDecoration(
                    color = 0xFFFFFFFF.toInt(),
                    thickness = dp2px(10f),
                    highlightColor = -1,
                    headerCount = 0
                )
            )
        }
    }

    private val stickyHeader by lazy {
        StickyHeaderDecoration(
            layoutInflater.inflate(R.layout.quote_optional_edit_header, binding.recycler, false).apply {
                // The alert line in the sticky header is shown only for type 1.
                findViewById<TextView>(R.id.tvAlert).visibility = if (type == 1) View.VISIBLE else View.GONE
            }
        )
    }

    override val layoutId = R.layout.quote_optional_edit

    private fun getTitleText() = if (type == 3) "悬浮窗行情管理" else "编辑自选"

    override fun initData(bundle: Bundle?) {
        binding.includeToolbar.apply {
            tvTitle.text = getTitleText()
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
            toolbar.inflateMenu(R.menu.action_add)
            toolbar.setOnMenuItemClickListener {
                startActivity<IndexSearchActivity>("type" to type)
                true
            }
        }

        // Only vertical drags are allowed and swiping is off. Long-press drag is disabled, so the
        // adapter starts drags itself through `touchHelper`.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            // `clearView` sets elevation back to 0, but the next `onChildDraw` would raise it
            // again. This flag makes that one draw skip the raise.
            var skipElevation = false

            override fun isLongPressDragEnabled() = false

            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                fromPos: Int,
                target: RecyclerView.ViewHolder,
                toPos: Int, x: Int, y: Int
            ) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
                // Moves the item in the list as well: in [A,B,C], moving 0 to 2 gives [B,C,A].
                adapter.notifyItemMoved(fromPos, toPos)
                val quote = quotes[fromPos]
                quotes.removeAt(fromPos)
                quotes.add(toPos, quote)
            }

            // Accepts every target; the list itself is updated in `onMoved`.
            override fun onMove(
                recyclerView: RecyclerView,
                holder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ) = true

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                if (skipElevation)
                    skipElevation = false
                else
                    viewHolder.itemView.elevation = dp2px(5f).toFloat()
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.elevation = 0f
                skipElevation = true
                // Passing null saves the new order without a "pinned" toast.
                topItem(null)
            }

        }).apply {
            attachToRecyclerView(binding.recycler)
            adapter.touchHelper = this
        }

        binding.cbAll.setOnClickListener {
            // Sets every row to the select-all state and writes the full count into the delete
            // label.
            quotes.forEach { it.isSelected = binding.cbAll.isChecked }
            binding.tvDel.isEnabled = binding.cbAll.isChecked
            binding.tvDel.text = if (binding.cbAll.isChecked) "删除(${quotes.size})" else "删除"
            adapter.notifyDataSetChanged()
        }

        binding.tvDel.setOnClickListener {
            createAlertDialog {
                setContext(this@OptionalEditActivity)
                // The count in the title is taken when the delete button is clicked.
                setTitle("确定删除${quotes.filter { it.isSelected }.size}个自选？")
                setSureCallback { deleteSelected() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here makes quotes added through the search screen show up on return.
        loadQuotes()
    }

    private fun loadQuotes() {
        dataLayer.quoteService
                .listFloatingOrOptional(type)
                .doOnSuccess {
                    // Replaces the whole list, so earlier selection flags are lost.
                    quotes.clear()
                    quotes.addAll(it)
                    adapter.notifyDataSetChanged()
                }
                .autoDispose(scopeProvider)
                .subscribeWithErrorSingle()
    }

    private fun topItem(data: Quote?) {
        if (type == 3) {
            showTopToast(data)

            FloatingExt.quoteIds.clear()
            // Rebuilds the floating ids in the current order as pairs: `coinId` with "coin" for
            // coins, else `pairId` with "pair".
            FloatingExt.quoteIds.addAll(quotes.map { (if (it.isCoin) it.coinId else it.pairId) to if (it.isCoin) "coin" else "pair" })

            FloatingExt.refreshFloating()
            FloatingExt.quotesCommit()
        } else {
            // Sends every id, comma-joined in the current order, with the flag false. The toast
            // shows only after the call succeeds.
            dataLayer.quoteService
                    .editOptional(false, quotes.joinToString(",") { it.id.toString() })
                    .showToolbarLoading(binding.includeToolbar.toolbar)
                    .doOnSuccess {
                        showTopToast(data)
                    }
                    .autoDispose(scopeProvider)
                    .subscribeWithErrorSingle()
        }
    }

    private fun showTopToast(data: Quote?) {
        data?.apply {
            // Uses `name`, or `pairName` when it is null, and "全网指数" when `exchange` is null.
            showDone("""已成功置顶
|${name ?: pairName}(${exchange ?: "全网指数"})""".trimMargin())
        }
    }

    private fun onDelDone(data: List<Quote>) {
        data.forEach {
            // The index is looked up on each pass before removal, so the notified position stays
            // right as later rows shift up.
            adapter.notifyItemRemoved(quotes.indexOf(it))
            quotes.remove(it)
        }

        // Nothing is selected after a delete, so the controls go back to their empty state.
        binding.cbAll.isChecked = false
        binding.tvDel.isEnabled = false
        binding.tvDel.text = "删除"
    }

    private fun deleteSelected() {
        val ids = quotes.filter { it.isSelected }
        if (type == 3) {
            // Floating quotes are removed from the list at once, then their matching pairs are
            // dropped from the ids.
            onDelDone(ids)
            FloatingExt.quoteIds.removeAll(ids.map { (if (it.isCoin) it.coinId else it.pairId) to if (it.isCoin) "coin" else "pair" })
            FloatingExt.refreshFloating()
            FloatingExt.quotesCommit()
        } else {
            // Deletes on the server with the flag true. The list changes only if the call
            // succeeds.
            dataLayer.quoteService
                    .editOptional(true, ids.joinToString(",") { it.id.toString() })
                    .showToolbarLoading(binding.includeToolbar.toolbar)
                    .doOnSuccess {
                        onDelDone(ids)
                    }
                    .autoDispose(scopeProvider)
                    .subscribeWithErrorSingle()
        }
    }
}
