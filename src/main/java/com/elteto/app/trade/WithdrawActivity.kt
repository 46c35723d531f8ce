/*
 * Runs a withdrawal form: the user picks a coin, enters or scans a destination address, an
 * optional memo and an amount, sees the fee and net arrival, then submits after security
 * verification. initData wires every listener and calls refreshViews, which also re-runs whenever
 * the coin dialog returns a new coin. The shared textWatcher recomputes the fee preview and the
 * submit button state. The QR scanner and the address book report back through onActivityResult,
 * keyed by their request codes. Submitting goes from showAuthDialog to submitWithdraw, which sends
 * the withdrawal request.
 */
package com.elteto.app.trade

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import com.elteto.R
import com.elteto.app.account.SecurityAuthDialog
import com.elteto.app.account.doIfTradePasswordSet
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.TradeAssetsWithdrawBinding
import com.elteto.net.showProgress
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.NumRangeInputFilter
import com.elteto.util.dp2px
import com.elteto.util.formatDecimal
import com.elteto.util.loadImage
import com.elteto.util.showDone
import com.elteto.util.showError
import com.elteto.widget.createAlertDialog
import com.elteto.widget.moveCursorToEnd
import com.elteto.widget.textLength
import com.elteto.widget.trimmedText
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.client.android.CaptureActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.RoundingMode

//提币
class WithdrawActivity : BindingActivity<TradeAssetsWithdrawBinding>() {
    override val layoutId: Int = R.layout.trade_assets_withdraw
    /**
     * Assigned in initData before any listener is attached, because textWatcher and every click
     * handler read it.
     */
    private lateinit var coin: Coin
    /**
     * Stays null until an address is chosen from the address book; scanned or typed addresses
     * never set it.
     */
    private var address: Address? = null

