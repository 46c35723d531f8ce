/*
 * Shows the detail screen for one flash item or notice, chosen by the "id" and "isNotice" intent
 * extras. initData sets up the toolbar, then getData loads the item and its success callback
 * stores it in flash and binds the views and click handlers. The vote checkboxes and the toolbar
 * menu both read flash, so they rely on that load having finished. Requests are tied to
 * scopeProvider through AutoDispose.
 */
package com.elteto.app.hot

import android.os.Bundle
import android.view.View
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.quote.CurrencyActivity
import com.elteto.app.quote.Quote
import com.elteto.app.setting.BigImageActivity
import com.elteto.app.setting.WebActivity
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.HotFlashDetailsBinding
import com.elteto.di.instanceHolder2
import com.elteto.net.subscribeWithErrorSingle
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

class FlashDetailsActivity : BindingActivity<HotFlashDetailsBinding>() {
    override val layoutId = R.layout.hot_flash_details

    /**
     * Assigned only in getData's success callback; reading it earlier throws.
     */
    private lateinit var flash: Flash

    /**
     * The extra must be present as a Long; otherwise the cast fails on first access.
     */
    private val id: Long by lazy { intent.extras?.get("id") as Long }

    private val isNotice: Boolean by lazy { intent.extras?.get("isNotice") as Boolean }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.run {
            tvTitle.text = if (isNotice) "公告详情" else "快讯详情"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
            toolbar.inflateMenu(R.menu.action_src)
            // Opens the item's source page; the menu item is made visible only for non-notice
            // items with a non-blank URL.
            toolbar.setOnMenuItemClickListener {
                WebActivity.start(this@FlashDetailsActivity, flash.originalUrl)
                true
            }
        }
        getData()
    }

    private fun getData() {
        dataLayer.hotService
            .getFlashDetails(isNotice, id)
            .doOnSuccess { t ->
                flash = t
                binding.flash = t
                binding.ivPicture.setOnClickListener {
                    t.imageUrlFirstExt?.also { BigImageActivity.start(this, listOf(it)) }
                }
                // Related coins are shown as a wrapping flex list only when the list is non-empty;
                // otherwise the recycler is hidden.
                t.relateCoins.takeIf { it.isNullOrEmpty().not() }?.also {
                    binding.recycler.visibility = View.VISIBLE
                    binding.recycler.layoutManager = FlexboxLayoutManager(this)
                    binding.recycler.adapter = BindingAdapter(this, it, R.layout.hot_flash_list_item_quote) { index ->
                        val json = "{ 'coinId': ${it[index].coinId} }"
                        val quote = try {
                            instanceHolder2.get<Gson>().fromJson<Quote>(json, object : TypeToken<Quote>() {}.type)
                        } catch (e: Exception) {
                            null
                        }
                        quote?.also { startActivity<CurrencyActivity>("quote" to it) }
                    }
                } ?: run {
                    binding.recycler.visibility = View.GONE
                }
                arrayOf(binding.cbUp, binding.cbDown)
                    .forEach { cb ->
                        cb.setOnClickListener {
                            // a null result reverts the checkbox state
                            doIfLoggedIn(this) {
                                requestLikeStatus()
                            } ?: cb.toggle()
                        }
                    }
                // A non-blank URL is opened from the notice text for notices, or from the toolbar
                // source action for flash items.
                t.originalUrl.takeIf { it.isNullOrBlank().not() }?.also { url ->
                    if (isNotice)
                        binding.tvNotice.setOnClickListener {
                            WebActivity.start(this@FlashDetailsActivity, url)
                        }
                    else
                        binding.toolbar.toolbar.menu.findItem(R.id.actionSrc)?.isVisible = true
                }
                // The share dialog gets the loaded item t directly, not the field.
                binding.ivShare.setOnClickListener { FlashShareDialog.newInstance(t).show(supportFragmentManager, FlashShareDialog.TAG) }
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private fun requestLikeStatus() {
        // Sends the current flash.likeStatus for this id, to the announcement or flash vote
        // endpoint depending on isNotice.
        val observer = if (isNotice) dataLayer.hotService.voteAnnouncement(id, flash.likeStatus)
        else dataLayer.hotService.voteFlash(id, flash.likeStatus)
        observer.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }
}
