/*
 * Shows a full-width popup listing notice conditions below a leading catch-all row, and tracks
 * which rows are selected. It reads the preset ids, adds the catch-all row, and wires the list
 * adapter before the conditions are loaded asynchronously from the hot service. Row clicks and the
 * fetch result both change the isSelected flags on the shared conditions list and then refresh the
 * adapter. The callback receives true when the request starts and false when it ends.
 */
package com.elteto.app.hot

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.base.getDrawable
import com.elteto.databinding.HotNoticePopBinding
import com.elteto.databinding.HotNoticePopItemBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

class NoticeTypePop(
    context: Context,
    offsetY: Int,
    val typeIds: String?,
    val defaultIds: String?,
    val multiSelect: Boolean,
    val scopeProvider: ScopeProvider,
    private val callback: (hasSelect: Boolean) -> Unit) : PopupWindow(context) {

    /**
     * Index 0 is always the catch-all row, with a null id; fetched conditions are appended after
     * it.
     */
    val conditions = mutableListOf<NoticeCond>()
    private val selectedIds = arrayListOf<Long>()
    var loading = false

    private val binding = HotNoticePopBinding.inflate(LayoutInflater.from(context))

    init {
        (if (multiSelect) defaultIds else typeIds)?.let {
            it.split(",").forEach {
                // Tokens that are not numbers are skipped, so "3,x,5" gives the ids 3 and 5.
                it.toLongOrNull()?.let { id ->
                    selectedIds.add(id)
                }
            }
        }

        animationStyle = R.style.PopAnimStyle
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(getDrawable(context, R.color.colorCover02))

        width = ViewGroup.LayoutParams.MATCH_PARENT
        // The popup height is the offsetY value passed in.
        height = offsetY
        contentView = binding.root
        // Tapping the cover area outside the list closes the popup.
        binding.root.setOnClickListener { dismiss() }

        // The catch-all row starts selected only when no valid preset id was parsed.
        conditions.add(NoticeCond(null, "全部", selectedIds.isEmpty()))

        binding.recycler.adapter =
            BindingAdapter<NoticeCond>(context, conditions, R.layout.hot_notice_pop_item) {
                loading = true
                // Tapping the catch-all row clears all other rows, and does nothing if it is
                // already selected.
                if (it == 0) {
                    if (!conditions[0].isSelected) {
                        conditions.forEach { c -> c.isSelected = false }
                        conditions[0].isSelected = true
                        binding.recycler.adapter?.notifyDataSetChanged()
                    }
                } else {
                    // Tapping any other row toggles it and turns off the catch-all row.
                    conditions[0].isSelected = false
                    conditions[it].isSelected = !conditions[it].isSelected
                    binding.recycler.adapter?.notifyDataSetChanged()
                }
            }

        loadConditions()
    }

    private fun loadConditions() {
        // The request is tied to scopeProvider through AutoDispose.
        instanceHolder().get<DataLayer>().hotService.listNoticeConditions(multiSelect)
            .doOnSubscribe { callback(true) }
            .doFinally { callback(false) }
            .doOnSuccess {
                // A result that arrives after the popup is dismissed is dropped.
                if (isShowing) {
                    conditions.addAll(it)
                    val selected = it.filter { c -> selectedIds.contains(c.id) }
                    selected.forEach { c ->
                        c.isSelected = true
                    }
                    // If none of the fetched ids matches a preset id, the catch-all row is
                    // selected again.
                    conditions[0].isSelected = selected.isEmpty()
                    binding.recycler.adapter?.notifyDataSetChanged()
                }
            }.`as`(AutoDispose.autoDisposable<List<NoticeCond>>(scopeProvider)).subscribeWithErrorSingle()
    }
}
