package com.elteto.app.account

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.elteto.R
import com.elteto.app.main.DataHolder2
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.AccountNoticeCommentBinding
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.net.subscribeWithErrorCompletable
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.util.RxBus
import com.elteto.widget.ListItemModel
import com.elteto.widget.bindWithColorTitles
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity

/**
 * Message centre. Without a "type" extra it lists the comment notices by kind (1 master, 2 discuss,
 * 3 hot) and the system notices, each with its unread count; with a type it shows that kind's
 * comment notices in three tabs (all, sent, received).
 */
class NoticeActivity : BindingActivity<ViewDataBinding>() {

    private val type by lazy { intent.getIntExtra("type", 0) }

    private val items = arrayListOf<ListItemModel>()

    private val adapter by lazy {
        BindingAdapter(this, items, R.layout.account_notice_item) { position ->
            // Rows 0 to 2 are the comment types 1 to 3; the last row is the system notices.
            if (position < 3) {
                startActivity<NoticeActivity>("type" to position + 1)
            } else {
                startActivity<NoticeSystemActivity>()
            }
        }
    }

    override val layoutId: Int
        get() = if (type == 0) R.layout.layout_toolbar_recycler else R.layout.account_notice_comment

    override fun initData(savedInstanceState: Bundle?) {
        if (type == 0) initNotices() else initComments()
    }

    override fun onResume() {
        super.onResume()
        // Counts change once notices are read on the other screens.
        if (type == 0) loadNoticeCount()
    }

    private fun initNotices() {
        val binding = binding as LayoutToolbarRecyclerBinding
        binding.layoutToolbar.run {
            tvTitle.text = "消息中心"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }
        binding.includeContent.refresh.setOnRefreshListener { loadNoticeCount() }
        binding.includeContent.recycler.adapter = adapter

        RxBus.toObservable(NoticeChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { bindNotices() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()
        bindNotices()
    }

    private fun bindNotices() {
        items.clear()
        items.add(ListItemModel(key = "专栏评论", iconRes = R.drawable.vt_account_article, hint = DataHolder2.masterTotal.toString()))
        items.add(ListItemModel(key = "讨论评论", iconRes = R.drawable.vt_account_collection, hint = DataHolder2.discussTotal.toString()))
        items.add(ListItemModel(key = "热点评论", iconRes = R.drawable.vt_account_share, hint = DataHolder2.hotTotal.toString()))
        items.add(ListItemModel(key = "系统通知", iconRes = R.drawable.vt_account_feedback, hint = DataHolder2.sysMessTotal.toString()))
        adapter.notifyDataSetChanged()
    }

    // DataHolder2.updateNoticeCount posts NoticeChangeEvent, which rebinds the rows.
    private fun loadNoticeCount() {
        val binding = binding as LayoutToolbarRecyclerBinding
        dataLayer.accountService.getNoticeCount()
            .doOnSubscribe { binding.includeContent.refresh.isRefreshing = true }
            .doFinally { binding.includeContent.refresh.isRefreshing = false }
            .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
            .subscribeWithErrorCompletable()
    }

    private fun initComments() {
        val binding = binding as AccountNoticeCommentBinding
        binding.toolbarBinding.run {
            tvTitle.text = when (type) {
                1 -> "专栏评论"
                2 -> "讨论评论"
                else -> "热点评论"
            }
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }
        // The adapter is set first, since the indicator reads the pager's count and titles.
        binding.viewPager.adapter = NoticeCommentPagerAdapter(supportFragmentManager, type)
        binding.magicIndicator.bindWithColorTitles(binding.viewPager, true)
    }
}
