/*
 * Builds the account tab: a user header, an asset summary, a grid of feature shortcuts, a settings
 * list and an activity banner. Every view is filled from shared holders (UserHolder, DataHolder,
 * DataHolder2) by the bind methods, not from network responses directly. initView wires click
 * handlers, subscribes to RxBus events that call the matching bind method, and starts the first
 * loads through dataLayer services. onVisible rebinds user, assets and notice state each time the
 * fragment is shown, so screens opened from here can change holder state and the header catches up
 * on return.
 */
package com.elteto.app.account

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.elteto.R
import com.elteto.app.main.DataHolder2
import com.elteto.app.quote.alert.AlertSettingActivity
import com.elteto.app.quote.float_.QuoteSettingActivity
import com.elteto.app.setting.AboutActivity
import com.elteto.app.setting.ActivityCenterActivity
import com.elteto.app.setting.ActivityChangeEvent
import com.elteto.app.setting.ActivityModel
import com.elteto.app.setting.FeedbackActivity
import com.elteto.app.setting.PushSettingActivity
import com.elteto.app.setting.ShareLinkDialog
import com.elteto.app.setting.VersionInfo
import com.elteto.app.setting.WebActivity
import com.elteto.app.square.MineArticleActivity
import com.elteto.app.square.MineCollectionActivity
import com.elteto.app.trade.AssetsActivity
import com.elteto.app.trade.AssetsChangeEvent
import com.elteto.app.trade.DataHolder
import com.elteto.app.trade.scaleFor
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.base.getColor
import com.elteto.base.putArguments
import com.elteto.databinding.AccountActivityBinding
import com.elteto.net.Host
import com.elteto.net.ioToMainSingle
import com.elteto.net.promptError
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.CacheHelper
import com.elteto.util.RxBus
import com.elteto.util.VersionHelper
import com.elteto.util.dp2px
import com.elteto.util.formatFixedWithSign
import com.elteto.util.loadImage
import com.elteto.util.show
import com.elteto.util.showDone
import com.elteto.util.showError
import com.elteto.widget.BannerLayoutManager
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.ListItemModel
import com.elteto.widget.createAlertDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import org.jetbrains.anko.startActivity

/**
 * Must be created through newInstance, because inMain is read from the arguments bundle; the
 * bundle is kept by Android when the fragment is recreated.
 */
class AccountFragment : BindingFragment<AccountActivityBinding>() {

    /**
     * Lazy, so the arguments are read on first use in initView rather than at construction, when
     * they are not yet attached.
     */
    private val inMain by lazy { arguments?.get("inMain") as Boolean }
    /**
     * Backing list for the banner adapter, refilled in place by bindActivities so the adapter
     * keeps the same list reference.
     */
    private val activities = arrayListOf<ActivityModel>()
    /**
     * The also block runs once, on first access, and only then gives rvBanner its layout manager
     * and adapter; that access happens only when bindActivities finds a showable entry.
     */
    private val actAdapter by lazy {
        val fragmentContext = context!!
        BindingAdapter(fragmentContext, activities, R.layout.index_fragment_banner_item) {
            val item = activities[it]
            WebActivity.start(context!!, item.url, null, "full")
        }.also {
            binding.rvBanner.layoutManager = BannerLayoutManager(15f.dp2px(), 30f.dp2px())
            binding.rvBanner.adapter = it
        }
    }
    /**
     * Backing list for the settings list; bindUser rebuilds it in a fixed order, which onItemClick
     * and showClearCacheDialog rely on when they look items up by position.
     */
    private val listItems = arrayListOf<ListItemModel>()
    /**
     * Attaching the divider inside the lazy also block adds it exactly once; adding it on each
     * bindUser call would stack a new decoration on every rebind.
     */
    private val adapter by lazy {
        val fragmentContext = context!!
        BindingAdapter(fragmentContext, listItems, R.layout.widget_list_item_temp) {
            onItemClick(it)
        }.also {
            binding.recycler.adapter = it
            binding.recycler.addItemDecoration(
                DividerItemDecoration(
                    color = 0xFFFFFFFF.toInt(),
                    startMargin = 16f.dp2px()
                )
            )
        }
    }

    override val layoutId = R.layout.account_activity

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.tvTitle.text = "我的"
        // true means the fragment sits inside the main screen and gets a tinted toolbar, while
        // false means it is hosted alone and shows a back arrow that finishes the host activity.
        if (inMain) {
            binding.toolbar.toolbar.setBackgroundColor(getColor(context!!, R.color.colorF5))
        } else {
            binding.toolbar.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            binding.toolbar.toolbar.setNavigationOnClickListener { activity!!.finish() }
        }