    companion object {
        /**
         * A null coin still produces a Bundle, so initData can read extras and fall back to a
         * default coin.
         */
        fun start(context: Context, coin: Coin? = null) {
            context.startActivity(
                Intent(
                    context,
                    WithdrawActivity::class.java
                ).putExtras(Bundle().apply { putParcelable("coin", coin) })
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Launching through start always attaches a Bundle; when it holds no coin, the first entry
        // of DataHolder.coins is used.
        coin = intent.extras!!.getParcelable("coin") ?: DataHolder.coins[0]
        binding.layoutToolbar.run {
            tvTitle.text = "提现"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
            toolbar.inflateMenu(R.menu.action_history)
            toolbar.setOnMenuItemClickListener {
                TransferRecordActivity.start(this@WithdrawActivity, coin, 2)
                true
            }
        }
        binding.tvCoin01.setOnClickListener {
            AssetsRechargeCurrencyDialogFragment.newInstance().run {
                // The new coin replaces the current one, and refreshViews then clears the amount
                // and rebuilds the input filter for it.
                coinSelectedListener = {
                    dismiss()
                    coin = it
                    refreshViews()
                }
                show(supportFragmentManager, AssetsRechargeCurrencyDialogFragment.logTag)
            }
        }
        // The same watcher is attached to both fields, so the submit button reflects the address
        // and the amount together.
        binding.etAddress.addTextChangedListener(textWatcher)
        binding.etCount.addTextChangedListener(textWatcher)
        binding.ivScan.setOnClickListener {
            // Camera permission is requested on each tap, and the result is observed on the main
            // thread because it starts an activity or shows a Snackbar. autoDisposable ties the
            // subscription to scopeProvider.
            RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (it) {
                        val zxingIntent = Intent(this, CaptureActivity::class.java)
                        zxingIntent.run {
                            putExtra("SCAN_FORMATS", BarcodeFormat.QR_CODE.name)
                            putExtra(DecodeHintType.TRY_HARDER.name, true)
                            putExtra(DecodeHintType.CHARACTER_SET.name, "utf-8")
                            putExtra("SCAN_WIDTH", dp2px(240f))
                            putExtra("SCAN_HEIGHT", dp2px(240f))
                            // Request code 2457 is matched in onActivityResult to put the scanned
                            // text into the address field.
                            startActivityForResult(this, 2457)
                        }
                    } else {
                        Snackbar.make(binding.btnSubmit, "扫描二维码需要相机访问权限", Snackbar.LENGTH_LONG).show()
                    }
                }
                .`as`(autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
        }
        // Request code 2184 is matched in onActivityResult to fill the address and memo.
        binding.ivAddress.setOnClickListener { AddressActivity.start(this, coin, 2184) }
        binding.ivMemo.setOnClickListener {
            createAlertDialog {
                this@createAlertDialog.context = this@WithdrawActivity
                message =
                    "如果提币到中心化交易所，请务必填写memo标签，否则可能丢币。如果提币到自己持有私钥的钱包，无需填写memo。"
                gravity = Gravity.START
                sureText = "我知道了"
                cancelText = null
            }
        }
        binding.tvAll.setOnClickListener {
            // FLOOR rounding keeps the filled amount at or below the balance: with a scale of 4,
            // an available balance of 1.23456 becomes 1.2345 rather than 1.2346.
            binding.etCount.setText(
                coin.available.formatDecimal(
                    roundingMode = RoundingMode.FLOOR,
                    maxScale = coin.coin.scaleFor()
                )
            )
        }
        binding.btnSubmit.setOnClickListener { showAuthDialog() }
        refreshViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results that carry data are applied; a cancelled scan or selection leaves the
        // fields unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 2457 && data != null) {
            // setText fires textWatcher, so the submit state updates without extra calls.
            binding.etAddress.setText(data.getStringExtra("zxingResult"))
            binding.etAddress.moveCursorToEnd()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2184 && data != null) {
            address = data.getParcelableExtra("address")
            binding.etAddress.setText(address?.address)
            binding.etAddress.moveCursorToEnd()
            // The memo is overwritten even when the chosen address has none.
            binding.etMemo.setText(address?.memo)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshViews() {
        binding.ivIcon.loadImage(coin.iconUrl, isAvatar = true)
        binding.tvCoin01.text = coin.coin
        binding.tvCoin02.text = coin.coin
        binding.tvCoin03.text = coin.coin
        binding.tvArrival.text = "0.000 ${coin.coin}"
        // Clearing the amount fires textWatcher, which recomputes the fee and overwrites the
        // arrival placeholder set just above.
        binding.etCount.text = null
        binding.etCount.hint = "最小提币数量 ${coin.minWithdrawAmount.formatDecimal()}"
        // Keeps typed input bounded by the available balance and the coin's decimal scale.
        binding.etCount.filters =
            arrayOf<InputFilter>(NumRangeInputFilter(coin.available, coin.coin.scaleFor(), true))
        binding.tvUsable.text = "可用${coin.availableExt}${coin.coin}"
        setupRules()
        // This only shows a message; nothing here blocks input or submission for that coin.
        if (!coin.withdrawStatus) showError("该币种暂未开放提现")
    }

    private fun setupRules() {
        val list = listOf(
            RuleItem("1.", "每次提现手续费将从提现金额中扣除。"),
            RuleItem("2.", "可提现金额≤账户可用资产-未经确认的数字资产"),
            RuleItem("3.", "请务必确认电脑及浏览器安全，防止信息被篡改或泄漏。")
        )
        binding.recycler.adapter =
            BindingAdapter<RuleItem>(this, list, R.layout.trade_assets_recharge_rule_item)
    }

    private val textWatcher = object : TextWatcher {
        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable) {
            // An empty or non-numeric amount counts as 0, so the fee preview falls back to the
            // fixed fee alone.
            val amount = binding.etCount.trimmedText.toDoubleOrNull() ?: 0.0
            // The fee is the fixed part plus a rate on the amount. For example, with fee 0.5,
            // feeRate 0.001 and amount 100, the fee is 0.6 and the arrival is 99.4. An amount of
            // 0.3 would give a negative arrival, so it is clamped to 0.
            val fee = (coin.fee + coin.feeRate * amount)
            binding.tvFee.text = fee.formatDecimal()
            binding.tvArrival.text =
                (amount - fee).coerceAtLeast(0.0).formatDecimal() + coin.coin
            // Enabled only when an address is present and min ≤ amount ≤ available; both bounds
            // are inclusive.
            binding.btnSubmit.isEnabled = binding.etAddress.textLength > 0
                    && amount >= coin.minWithdrawAmount && amount <= coin.available
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private fun showAuthDialog() {
        // The verification dialog opens only through doIfTradePasswordSet. Its map shows the coin,
        // address and amount as they stand when the button is pressed. Of the three codes
        // returned, the second is ignored.
        doIfTradePasswordSet(this) {
            SecurityAuthDialog(
                this@WithdrawActivity,
                scopeProvider,
                true,
                false,
                null,
                null,
                mapOf(
                    "coinName" to coin.coin,
                    "address" to binding.etAddress.trimmedText,
                    "amount" to binding.etCount.trimmedText
                )
            ) { codeP, _, codeG -> submitWithdraw(codeP, codeG) }
                .show()
        }
    }

    /**
     * The amount and address are read from the fields again at submit time rather than taken from
     * the dialog's map.
     */
    private fun submitWithdraw(codeP: String, codeG: String) {
        // An empty memo is sent as a single space, never as an empty string. showProgress drives
        // the progress bar and the button while the request runs. On success, a confirmation is
        // shown and the screen closes.
        dataLayer.tradeService.withdraw(
            coin = coin.coin,
            amount = binding.etCount.trimmedText,
            address = binding.etAddress.trimmedText,
            addressTag = binding.etMemo.trimmedText.run { if (isEmpty()) " " else this },
            codePhone = codeP,
            codeGoogle = codeG
        ).showProgress(binding.progressBar, binding.btnSubmit).doOnSuccess {
            showDone("提交成功")
            finish()
        }.`as`(autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
