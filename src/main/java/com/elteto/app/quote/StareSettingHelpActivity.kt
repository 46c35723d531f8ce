/*
 * Fetches the category list through listStareCategory(false) once on start and shows it in a
 * recycler using the generic BindingAdapter with the help item layout. The swipe-refresh widget is
 * used only as a loading spinner: user swipes are turned off, and the request itself shows and
 * hides it.
 */
package com.elteto.app.quote

import android.graphics.Color
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.uber.autodispose.AutoDispose

class StareSettingHelpActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {
    override val layoutId = R.layout.layout_toolbar_recycler

    override fun initData(savedInstanceState: Bundle?) {
        binding.run {
            layoutToolbar.run {
                tvTitle.text = "盯盘异动信号"
                toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
                toolbar.setNavigationOnClickListener { finish() }
            }

            // Disables pull-to-refresh, so the spinner reflects only the request started below.
            includeContent.refresh.isEnabled = false
            loadHelpItems()
        }
    }

    private fun loadHelpItems() {
        // The spinner turns on at subscribe and off in doFinally, which runs after success, error
        // or disposal, so it never stays on.
        dataLayer.quoteService.listStareCategory(false)
            .doOnSubscribe { binding.includeContent.refresh.isRefreshing = true }
            .doFinally { binding.includeContent.refresh.isRefreshing = false }
            .doOnSuccess { categories ->
                binding.includeContent.recycler.run {
                    // The 28dp white divider is added on success, so the spacing appears together
                    // with the items.
                    addItemDecoration(DividerItemDecoration(color = Color.WHITE, thickness = dp2px(28f)))

                    // toMutableList passes the adapter its own list built from the response.
                    adapter = BindingAdapter(this@StareSettingHelpActivity, categories.toMutableList(), R.layout.quote_stare_setting_help_item)
                }
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()

    }
}
