/*
 * Popup for choosing stare categories. Entry 0 is a local "all" entry, and the fetched categories
 * are appended after it. Entries whose id appears in the comma-separated ids are marked selected.
 * Clicking entry 0 clears all others, and clicking any other entry toggles it and clears entry 0.
 * The runnable receives true when the request starts and false when it ends.
 */
package com.elteto.app.quote

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.base.getDrawableCompat
import com.elteto.databinding.HotNoticePopBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.LinkedList

class StareCategoryPop(context: Context, height: Int, ids: String?, val scopeProvider: ScopeProvider, private val runnable: ((success: Boolean) -> Unit)) : PopupWindow(context) {
    /**
     * Set to true on each item click; nothing in this class sets it back to false.
     */
    private var loading: Boolean = false
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun isLoading(): Boolean = loading
    val categories = mutableListOf<StareCategory>()
    private val selectedIds: MutableList<Long> = mutableListOf()
    private val binding: HotNoticePopBinding

    init {
        ids?.also {
            // Parts that are not numbers are dropped, so "3,x,7" gives [3, 7]. A null ids leaves
            // the list empty, which preselects entry 0.
            selectedIds.addAll(it.split(",").mapNotNullTo(LinkedList()) { it.toLongOrNull() })
        }
        animationStyle = R.style.PopAnimStyle
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(context.getDrawableCompat(R.color.colorCover02))
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setHeight(height)
        binding = HotNoticePopBinding.inflate(LayoutInflater.from(context)).also {
            contentView = it.root
        }
        binding.root.setOnClickListener {
            dismiss()
        }
        // Entry 0 has a null id, so it never matches selectedIds when the results load.
        categories.add(StareCategory(null, "全部", isOpen = if (selectedIds.isEmpty()) 1 else 0))
        binding.recycler.adapter = BindingAdapter(context, categories, R.layout.quote_stare_pop_item) {
            setLoading(true)
            if (it == 0) {
                // If entry 0 is already selected, the click changes nothing.
                if (categories[0].isSelected.not()) {
                    for (item in categories) {
                        item.setSelected(false)
                    }
                    categories[0].setSelected(true)
                    binding.recycler.adapter?.notifyDataSetChanged()
                }
            } else {
                categories[0].setSelected(false)
                // Deselecting the last chosen entry leaves nothing selected, because entry 0 is
                // not selected again here.
                categories[it].setSelected(!categories[it].isSelected)
                binding.recycler.adapter?.notifyDataSetChanged()
            }
        }
        // This runs after the adapter is attached, so the notifyDataSetChanged calls reach it.
        loadCategories()
    }

    private fun loadCategories() {
        instanceHolder().get<DataLayer>().quoteService.listStareCategory(false)
                .doOnSubscribe(Consumer<Disposable> { runnable(true) })
                .doFinally(Action { runnable(false) })
                .doOnSuccess(Consumer<List<StareCategory>> {
                    // Results that arrive while the popup is not showing are dropped, which leaves
                    // only entry 0.
                    if (isShowing) {
                        categories.addAll(it)
                        val res = mutableListOf<StareCategory>()
                        for (item in it) {
                            // A category with a null id never matches, because selectedIds holds
                            // only numbers.
                            if (selectedIds.contains(item.id)) {
                                res.add(item)
                            }
                        }
                        for (r in res) {
                            r.setSelected(true)
                        }
                        // Entry 0 stays selected only when no loaded id matched. For example, ids
                        // "5" with no category 5 returned keeps "all" selected.
                        categories[0].setSelected(res.isEmpty())
                        binding.recycler.adapter?.notifyDataSetChanged()
                    }
                })
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
