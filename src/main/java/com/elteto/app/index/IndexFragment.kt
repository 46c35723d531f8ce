/*
 * Builds the home screen header (activity banners, shortcut buttons, a paged row of market quotes
 * with page dots, a long/short and up/down summary, and short lists of the newest quotes and hot
 * concepts) above a bottom view pager. Each list is an ArrayList shared with a lazily built
 * BindingAdapter, and first access to an adapter attaches it to its RecyclerView. Header data
 * arrives as one IndexZip from quoteService and flows through bindViews into those lists. The
 * banner list is filled separately from DataHolder2 whenever an ActivityChangeEvent arrives, and
 * the avatar and notice dot are redrawn from UserHolder on visibility and after the account data
 * loads.
 */
package com.elteto.app.index

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elteto.R
import com.elteto.app.account.AccountActivity
import com.elteto.app.account.NoticeActivity
import com.elteto.app.account.UserHolder
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.main.DataHolder2
import com.elteto.app.quote.Concept
import com.elteto.app.quote.ConceptDetailsActivity
import com.elteto.app.quote.CurrencyActivity
import com.elteto.app.quote.DistActivity
import com.elteto.app.quote.IndexZip
import com.elteto.app.quote.PairActivity
import com.elteto.app.quote.Quote
import com.elteto.app.setting.ActivityChangeEvent
import com.elteto.app.setting.ActivityModel
import com.elteto.app.setting.ActivityParent
import com.elteto.app.setting.WebActivity
import com.elteto.app.square.MasterListActivity
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.databinding.IndexFragmentBinding
import com.elteto.net.ioToMainSingle
import com.elteto.net.promptError
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.util.dp2px
import com.elteto.util.formatFixedWithSign
import com.elteto.util.loadImage
import com.elteto.widget.BannerLayoutManager
import com.elteto.widget.ListItemModel
import com.elteto.widget.bindWithColorTitles
import com.elteto.widget.createAlertDialog
import com.google.android.material.appbar.AppBarLayout
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity
import java.util.LinkedList

/**
 * All Rx subscriptions below are bound to scopeProvider through AutoDispose, so they end with the
 * fragment's scope instead of being disposed by hand.
 */
class IndexFragment : BindingFragment<IndexFragmentBinding>() {
    override val layoutId: Int = R.layout.index_fragment

    companion object {
        fun newInstance() = IndexFragment()
    }

