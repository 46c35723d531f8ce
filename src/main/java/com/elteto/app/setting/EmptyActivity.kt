/*
 * Shows a toolbar screen whose recycler list starts empty and carries only a pager footer that
 * displays a state message taken from intent extras. The lazy properties build each other on
 * demand. initData sets the title from the "type" extra and turns off pull-to-refresh. It then
 * reads the adapter, which inflates the footer and creates its view model, and finally passes the
 * "hint" and "action" extras to showState.
 */
package com.elteto.app.setting

import android.content.Intent
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.widget.PagerViewModel

class EmptyActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {
    override val layoutId = R.layout.layout_toolbar_recycler

    /**
     * A hard cast, so a missing "type" extra throws when initData first reads it.
     */
    private val type by lazy { intent.extras?.get("type") as String }
    private val hint by lazy { intent.extras?.get("hint") as String? }
    private val action by lazy { intent.extras?.get("action") as String? }
    private val intent_ by lazy { intent.extras?.get("intent") as Intent? }

    private val items = ArrayList<Any>()
    private val adapter by lazy {
        BindingAdapter<Any>(this, items, R.layout.layout_gavin).apply {
            // Adding the footer forces footerPager, which in turn forces footerPagerVM, so both
            // exist before showState is called.
            footers.add(footerPager)

            val recyclerView = binding.includeContent.recycler
            recyclerView.adapter = this
        }
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM }
    }

    private val footerPagerVM by lazy {
        PagerViewModel(
                binding.includeContent.recycler,
                items,
                false,
                false)
        .apply {
            val _intent = this@EmptyActivity.intent_
            // A retry action is set only when an "intent" extra was passed. The local copy is what
            // the lambda relaunches.
            if(_intent != null) {
                retryAction = {
                    this@EmptyActivity.startActivity(_intent)
                }
            }
        }
    }

    override fun initData(data: Bundle?) {
        binding.layoutToolbar.also {
            it.tvTitle.text = type
            it.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            it.toolbar.setNavigationOnClickListener { finish() }
        }

        binding.includeContent.refresh.isEnabled = false
        // touching the lazy adapter attaches it to the recycler
        adapter

        footerPagerVM.showState(hint, action)
    }
}
