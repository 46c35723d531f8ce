/*
 * Shows deposit details for one coin: its address, an optional memo, a QR image and a numbered
 * rule list. The coin comes from the intent, or else from the first DataHolder.coins entry, and
 * the currency dialog can replace it. Each change runs bindCoinInfo, which clears the old views,
 * rebinds the rules and requests the address only when deposits are open. The save and copy
 * actions read whatever the views currently show.
 */
package com.elteto.app.trade

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.TradeAssetsRechargeBinding
import com.elteto.net.getCoinDepositQrcodeUrl
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.UShare
import com.elteto.util.formatDecimal
import com.elteto.util.loadImage
import com.elteto.util.showDone
import com.elteto.util.showError
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class RechargeActivity : BindingActivity<TradeAssetsRechargeBinding>() {


    companion object {

        /**
         * Passing a null coin still stores the "item" key, so initData reads null and falls back
         * to the first cached coin.
         */
        fun start(context: Context, coin: Coin? = null) {
            context.startActivity(Intent(context, RechargeActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putParcelable("item", coin)
                })
            })
        }
    }

    override val layoutId = R.layout.trade_assets_recharge

    /**
     * Replaced by the currency dialog; loadAddress compares against it to drop stale replies.
     */
    private lateinit var coin: Coin

    override fun initData(savedInstanceState: Bundle?) {
        // 当前币种
        coin = intent.extras!!.getParcelable("item") ?: DataHolder.coins[0]

        binding.toolbar.run {
            tvTitle.text = "充值"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
            toolbar.inflateMenu(R.menu.action_history)
            toolbar.setOnMenuItemClickListener {
                TransferRecordActivity.start(this@RechargeActivity, coin, 1)
                true
            }
        }

        binding.tvCurrency.setOnClickListener {
            AssetsRechargeCurrencyDialogFragment.newInstance().apply {
                // Replacing the coin and then rebinding makes any in-flight address reply for the
                // old coin get ignored.
                coinSelectedListener = {
                    dismiss()
                    this@RechargeActivity.coin = it
                    bindCoinInfo()
                }
                show(supportFragmentManager, AssetsRechargeCurrencyDialogFragment.logTag)
            }
        }

        binding.tvSave.setOnClickListener {
            // A grant saves the QR code shown to the device's pictures.
            RxPermissions(this@RechargeActivity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (!it) {
                        showError("保存图片需要 SDCard 卡写入权限")
                    } else {
                        // If the capture yields no bitmap, or the media store insert returns null,
                        // the user sees no message.
                        UShare.captureViews(true, binding.ivCode)?.let { bitmap ->
                            MediaStore.Images.Media.insertImage(contentResolver, bitmap, "${coin.coin}_qrcode", null)?.let { showDone("图片保存成功") }
                        }
                    }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
        }

        // Each copy button copies the current text of its paired view, so it always reflects the
        // latest bound coin.
        arrayOf(binding.tvCopy to binding.tvAddress, binding.tvCopyMemo to binding.tvMemo).forEach { (copy, text) ->
            copy.setOnClickListener {
                ContextCompat.getSystemService(this, ClipboardManager::class.java)?.let {
                    it.setPrimaryClip(ClipData.newPlainText(null, text.text))
                }
                showDone("已复制到剪贴板")
            }
        }

        bindCoinInfo()
    }

    private fun bindCoinInfo() {
        // Clearing first keeps the previous coin's address, hint, QR and memo off screen, and
        // copying stays disabled until a new address arrives.
        binding.tvAddress.text = null
        binding.tvHint.text = null
        binding.ivCode.setImageDrawable(null)
        binding.tvCopy.isEnabled = false
        binding.groupMemo.visibility = View.GONE

        binding.ivIcon.loadImage(coin.iconUrl, isAvatar = true)
        binding.tvCurrency.text = coin.coin

        bindRules()

        // With deposits closed, no address is requested, so copying stays disabled and the memo
        // group stays hidden.
        if (!coin.depStatus) {
            showError("该币种暂未开放充值")
            binding.ivCode.setImageResource(R.drawable.default_placeholder_09)
        } else {
            loadAddress()
        }
    }

    private fun bindRules() {
        // Rebuilt on each bind because rules 1 and 3 embed the coin name and its minimum deposit
        // amount.
        binding.recycler.adapter = BindingAdapter(this, listOf<RuleItem>(
            RuleItem("1.", "请勿向上述地址充值任何非${coin.coin}资产，否则资产将不可找回；"),
            RuleItem("2.", "您充值至上述地址后，需要整个网络节点的确认，6次网络确认后到账，6次网络确认后才允许提现；"),
            RuleItem("3.", "最小充值金额：${coin.minDepAmount.formatDecimal()} ${coin.coin}，小于最小金额的充值将不会上账且无法退回；"),
            RuleItem("4.", "您的充值地址不会经常改变，可以重复充值，如有更改，我们会尽量通过网站公告或邮件通知您；"),
            RuleItem("5.", "请务必确认电脑及浏览器安全，防止信息被篡改或泄漏。")
        ), R.layout.trade_assets_recharge_rule_item)
    }

    private fun loadAddress() {
        // Captures the coin this request is for, and both callbacks compare it by reference
        // identity.
        val requested = coin

        dataLayer
            .tradeService
            .getAddress(coin.coinId)
            .doOnSuccess {
                // Example: pick coin A, then B before A replies; A's success is dropped, so B's
                // views are not overwritten.
                if (requested !== coin) return@doOnSuccess
                binding.tvAddress.text = it.address
                binding.tvHint.text = it.remark
                binding.tvCopy.isEnabled = true

                // When the memo is null or blank, the memo group stays hidden as reset in
                // bindCoinInfo.
                if (!it.memo.isNullOrBlank()) {
                    binding.groupMemo.visibility = View.VISIBLE
                    binding.tvMemo.text = it.memo
                }
                binding.ivCode.loadImage(getCoinDepositQrcodeUrl(coin.coinId))
            }
            .doOnError {
                if (requested !== coin) return@doOnError
                binding.ivCode.setImageResource(R.drawable.default_placeholder_09)
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
