/*
 * Shows a swipe-refreshable, paged list of tweets whose adapter, header and data source depend on
 * the isMaster and pageType arguments. initView wires the listeners and the RxBus subscriptions,
 * forces the lazy adapter to be created, then calls loadTweets. Each page comes from squareService
 * and passes through footerPagerVM's transformer, and successful results are written into the
 * shared tweetList, which every adapter reads. On the follow page, a logged-out user or an empty
 * result switches to the recommendation panel (clEmpty), whose confirm button reloads tweets. The
 * class also implements CollectionEditable for selecting and deleting collected items, and the FAB
 * starts an editor or QR-scan flow whose results return through onActivityResult.
 */
package com.elteto.app.square

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.elteto.R
import com.elteto.app.account.LoginStateEvent
import com.elteto.app.account.UserHolder
import com.elteto.app.account.doIfLoggedIn
import com.elteto.base.BindingFragment
import com.elteto.base.RecyclerAdapter
import com.elteto.base.hideSoftOnScroll
import com.elteto.base.putArguments
import com.elteto.databinding.SquareMasterFragmentBinding
import com.elteto.databinding.SquareMasterHeaderBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.util.dp2px
import com.elteto.util.show
import com.elteto.util.toastDone
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.elteto.widget.createAlertDialog
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.client.android.CaptureActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity

class TweetsFragment : BindingFragment<SquareMasterFragmentBinding>(), CollectionEditable {

    companion object {
        const val PAGE_TYPE_DEFAULT = 0
        const val PAGE_TYPE_FOLLOW = 1
        const val PAGE_TYPE_HOT = 2
        const val PAGE_TYPE_NEW = 3
        const val PAGE_TYPE_RECOMMEND = 4

        /**
         * Stores the three values under the keys that the lazy properties below read back; uid
         * defaults to null.
         */
        fun newInstance(isMaster: Boolean, pageType: Int, uid: Long? = null): TweetsFragment {
            return TweetsFragment().apply {
                putArguments("isMaster" to isMaster, "pageType" to pageType, "uid" to uid)
            }
        }
    }

    /**
     * These casts run on first access, so arguments must be set through newInstance before the
     * properties are read; a missing isMaster or pageType fails the non-null cast.
     */
    private val isMaster by lazy { arguments?.get("isMaster") as Boolean }
    private val pageType by lazy { arguments?.get("pageType") as Int }
    private val uid by lazy { arguments?.get("uid") as Long? }
    override val layoutId = R.layout.square_master_fragment
    private val tweetList = mutableListOf<Tweets>()

    /**
     * Building the adapter also attaches it to binding.recycler, so it can only be created after
     * the view binding exists; initView touches it for that reason.
     */
    private val adapter: RecyclerAdapter<Tweets, out ViewDataBinding> by lazy {
        if (isMaster) {
            MasterTweetsAdapter(context!!, tweetList, scopeProvider).apply {
                // Only the master list on the default page gets the master-strip header; every
                // variant gets the paging footer.
                if (this@TweetsFragment.isMaster && pageType == PAGE_TYPE_DEFAULT)
                    headers.add(header)
                footers.add(footerPager)
                val padding = dp2px(6f)
                // Six dp of top and bottom padding with clipToPadding off lets the items scroll
                // into the padded area.
                binding.recycler.setPadding(0, padding, 0, padding)
                binding.recycler.clipToPadding = false
                binding.recycler.adapter = this
            }
        } else {
            DiscussTweetsAdapter(context!!, tweetList, scopeProvider).apply {
                footers.add(footerPager)
                binding.recycler.adapter = this
            }
        }
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply {
            viewModel = footerPagerVM
        }
    }

    /**
     * The callback asks the pager for the next page; passing true makes loadTweets keep the
     * existing items and append to them.
     */
    private val footerPagerVM by lazy {
        PagerViewModel(binding.recycler, tweetList, false) {
            loadTweets(true)
        }
    }

    private val header by lazy {
        SquareMasterHeaderBinding.inflate(layoutInflater)
    }

    /**
     * Holds the header's master entries followed by one trailing null, which loadMasters appends
     * after each fetch.
     */
    private val masterList = mutableListOf<Master?>()

    private val headerAdapter by lazy {
        MasterHeaderAdapter(context!!, masterList).also {
            header.recycler.adapter = it
        }
    }

    private val recommendList = mutableListOf<Master>()