    /**
     * Number of nav quotes per page; the page dots are built from this, so 7 quotes give dots for
     * indices 0, 3 and 6, which is three pages.
     */
    private val pageSize = 3
    /**
     * Holds the dot views in page order so the scroll listener can mark the current page without
     * searching layoutDots.
     */
    private val navDots = LinkedList<View>()
    private val banners = arrayListOf<ActivityModel>()
    /**
     * Creating this adapter also installs the layout manager, scroll listener and adapter on
     * rvBanner, so it must first be touched after binding exists.
     */
    private val actAdapter by lazy {
        BindingAdapter(context!!, banners, R.layout.index_fragment_banner_item) { position ->
            WebActivity.start(
                context!!,
                banners[position].url,
                mode = "full"
            )
        }.also {
            binding.includeHeader.rvBanner.layoutManager = BannerLayoutManager(15f.dp2px(), 30f.dp2px())
            binding.includeHeader.rvBanner.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Passes true while the banner is being dragged or is settling, and false once
                    // it is idle again.
                    binding.refresh.updateTag(recyclerView, newState != RecyclerView.SCROLL_STATE_IDLE)
                }
            })
            binding.includeHeader.rvBanner.adapter = it
        }
    }

    private val funList by lazy {
        listOf(
            ListItemModel(key = "资金流向", iconRes = R.drawable.vt_index_fund),
            ListItemModel(key = "智能盯盘", iconRes = R.drawable.vt_index_stare),
            ListItemModel(key = "分析师", iconRes = R.drawable.vt_index_master),
            ListItemModel(key = "平台行情", iconRes = R.drawable.vt_index_platform),
            ListItemModel(key = "实时热搜", iconRes = R.drawable.vt_index_hot)
        )
    }

    /**
     * Clicks are matched on the item key, so a key added to funList with no branch here does
     * nothing when tapped.
     */
    private val funAdapter by lazy {
        BindingAdapter(context!!, funList, R.layout.index_fragment_func_item) { position ->
            when (funList[position].key) {
                "实时热搜" -> context!!.startActivity<SubPageActivity>("type" to "实时热搜")
                "平台行情" -> context!!.startActivity<SubPageActivity>("type" to "平台行情")
                "智能盯盘" -> context!!.startActivity<SubPageActivity>("type" to "智能盯盘")
                "资金流向" -> context!!.startActivity<SubPageActivity>("type" to "资金流向")
                "分析师" -> context!!.startActivity<MasterListActivity>("type" to 0)
            }
        }.also { binding.includeHeader.funcList.adapter = it }
    }

    private val navQuotes = arrayListOf<Quote>()
    /**
     * Besides the adapter, this wires rvNav with a paging BannerLayoutManager and a listener that
     * keeps navDots in step with the page.
     */
    private val navAdapter by lazy {
        BindingAdapter(context!!, navQuotes, R.layout.index_fragment_market_item) { position ->
            when (position) {
                0 -> context!!.startActivity<SubPageActivity>("type" to "市值")
                2 -> context!!.startActivity<SubPageActivity>("type" to "场外价格")
                else -> context!!.startActivity<CurrencyActivity>("quote" to navQuotes[position])
            }
        }.also {
            binding.includeHeader.rvNav.layoutManager =
                BannerLayoutManager(130f.dp2px(resources), 8f.dp2px(resources), 3, 123f.dp2px(resources))
            binding.includeHeader.rvNav.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    binding.refresh.updateTag(recyclerView, newState != RecyclerView.SCROLL_STATE_IDLE)
                    // Dots only change once scrolling stops; when fewer than pageSize + 1 quotes
                    // exist navDots is empty, so the loop below does nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && navQuotes.size > 1) {
                        (recyclerView.layoutManager as? BannerLayoutManager)?.let {
                            val page = it.currentPage
                            navDots.forEachIndexed { index, v -> v.isSelected = index == page }
                        }
                    }
                }
            })

            binding.includeHeader.rvNav.adapter = it
        }
    }

    private val newestQuotes = arrayListOf<Quote>()
    /**
     * Clicking passes the whole newestQuotes list plus the tapped index, so the pair screen
     * receives all three entries, not just one.
     */
    private val newestAdapter by lazy {
        BindingAdapter(context!!, newestQuotes, R.layout.index_fragment_newest_item) { position ->
            context!!.startActivity<PairActivity>(
                "quotes" to newestQuotes,
                "position" to position
            )
        }.also { binding.includeHeader.newestList.adapter = it }
    }

    private val concepts = arrayListOf<Concept>()
    private val conceptAdapter by lazy {
        BindingAdapter(context!!, concepts, R.layout.quote_concept_hot_item) { position ->
            context!!.startActivity<ConceptDetailsActivity>("id" to concepts[position].plateId)
        }.also { binding.includeHeader.hotList.adapter = it }
    }

    /**
     * Order matters here: the three adapters are forced before the RxBus subscription, whose
     * doOnSubscribe immediately calls bindActivities and touches actAdapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.viewDivider.setOnClickListener { context!!.startActivity<IndexSearchActivity>() }
        binding.viewStatusBar.setOnClickListener { context!!.startActivity<AccountActivity>() }
        binding.ivLogo.setOnClickListener { context!!.doIfLoggedIn { context!!.startActivity<NoticeActivity>() } }
        // A pull to refresh reloads the header data and the account data, which are the same two
        // loads run at the end of initView.
        binding.refresh.setOnRefreshListener {
            loadIndexZip()
            loadAccountData()
        }
        // A negative offset means the app bar is partly collapsed, and that state is reported to
        // the refresh layout in the same way as a scrolling list.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                binding.refresh.updateTag(appBarLayout, offset < 0)
            }
        )
        // These bare references only force the lazy initializers so the RecyclerViews are wired
        // before any data arrives; newestAdapter and conceptAdapter are created later on first use
        // in bindViews.
        actAdapter
        funAdapter
        navAdapter
        binding.includeHeader.moreLessIcon.setOnClickListener {
            // Shows a single-button info dialog explaining where the long/short figures come from;
            // cancelText = null leaves only the confirm button.
            createAlertDialog {
                context = requireActivity()
                title = "多空数据来源"
                message = "该数据来源于Bitfinex交易所的融资比特币多头持仓数量和融券比特币空头持仓数量。"
                gravity = Gravity.START
                sureText = "我知道了"
                cancelText = null
            }
        }
        binding.includeHeader.distBackground.setOnClickListener { context!!.startActivity<DistActivity>() }
        binding.includeHeader.newestText.setOnClickListener {
            context!!.startActivity<SubPageActivity>("type" to "最新上线")
        }
        binding.includeHeader.conceptText.setOnClickListener {
            context!!.startActivity<SubPageActivity>("type" to "热门板块")
        }

        // bottom view pager
        binding.viewPager.adapter = IndexPagerAdapter(childFragmentManager, true)
        // Links the tab indicator to viewPager so both switch pages together.
        binding.indicator.bindWithColorTitles(binding.viewPager, true)

        // event
        RxBus.toObservable(ActivityChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { bindActivities() }
            .doOnNext { bindActivities() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()

        // First load; binding.refresh shows its spinner until indexZip finishes.
        loadIndexZip()
        loadAccountData()
    }

    override fun onVisible() {
        super.onVisible()
        // Re-reads the current user each time the fragment becomes visible, so a login or logout
        // on another screen shows up here.
        updateUserHeader()
    }

    /**
     * Rebuilds the dot row from scratch each time, so repeated calls do not pile up stale dots.
     */
    private fun updateNavDots() {
        binding.includeHeader.layoutDots.removeAllViews()
        navDots.clear()
        // A list that fits on one page (3 quotes or fewer) gets no dots at all.
        if (navQuotes.size < pageSize + 1) return

        val rv = binding.includeHeader.rvNav
        val manager = rv.layoutManager as BannerLayoutManager
        val page = manager.currentPage

        // Only the index of each filtered item is used: one dot per page start, selected when it
        // matches the layout manager's currentPage.
        navQuotes
            .filterIndexed { index, _ -> index % pageSize == 0 }
            .forEachIndexed { index, _ ->
                val dot = View(context)
                dot.layoutParams = LinearLayout.LayoutParams(12f.dp2px(), 2f.dp2px()).apply {
                    marginStart = 1.5f.dp2px()
                    marginEnd = 1.5f.dp2px()
                }
                dot.setBackgroundResource(R.drawable.sl_banner_tip_light)
                dot.isSelected = index == page
                binding.includeHeader.layoutDots.addView(dot)
                navDots.add(dot)
            }
    }

    /**
     * Copies each IndexZip section into its backing list and refreshes the adapter, then writes
     * the summary texts; the quote lists are replaced rather than merged.
     */
    @SuppressLint("SetTextI18n")
    private fun bindViews(zip: IndexZip) {
        navQuotes.clear()
        navQuotes.addAll(zip.nav)
        navAdapter.notifyDataSetChanged()
        updateNavDots()
        binding.includeHeader.moreText.text = "多单 ${zip.moreLess.longsval} BTC"
        binding.includeHeader.lessText.text = "空单 ${zip.moreLess.shortsval} BTC"
        // The rates are fractions scaled by 100 before formatting, so 0.523 becomes 52.3 and then
        // shows one decimal with its sign.
        binding.includeHeader.moreRateText.text = "${zip.moreLess.longrate.times(100).formatFixedWithSign(1)}%"
        binding.includeHeader.lessRateText.text = "${zip.moreLess.shortrate.times(100).formatFixedWithSign(1)}%"
        binding.includeHeader.moreLessContrast.setRatio(zip.moreLess.longrate, zip.moreLess.shortrate)
        // dist is read at indices 0 and 1 (up then down count), so it needs at least two entries.
        binding.includeHeader.upArrowText.text = "${zip.dist[0]}"
        binding.includeHeader.downArrowText.text = "${zip.dist[1]}"
        binding.includeHeader.distContrast.setRatio(zip.dist[0], zip.dist[1])

        newestQuotes.clear()
        // Only the first three entries are kept; a shorter list is shown as it is.
        newestQuotes.addAll(zip.newest.take(3))
        newestAdapter.notifyDataSetChanged()

        concepts.clear()
        concepts.addAll(zip.concept.take(3))
        conceptAdapter.notifyDataSetChanged()
    }

    /**
     * The notice dot appears only for a logged-in user with DataHolder2.total above zero; a
     * logged-out user always gets the default avatar and no dot.
     */
    private fun updateUserHeader() {
        val user = UserHolder.currentUser
        if (user != null) {
            binding.ivAccount.loadImage(user.avatar, isAvatar = true)
            binding.vNoticeDot.visibility = if (DataHolder2.total > 0) View.VISIBLE else View.GONE
        } else {
            binding.ivAccount.setImageResource(R.drawable.default_avatar)
            binding.vNoticeDot.visibility = View.GONE
        }
    }

    /**
     * Runs once at subscription and again on every ActivityChangeEvent, reading whatever campaign
     * DataHolder2 currently holds.
     */
    private fun bindActivities() {
        val campaign: ActivityParent? = DataHolder2.activityMap["norsarex_1"]
        // The banners show only when the campaign exists, is switched on and has items; otherwise
        // they are hidden, and the old banner list is left as it was.
        campaign
            ?.takeIf { it.status && it.list.isNotEmpty() }
            ?.let {
                banners.clear()
                banners.addAll(it.list)
                actAdapter.notifyDataSetChanged()
                binding.includeHeader.rvBanner.visibility = View.VISIBLE // 有数据就显示
            }
            ?: run {
                binding.includeHeader.rvBanner.visibility = View.GONE // 未开启或无数据就隐藏
            }
    }

    /**
     * The spinner turns on at subscribe and off in doFinally, so it also stops after an error or
     * disposal; only success rebinds the header.
     */
    private fun loadIndexZip() {
        dataLayer.quoteService
            .indexZip()
            .doOnSubscribe { binding.refresh.isRefreshing = true }
            .doFinally { binding.refresh.isRefreshing = false }
            .doOnSuccess { bindViews(it) }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    /**
     * Skipped when logged out; the response value is not read here, and success only redraws the
     * header from UserHolder and DataHolder2, while promptError handles failures.
     */
    private fun loadAccountData() {
        if (!UserHolder.isLoggedIn()) return
        dataLayer.accountService
            .getAccountData()
            .ioToMainSingle()
            .promptError()
            .doOnSuccess { updateUserHeader() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
