/*
 * Adds or edits one withdrawal address for one coin. Callers launch it through start with a coin
 * and an optional address, and passing an address switches the screen into edit mode, which
 * prefills the fields and adds a delete menu. Submitting first opens a SecurityAuthDialog, then
 * sends its codes with the trimmed address, memo and remark through tradeService.addAddress. A
 * successful save or delete sets RESULT_OK and finishes. A QR scan, allowed only after the camera
 * permission is granted, fills the address field through onActivityResult.
 */
package com.elteto.app.trade

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.annotation.LayoutRes
import com.elteto.R
import com.elteto.app.account.SecurityAuthDialog
import com.elteto.base.BindingActivity
import com.elteto.databinding.TradeAssetsWithdrawAddressEditBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.net.showProgress
import com.elteto.net.showToolbarLoading
import com.elteto.util.dp2px
import com.elteto.widget.moveCursorToEnd
import com.elteto.widget.textLength
import com.elteto.widget.trimmedText
import com.elteto.widget.createAlertDialog
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.client.android.CaptureActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class AddressEditActivity : BindingActivity<TradeAssetsWithdrawAddressEditBinding>() {

  @get:LayoutRes override val layoutId get() = R.layout.trade_assets_withdraw_address_edit

  /**
   * Requires a "coin" extra: if it is missing, the cast of null to the non-null Coin throws on
   * first access.
   */
  private val coin by lazy { intent.extras?.get("coin") as Coin }
  // An address passed in the extras means an existing entry is being edited
  private val type by lazy { if (intent.extras!!.containsKey("address")) TYPE_EDIT else TYPE_ADD }

  @SuppressLint("SetTextI18n")
  override fun initData(bundle: Bundle?) {
    binding.toolbar.apply {
      tvTitle.text = "${coin.coin.uppercase()}地址详情"
      toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
      toolbar.setNavigationOnClickListener { finish() }

      // The delete menu exists only in edit mode, so deleteAddress, which reads the lateinit
      // address, can only be reached once that address is set.
      if (type == TYPE_EDIT) {
        toolbar.inflateMenu(R.menu.action_del)
        toolbar.setOnMenuItemClickListener {
          createAlertDialog {
            context = this@AddressEditActivity
            title = "确定删除这个地址？"
            sureText = "删除"
            sureCallback = { deleteAddress() }
          }
          true
        }
      }
    }

    binding.submitButton.setOnClickListener {
      // The callback's first and third codes are forwarded as codeP and codeG, and the middle
      // value is ignored.
      SecurityAuthDialog(
        this,
        scopeProvider,
        true,
        false,
        null,
        11,
        callback = { codeP, _, codeG -> saveAddress(codeP, codeG) }).show()
    }

    // Listeners are attached before the setText calls below so that prefilling runs
    // afterTextChanged. In add mode the remark is prefilled but the address is empty, so submit
    // stays disabled until an address is typed.
    binding.etAddress.addTextChangedListener(textWatcher)
    binding.etRemark.addTextChangedListener(textWatcher)

    if (type == TYPE_EDIT) {
      address = intent.extras!!.getParcelable<Address>("address")!!
      binding.etAddress.setText(address.address)
      binding.memoEdit.setText(address.memo)
      binding.etRemark.setText(address.remark)
    } else {
      binding.etRemark.setText("${coin.coin.uppercase()}-Address Name1")
    }

    // Asks for the camera permission, then opens the QR capture screen for a 240dp square scan
    // area; if the permission is refused, a Snackbar is shown instead.
    binding.clearButton.setOnClickListener {
      RxPermissions(this).request(Manifest.permission.CAMERA)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          if (it) {
            startActivityForResult(Intent(this, CaptureActivity::class.java)
              .putExtra("SCAN_FORMATS", BarcodeFormat.QR_CODE.name)
              .putExtra(DecodeHintType.TRY_HARDER.name, true)
              .putExtra(DecodeHintType.CHARACTER_SET.name, "utf-8")
              .putExtra("SCAN_WIDTH", dp2px(240f))
              .putExtra("SCAN_HEIGHT", dp2px(240f)),
              0x999)
          } else {
            Snackbar.make(binding.submitButton,
              "扫描二维码需要相机访问权限",
              Snackbar.LENGTH_LONG).show()
          }
        }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorObservable()
    }

    // Shows an information-only dialog about the memo field, with no cancel button.
    binding.scanButton.setOnClickListener {
      createAlertDialog {
        context = this@AddressEditActivity
        message = "如果提币到中心化交易所，请务必填写memo标签，否则可能丢币。如果提币到自己持有私钥的钱包，无需填写memo。"
        gravity = Gravity.START
        sureText = "我知道了"
        cancelText = null
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Neither requestCode nor resultCode is checked; any returned Intent carrying "zxingResult"
    // replaces the address text.
    if (data == null) return

    data.getStringExtra("zxingResult")?.let {
      binding.etAddress.setText(it)
      binding.etAddress.moveCursorToEnd()
    }
  }

  private fun saveAddress(codeP: String, codeG:String) {
    // A null id makes the call a new entry, while the existing id makes it an update of that
    // entry.
    dataLayer.tradeService.addAddress(coin.coinId,
      if (type == TYPE_EDIT) address.id else null,
      binding.etAddress.trimmedText,
      binding.memoEdit.trimmedText,
      binding.etRemark.trimmedText, codeP, codeG)
      .showProgress(binding.progress, binding.submitButton)
      .doOnSuccess {
        // RESULT_OK lets the caller, which started this screen with request code 0x888, know the
        // list changed.
        setResult(Activity.RESULT_OK)
        finish()
      }
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribeWithErrorSingle()
  }

  /**
   * Property initializers run at construction, before initData, so this watcher already exists
   * when it is registered. It enables submit only when both address and remark are non-empty.
   */
  private val textWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable) {
      binding.submitButton.isEnabled =
        binding.etAddress.textLength > 0 && binding.etRemark.textLength > 0
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
  }

  /**
   * Assigned only in edit mode, and read only on the edit paths.
   */
  private lateinit var address: Address

  private fun deleteAddress() {
    dataLayer.tradeService.deleteAddress(address.id)
      .showToolbarLoading(binding.toolbar.toolbar)
      .doOnSuccess {
        setResult(Activity.RESULT_OK)
        finish()
      }
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribeWithErrorSingle()
  }

  companion object {
    const val TYPE_ADD = "add"
    const val TYPE_EDIT = "edit"

    /**
     * Started for a result so the caller can react to a save or delete; a null address opens add
     * mode.
     */
    fun start(context: Activity, coin: Coin, address: Address?) {
      val intent = Intent(context, AddressEditActivity::class.java).apply {
        putExtras(Bundle().apply {
          putParcelable("coin", coin)
          address?.let { putParcelable("address", it) }
        })
      }
      context.startActivityForResult(intent, 0x888)
    }
  }
}