    /**
     * Any interaction reported by the recommend adapter enables the confirm button, which
     * loadRecommends(false) disables again.
     */
    private val recommendAdapter by lazy {
        FollowRecommendAdapter(context!!, recommendList, scopeProvider) {
            binding.tvSure.isEnabled = true
        }.also {
            binding.rvRecommend.addItemDecoration(DividerItemDecoration(startMargin = dp2px(20f), endMargin = dp2px(20f), orientation = 0))
            binding.rvRecommend.adapter = it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The FAB is shown only on the default page, but its click listener is attached on every
        // page.
        if (pageType == PAGE_TYPE_DEFAULT)
            binding.fab.visibility = View.VISIBLE
        binding.fab.setOnClickListener {
            onEditClick()
        }
        // A pull-to-refresh reloads from the first page; the header masters are refetched only
        // where that header exists.
        binding.refresh.setOnRefreshListener {
            if (isMaster && pageType == PAGE_TYPE_DEFAULT)
                loadMasters()
            loadTweets(false)
        }
        binding.recycler.hideSoftOnScroll(true)
        binding.turnView.setOnClickListener {
            loadRecommends(true)
        }
        // Confirming the recommendations hides the panel and reloads the tweet list, which now
        // reflects the new follows.
        binding.tvSure.setOnClickListener {
            binding.clEmpty.visibility = View.GONE
            loadTweets(false)
        }
        binding.jumpView.setOnClickListener {
            context!!.startActivity<MasterListActivity>("type" to 0)
        }
        // A login-state change refreshes the list, since the follow page's content depends on
        // whether a user is logged in.
        RxBus.toObservable(LoginStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                loadTweets(false)
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()
        // Follow changes reload only the follow page, and only while isUserVisibleState() returns
        // false.
        RxBus.toObservable(FollowStateChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { pageType == PAGE_TYPE_FOLLOW }
            .filter { !isUserVisibleState() }
            .doOnNext {
                loadTweets(false)
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()
        // creates the adapter and attaches it to the list
        adapter
        if (isMaster && pageType == PAGE_TYPE_DEFAULT)
            loadMasters()
        loadTweets(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 592 is the request code onEditClick uses for the discuss editor; a successful return
        // reloads the list so the new post appears.
        if (resultCode == Activity.RESULT_OK && requestCode == 592) {
            loadTweets(false)
            return
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 2457 && data != null) {
            val text = data.getStringExtra("zxingResult")
            // The scanner result is accepted only with this prefix; substring(14) drops exactly
            // the 14 characters of the prefix and passes the remainder as the auth code.
            if (text.startsWith("brandx://auth/")) {
                loginAuth(text.substring(14))
                return
            }
        }
    }

    /**
     * Loads the first page again once the base class reports that initialization is complete, in
     * addition to the load at the end of initView.
     */
    override fun onInitComplete() {
        super.onInitComplete()
        loadTweets(false)
    }

    /**
     * Clears every selection before switching modes, so leaving or entering edit mode never keeps
     * stale checks; the two adapter types expose the flag under different property names.
     */
    override fun setEditMode(show: Boolean) {
        tweetList.forEach { it.isSelected = false }
        val adapter = adapter
        when (adapter) {
            is DiscussTweetsAdapter -> adapter.selectMode = show
            is MasterTweetsAdapter -> adapter.isSelectMode = show
        }
    }

    /**
     * After marking every item, it reports the new selected count to the hosting activity, but
     * only when that host is MineCollectionActivity.
     */
    override fun setAllSelected(selected: Boolean) {
        tweetList.forEach { it.isSelected = selected }
        adapter.notifyDataSetChanged()
        (context as? MineCollectionActivity)?.also { it.setSelectedCount(tweetList.count { it.isSelected }) }
    }

    /**
     * Cancelling edit deletes whatever is currently selected.
     */
    override fun cancelEdit() {
        delCollect()
    }

    /**
     * Non-master lists open the discuss editor, and master lists branch on the current user's
     * review status. The !! assumes doIfLoggedIn runs the block only when currentUser is set.
     */
    private fun onEditClick() {
        doIfLoggedIn(context!!) {
            if (!isMaster) {
                val intent = Intent(context, DiscussEditActivity::class.java)
                startActivityForResult(intent, 592)
                return@doIfLoggedIn
            }
            if (UserHolder.currentUser!!.masterIng) {
                "大咖信息审核中，请耐心等待".show()
                return@doIfLoggedIn
            }
            // Approved masters get an instruction dialog whose confirm action asks for camera
            // permission and then opens the QR scanner with request code 2457.
            if (UserHolder.currentUser!!.masterEd) {
                createAlertDialog {
                    context = this@TweetsFragment.context
                    message = """
                                    1.电脑浏览器输入brandx.example/writing打开后页面上带有二维码
                                    2.点击手机下方扫描二维码按钮后对准浏览器中的二维码完成扫描
                                    3.扫描成功后，自动登录且在app上输入的内容自动录入
                                """.trimIndent()
                    gravity = Gravity.START
                    sureText = "扫描二维码"
                    sureCallback = {
                        RxPermissions(this@TweetsFragment)
                            .request(Manifest.permission.CAMERA)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext {
                                // The extras restrict the scanner to QR codes, enable the harder
                                // decode hint, force UTF-8 and size the scan window to 240 dp
                                // square.
                                if (it) {
                                    startActivityForResult(Intent(context, CaptureActivity::class.java)
                                            .putExtra("SCAN_FORMATS", BarcodeFormat.QR_CODE.name)
                                            .putExtra(DecodeHintType.TRY_HARDER.name, true)
                                            .putExtra(DecodeHintType.CHARACTER_SET.name, "utf-8")
                                            .putExtra("SCAN_WIDTH", dp2px(240f))
                                            .putExtra("SCAN_HEIGHT", dp2px(240f))
                                        , 2457
                                    )
                                } else {
                                    Snackbar.make(binding.recycler, "扫描二维码需要相机访问权限", Snackbar.LENGTH_LONG)
                                        .setAction("设置") { }.show()
                                }
                            }
                            .`as`(AutoDispose.autoDisposable(scopeProvider))
                            .subscribeWithErrorObservable()
                    }
                }
            } else {
                createAlertDialog {
                    context = this@TweetsFragment.context
                    title = "如何成为大咖？"
                    message = "成为brandx大咖分析师将享受平台全渠道的曝光。如果您也想在brandx得到更多的曝光机会，欢迎申请成为brandx的大咖分析师。申请成功后您发布的文章、分享的观点和见解将优先推送到brandx的大咖分析板块。 "
                    gravity = Gravity.START
                    sureText = "立即申请"
                    sureCallback = {
                        context!!.startActivity<ApplyMasterActivity>()
                    }
                }
            }
        }
    }

    /**
     * Replaces the header list with the fetched masters, then appends a null, so the header always
     * has one more entry than the server returned.
     */
    private fun loadMasters() {
        dataLayer.squareService
                .listMaster()
                .doOnSuccess {
                    masterList.clear()
                    masterList.addAll(it)
                    masterList.add(null)
                    headerAdapter.notifyDataSetChanged()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    /**
     * The selected ids are joined as a comma list, for example ids 3 and 8 become "3,8". The items
     * are removed from the local list and the adapter is refreshed before the server request runs,
     * so the screen does not wait for the delete.
     */
    private fun delCollect() {
        val selects = tweetList.filter { it.isSelected }
        val ids = selects.joinToString(",") { it.id.toString() }
        tweetList.removeAll { it.isSelected }
        adapter.notifyDataSetChanged()
        dataLayer.squareService
                .deleteCollects(isMaster, ids)
                .doOnSuccess { }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    /**
     * The next recommendation page to request; it starts at 1 and is post-incremented on each
     * request.
     */
    private var pageNumber = 1

    /**
     * A first load resets paging and disables the confirm button, while the turn view passes true
     * to fetch the following batch of five.
     */
    private fun loadRecommends(loadMore: Boolean) {
        if (!loadMore) {
            pageNumber = 1
            binding.tvSure.isEnabled = false
        }
        dataLayer.squareService.listRecommendMaster(
                isMaster = isMaster,
                size = 5,
                page = pageNumber++
        ).doOnSubscribe {
            binding.refresh.isRefreshing = true
        }.doFinally {
            binding.refresh.isRefreshing = false
        }.doOnSuccess {
            recommendList.clear()
            recommendList.addAll(it)
            recommendAdapter.notifyDataSetChanged()
            binding.clEmpty.visibility = View.VISIBLE
            // Because pageNumber was already incremented, requesting page 3 leaves it at 4. An
            // empty result there restarts from page 1. An empty page 1 leaves pageNumber at 2,
            // which stops the recursion.
            if (it.isEmpty() && pageNumber > 2) {
                loadRecommends(false)
            }
        }.`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    /**
     * The scanned auth code is sent to accountService, and a successful result is shown with
     * toastDone.
     */
    private fun loginAuth(authCode: String) {
        dataLayer.accountService
                .authLogin(authCode)
                .doOnSuccess {
                    it.toastDone()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    /**
     * loadMore false replaces the list and true appends to it; both share tweetList with the
     * adapter.
     */
    private fun loadTweets(loadMore: Boolean) {
        // A logged-out follow page has nothing to fetch, so it empties the list, hides the pager
        // states and shows recommendations instead.
        if (pageType == PAGE_TYPE_FOLLOW && !UserHolder.isLoggedIn) {
            tweetList.clear()
            adapter.notifyDataSetChanged()
            footerPagerVM.hideStates()
            loadRecommends(false)
            return
        }
        dataLayer.squareService.listTweets(isMaster,
                pageType,
                uid,
                (activity as? SearchActivity)?.query,
                if (loadMore && tweetList.isNotEmpty()) tweetList.last().addtime else null,
                footerPagerVM.advancePage(loadMore))
                .compose(footerPagerVM.loadTransformer(loadMore))
                .doOnSubscribe {
                    // The refresh spinner appears only on a full reload, because the footer pager
                    // shows progress when appending.
                    binding.refresh.isRefreshing = !loadMore
                    binding.clEmpty.visibility = View.GONE
                }.doFinally {
                    // An empty follow page hands off to loadRecommends, which then controls the
                    // spinner. Otherwise the spinner is stopped here, after success or error.
                    if (pageType == PAGE_TYPE_FOLLOW && tweetList.isEmpty()) {
                        loadRecommends(false)
                    } else {
                        binding.refresh.isRefreshing = false
                    }
                }.doOnSuccess {
                    if (!loadMore)
                        tweetList.clear()
                    tweetList.addAll(it)
                    adapter.notifyDataSetChanged()
                    // An empty page stops further load-more requests from the footer.
                    footerPagerVM.canLoadMore = it.isNotEmpty()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
