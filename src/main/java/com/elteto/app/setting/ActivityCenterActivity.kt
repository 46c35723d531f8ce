/*
 * Shows a pull-to-refresh list of activities that opens each entry's url in WebActivity when
 * tapped. initData sets up the toolbar, the refresh listener and the RxBus subscription before the
 * first loadData call, so an event that follows the load already has a subscriber. loadData only
 * fetches `activityParents` and drives the spinner. The rows come from DataHolder2 when an event
 * arrives.
 */
package com.elteto.app.setting

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.elteto.R
import com.elteto.app.main.DataHolder2
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.ListItemModel
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Lists the activities of the "norsarex_3" entry in DataHolder2.activityMap. The list is rebuilt
 * only when an ActivityChangeEvent arrives, not from loadData's result.
 */
class ActivityCenterActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {

    @get:LayoutRes
    override val layoutId = R.layout.layout_toolbar_recycler

    /**
     * Index-aligned with listItems: the click handler indexes this list by adapter position, so
     * both lists must be cleared and refilled together.
     */
    private val activities = mutableListOf<ActivityModel>()
    private val listItems = ArrayList<ListItemModel>()

    /**
     * Lazy: the first access, in the event handler, adds the footer and the divider and sets the
     * adapter on the recycler, so the recycler has no adapter before the first event.
     */
    private val adapter by lazy {
        BindingAdapter(this, listItems, R.layout.widget_list_item_temp) { position ->
            val url = activities[position].url
            WebActivity.start(this, url, mode = "full")
        }.also {
            it.footers.add(footerPager) //设置footer
            binding.includeContent.recycler.addItemDecoration(DividerItemDecoration())
            binding.includeContent.recycler.adapter = it
        }
    }

    private val footerPagerVM by lazy { PagerViewModel(binding.includeContent.recycler, listItems, false, false) }
    private val footerPager by lazy { WidgetPagerBinding.inflate(layoutInflater).also { it.viewModel = footerPagerVM } }

    override fun initData(savedInstanceState: Bundle?) {
        binding.layoutToolbar.also {
            it.tvTitle.text = "活动中心"
            it.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            it.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    finish()
                }
            })
        }
        // Pull-to-refresh runs the same load as the initial call.
        binding.includeContent.refresh.setOnRefreshListener {
            loadData()
        }
        RxBus.toObservable(ActivityChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                activities.clear()
                // If the entry is missing or its status is not true, activities stays empty and
                // the list is cleared.
                val activityParent = (DataHolder2.activityMap["norsarex_3"] as ActivityParent?)?.takeIf { it.status == true }
                if (activityParent != null) {
                    activities.addAll(activityParent.list)
                }
                listItems.clear()
                listItems.addAll(activities.map {
                    // A null title becomes an empty key, so the row is kept and the indexes stay
                    // aligned with activities.
                    ListItemModel(key = it.title ?: "")
                })
                adapter.notifyDataSetChanged()
                // Runs after the adapter is notified, so the footer state matches the new list.
                footerPagerVM.updateState()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()

        loadData()
    }

    private fun loadData() {
        dataLayer.settingService.activityParents
            .doOnSubscribe {
                // Shows the spinner and hides the footer states before the request starts.
                binding.includeContent.refresh.isRefreshing = true
                footerPagerVM.hideStates()
            }
            .doFinally {
                // Runs on success, error or disposal, so the spinner is always cleared.
                binding.includeContent.refresh.isRefreshing = false
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