        binding.noticeIcon.setOnClickListener {
            doIfLoggedIn(context!!) {
                context!!.startActivity<NoticeActivity>()
            }
        }
        // The spinner is driven only by loadActivities, so it shows even when the user is logged
        // out and only activities are reloaded.
        binding.swipeRefresh.setOnRefreshListener {
            if (UserHolder.isLoggedIn()) {
                loadAccountInfo()
            }
            loadActivities()
        }

        // Each subscription switches to the main thread before touching views and is tied to
        // scopeProvider, so it is disposed with the fragment lifecycle; CheckResult is suppressed
        // because the returned handle is not kept.
        @Suppress("CheckResult")
        RxBus.toObservable(LoginStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { bindUser() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()

        @Suppress("CheckResult")
        RxBus.toObservable(AssetsChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { bindAssets() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()

        @Suppress("CheckResult")
        RxBus.toObservable(NoticeChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { bindNotice() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()

        binding.backgroundView.setOnClickListener {
            doIfLoggedIn(context!!) {
                context!!.startActivity<AccountCenterActivity>()
            }
        }
        // The asset card starts hidden; nothing in this class makes it visible again.
        binding.constraintLayout.visibility = View.GONE
        binding.constraintLayout.setOnClickListener {
            doIfLoggedIn(context!!) {
                context!!.startActivity<AssetsActivity>()
            }
        }
        // These two handlers only change DataHolder fields; the card is redrawn by bindAssets,
        // which runs on AssetsChangeEvent and in onVisible.
        binding.allLabel.setOnClickListener {
            IBottomMenuDialog(
                context!!,
                listOf("BTC", "ETH", "USDT", "USD", "CNY", "取消"),
                DataHolder.quoteCurrency
            ) {
                DataHolder.quoteCurrency = it
            }.show()
        }
        binding.visibleIcon.setOnClickListener {
            DataHolder.assetsVisible = !DataHolder.assetsVisible
        }

        val funcItems = listOf(
            ListItemModel(iconRes = R.drawable.vt_account_quote, key = "行情设置"),
            ListItemModel(iconRes = R.drawable.vt_account_alert, key = "预警盯盘"),
            ListItemModel(iconRes = R.drawable.vt_account_security, key = "安全中心"),
            ListItemModel(iconRes = R.drawable.vt_account_activity, key = "活动中心"),
            ListItemModel(iconRes = R.drawable.vt_account_push, key = "推送设置"),
            ListItemModel(iconRes = R.drawable.vt_account_article, key = "我的文章"),
            ListItemModel(iconRes = R.drawable.vt_account_collection, key = "我的收藏")
        )
        // Items are matched by their key string, so a key renamed in funcItems must be renamed in
        // the when branches too, or the tap does nothing.
        binding.funcList.adapter =
            BindingAdapter(context!!, funcItems, R.layout.account_func_item) {
                // Only "行情设置" and "活动中心" open without a login check; every other branch goes
                // through doIfLoggedIn.
                when (funcItems[it].key) {
                    "行情设置" -> {
                        context!!.startActivity<QuoteSettingActivity>()
                    }
                    "预警盯盘" -> {
                        doIfLoggedIn(context!!) {
                            context!!.startActivity<AlertSettingActivity>()
                        }
                    }
                    "安全中心" -> {
                        doIfLoggedIn(context!!) {
                            context!!.startActivity<SecurityCenterActivity>()
                        }
                    }
                    "活动中心" -> {
                        context!!.startActivity<ActivityCenterActivity>()
                    }
                    "推送设置" -> {
                        doIfLoggedIn(context!!) {
                            context!!.startActivity<PushSettingActivity>()
                        }
                    }
                    "我的收藏" -> {
                        doIfLoggedIn(context!!) {
                            context!!.startActivity<MineCollectionActivity>()
                        }
                    }
                    "我的文章" -> {
                        doIfLoggedIn(context!!) {
                            context!!.startActivity<MineArticleActivity>()
                        }
                    }
                }
            }

        // doOnSubscribe binds the banner at subscription time, so data already held in DataHolder2
        // appears before any ActivityChangeEvent arrives.
        @Suppress("CheckResult")
        RxBus.toObservable(ActivityChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { bindActivities() }
            .doOnNext { bindActivities() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()

        // The account request only makes sense with a session; activities are loaded either way.
        if (UserHolder.isLoggedIn()) {
            loadAccountInfo()
        }
        loadActivities()
    }

    override fun onVisible() {
        super.onVisible()
        bindUser()
        bindAssets()
        bindNotice()
    }

    /**
     * Called from onVisible and on every LoginStateEvent, so logging in or out swaps the header
     * between the user's profile and the login prompt.
     */
    private fun bindUser() {
        val user = UserHolder.getCurrentUser()
        if (user != null) {
            binding.leftIcon.loadImage(user.avatar, isAvatar = true)
            binding.nameText.text = user.nickName
            binding.subText.text = user.signExt
        } else {
            binding.leftIcon.setImageResource(R.drawable.default_avatar)
            binding.nameText.text = "点击登录"
            binding.subText.text = "登录后可享受更多服务"
        }
        // The list is cleared and refilled on each call so the cache size hint is recomputed; the
        // positions must stay stable because a pending clear-cache dialog holds an index into this
        // list.
        listItems.clear()
        listItems.add(
            ListItemModel(
                iconRes = R.drawable.vt_account_clear,
                key = "清除缓存",
                hint = CacheHelper.getCacheSize()
            )
        )
        listItems.add(
            ListItemModel(
                iconRes = R.drawable.vt_account_about,
                key = "关于我们"
            )
        )
        listItems.add(
            ListItemModel(
                iconRes = R.drawable.vt_account_share,
                key = "分享应用"
            )
        )
        listItems.add(
            ListItemModel(
                iconRes = R.drawable.vt_account_feedback,
                key = "意见反馈"
            )
        )
        listItems.add(
            ListItemModel(
                iconRes = R.drawable.vt_account_upgrade,
                key = "版本更新"
            )
        )
        // The last four entries are added with visible = false but still take positions in the
        // list and keys handled in onItemClick.
        listItems.add(
            ListItemModel(
                iconRes = R.drawable.vt_bug_report_24dp,
                key = "环境切换",
                visible = false
            )
        )
        listItems.add(
            ListItemModel(
                iconRes = R.drawable.vt_bug_report_24dp,
                key = "活动调试",
                visible = false
            )
        )
        listItems.add(
            ListItemModel(
                iconRes = R.drawable.vt_bug_report_24dp,
                key = "更新最新测试包",
                visible = false
            )
        )
        listItems.add(
            ListItemModel(
                iconRes = R.drawable.vt_bug_report_24dp,
                key = "测试",
                visible = false
            )
        )
        adapter.notifyDataSetChanged()
    }

    /**
     * The visibility icon is selected when amounts are hidden, the inverse of assetsVisible.
     */
    @SuppressLint("SetTextI18n")
    private fun bindAssets() {
        binding.allLabel.text = "总资产折合 ${DataHolder.quoteCurrency}"
        // Called before cnyRate is read below, so the ratio uses the rate for the currently chosen
        // quote currency.
        DataHolder.updateCnyRate(DataHolder.quoteCurrency)
        binding.visibleIcon.isSelected = !DataHolder.assetsVisible
        // Each amount is formatted with the currency's scale and a ratio of 1 / cnyRate; for
        // example, a cnyRate of 4.0 passes 0.25. When assets are hidden a fixed mask is shown in
        // place of all three values.
        binding.allValue.text = if (DataHolder.assetsVisible) {
            DataHolder.total.formatFixedWithSign(
                DataHolder.quoteCurrency.scaleFor(),
                ratio = (1.0 / DataHolder.cnyRate)
            )
        } else {
            "*****"
        }
        binding.availableValue.text = if (DataHolder.assetsVisible) {
            DataHolder.available.formatFixedWithSign(
                DataHolder.quoteCurrency.scaleFor(),
                ratio = (1.0 / DataHolder.cnyRate)
            )
        } else {
            "*****"
        }
        binding.frozenValue.text = if (DataHolder.assetsVisible) {
            DataHolder.frozen.formatFixedWithSign(
                DataHolder.quoteCurrency.scaleFor(),
                ratio = (1.0 / DataHolder.cnyRate)
            )
        } else {
            "*****"
        }
    }

    /**
     * dividerView is shown whenever DataHolder2 reports a total above zero and hidden otherwise,
     * including after the count drops back to zero.
     */
    private fun bindNotice() {
        binding.dividerView.visibility = if (DataHolder2.getTotal() > 0) View.VISIBLE else View.GONE
    }

    /**
     * Shows the banner only when the "norsarex_2" entry exists, has status set and holds at least
     * one item; in any other case the banner is hidden and the old items are left in activities.
     */
    private fun bindActivities() {
        val act = DataHolder2.getActivityMap()["norsarex_2"]
            ?.takeIf { it.status && it.list.isNotEmpty() }
        if (act != null) {
            activities.clear()
            activities.addAll(act.list)
            actAdapter.notifyDataSetChanged()
            binding.rvBanner.visibility = View.VISIBLE
        } else {
            binding.rvBanner.visibility = View.GONE
        }
    }

    /**
     * Keys must match those built in bindUser; a key with no branch is ignored.
     */
    private fun onItemClick(index: Int) {
        when (listItems[index].key) {
            "清除缓存" -> showClearCacheDialog(index)
            "关于我们" -> context!!.startActivity<AboutActivity>()
            "意见反馈" -> context!!.startActivity<FeedbackActivity>()
            "版本更新" -> checkUpgrade()
            "分享应用" -> {
                ShareLinkDialog.newInstance().show(childFragmentManager, ShareLinkDialog.getTag())
            }
            "活动调试" -> {
                Host.showLinkDialog(context!!)
            }
            "环境切换" -> {
                Host.showHostDialog(context!!)
            }
            "更新最新测试包" -> {
                VersionHelper.downloadApk(
                    context!!,
                    "https://downloads.example/download/android/app-debug.apk",
                    "app_debug.apk"
                )
                "安装包已在开始下载".show()
            }
            "测试" -> {}
        }
    }

    /**
     * Nothing is bound from the response here; the header and asset card change only through
     * bindUser and bindAssets on their events or on onVisible.
     */
    private fun loadAccountInfo() {
        dataLayer.accountService.getAccountData()
            .ioToMainSingle()
            .promptError()
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    /**
     * The swipe spinner is turned on when the request starts and off in doFinally, so it stops
     * after success, error or disposal.
     */
    private fun loadActivities() {
        dataLayer.settingService.activityParents
            .doOnSubscribe { binding.swipeRefresh.isRefreshing = true }
            .doFinally { binding.swipeRefresh.isRefreshing = false }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    /**
     * index is taken from the tapped row and reused after confirmation, which works because
     * bindUser always puts "清除缓存" at the same position.
     */
    private fun showClearCacheDialog(index: Int) {
        createAlertDialog {
            context = this@AccountFragment.context!!
            setMessage("确定清除所有缓存?")
            setSureText("清除")
            setSureCallback {
                val cacheDir = File(CacheHelper.getCachePath())
                // Only the contents of the cache directory are deleted, not the directory itself;
                // if listFiles returns null, for example because the directory is missing, nothing
                // is deleted and the size is still refreshed.
                cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                showDone("清除完成")
                listItems[index].hint = CacheHelper.getCacheSize()
                // Only the cache row is rebound, so the rest of the list keeps its state.
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * The server's version code is compared with a fixed constant: a code of 191215 opens the
     * download dialog, while 191214 or lower shows the up-to-date toast.
     */
    private fun checkUpgrade() {
        dataLayer.settingService.checkVersion()
            .doOnSuccess {
                val code = it.code
                if (191214 < code) {
                    createAlertDialog {
                        context = this@AccountFragment.context!!
                        setTitle("发现新版本")
                        setMessage(it.msg)
                        setGravity(Gravity.START)
                        // The dialog cannot be dismissed by tapping outside, so the user must pick
                        // an action explicitly.
                        setCanceledOnTouchOutside(false)
                        setSureText("下载")
                        setSureCallback {
                            downloadUpgrade(it)
                        }
                    }
                } else {
                    "当前已是最新版本".show()
                }
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    // Storage permission is needed to save the downloaded package
    private fun downloadUpgrade(info: VersionInfo) {
        // RxPermissions emits one combined result, true only when both permissions are granted;
        // the saved file name is built from info.name.
        RxPermissions(this)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { success ->
                if (success) {
                    VersionHelper.downloadApk(context!!, info.url, "com.example_${info.name}.apk")
                    "安装包已在开始下载".show()
                } else {
                    showError("下载更新包 SDCard 卡读写权限")
                }
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()
    }

    companion object {

        /**
         * Stores inMain in the arguments bundle instead of a field, so the flag is still there
         * when Android recreates the fragment.
         */
        fun newInstance(inMain: Boolean): AccountFragment {
            return AccountFragment().apply {
                putArguments("inMain" to inMain)
            }
        }
    }
}
