/*
 * Fetches the signal or exchange categories, chosen by the isExchange argument, and lets the user
 * keep a selection of them. loadCategories marks fetched entries selected from comma-separated ids
 * in SharedPreferences and refills the shared categories list. onInvisible writes the selection
 * back, and both steps use the key from buildSelectionKey.
 */
package com.elteto.app.quote

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRecyclerBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.StickyHeaderDecoration
import com.uber.autodispose.AutoDispose

class StareComplexFragment : BindingFragment<LayoutRecyclerBinding>() {
  companion object {
    /**
     * This is the only place that sets "isExchange"; the lazy isExchange property casts that
     * argument and fails if the fragment was built without it.
     */
    fun newInstance(isExchange: Boolean): StareComplexFragment {
      return StareComplexFragment().apply {
        putArguments(
          "isExchange" to isExchange
        )
      }
    }
  }

  private val isExchange: Boolean by lazy { arguments?.get("isExchange") as Boolean }

  private val categories = arrayListOf<StareCategory>()

  /**
   * The first access happens after the first successful load, and it attaches the adapter and both
   * decorations, so they are added once per fragment instance.
   */
  private val adapter by lazy {
    StareCategoryAdapter(context!!, categories).also {
      binding.recycler.adapter = it
      binding.recycler.addItemDecoration(stickyHeader)
      binding.recycler.addItemDecoration(
        DividerItemDecoration(
          color = 0xFFFFFFFF.toInt(),
          thickness = 10f.dp2px()
        )
      )
    }
  }

  private val stickyHeader: RecyclerView.ItemDecoration by lazy {
    StickyHeaderDecoration(
      layoutInflater.inflate(R.layout.quote_stare_setting_header, binding.recycler, false).apply {
        findViewById<TextView>(R.id.textView).text = if (isExchange) {
          "关闭后盯盘列表将不再推送出现该交易平台的交易对"
        } else {
          "关闭后盯盘列表将不再推送出现该信号的交易对"
        }
      }
    )
  }

  override val layoutId = R.layout.layout_recycler

  /**
   * For example, the exchange tab reads and writes "quote_stare_0_1_ids" and the signal tab uses
   * "quote_stare_0_0_ids".
   */
  private fun buildSelectionKey() = "quote_stare_${0}_${if (isExchange) 1 else 0}_ids"

  override fun initView(savedInstanceState: Bundle?) {
    loadCategories()
  }

  override fun onInvisible() {
    super.onInvisible()
    // Saving is skipped before any load so that a stored selection is not replaced.
    if (categories.isNotEmpty()) {
      val sp: SharedPreferences = instanceHolder.get<SharedPreferences>()
      sp.edit().apply {
        putString(buildSelectionKey(), categories.filter { it.isSelected }.joinToString(",") { "${it.id}" })
        apply()
      }
    }
  }

  private fun loadCategories() {
    dataLayer.quoteService.listStareCategory(isExchange)
      .doOnSuccess {
        val sp: SharedPreferences = instanceHolder.get<SharedPreferences>()
        // dropLastWhile removes trailing blank entries, so a saved empty string gives no ids.
        val ids = sp.getString(buildSelectionKey(), null)?.split(',')?.dropLastWhile { id -> id.isBlank() }
        // Without a stored selection every category starts selected
        if (ids.isNullOrEmpty()) {
          it.forEach { category ->
            category.setSelected(true)
          }
        } else {
          // Saved ids that match no fetched category are skipped.
          ids.forEach { id ->
            it.find { category ->
              "${category.id}" == id
            }?.setSelected(true)
          }
        }
        categories.clear()
        categories.addAll(it)
        adapter.notifyDataSetChanged()
      }
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribeWithErrorSingle()
  }
}
