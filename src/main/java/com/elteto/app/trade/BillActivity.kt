/*
 * Displays the details of one TransferRecord. start() passes the record as an intent extra under
 * "record", and the lazy record property reads it back from that key. initData sets up the toolbar
 * first, then fills the fields and styles them according to the record type.
 */
package com.elteto.app.trade

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.TradeAssetsBillBinding
import org.jetbrains.anko.internals.AnkoInternals

class BillActivity : BindingActivity<TradeAssetsBillBinding>() {
    companion object {
        fun start(context: Context, t: TransferRecord) {
            AnkoInternals.internalStartActivity(
                    context,
                    BillActivity::class.java,
                    arrayOf("record" to t)
            )
        }
    }

    override val layoutId = R.layout.trade_assets_bill

    /**
     * If the "record" extra is absent, the cast of null to a non-null type throws on first access.
     */
    private val record: TransferRecord by lazy {
        intent.extras?.get("record") as TransferRecord
    }

    override fun initData(bundle: Bundle?) {
        val toolbarBinding = binding.toolbar
        toolbarBinding.tvTitle.text = "账单明细"
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
        toolbarBinding.toolbar.setNavigationOnClickListener { finish() }
        toolbarBinding.toolbar.inflateMenu(R.menu.action_loading)

        populateViews()
    }

    private fun populateViews() {
        binding.tvAmount.text = record.amountExt
        binding.tvCurrency.text = record.coinName
        binding.tvState.text = record.stateExt
        binding.tvType.text = record.typeExt
        binding.tvAddress.text = record.target
        // Only type 2 records show the target address.
        binding.addressGroup.isVisible = record.type == 2
        binding.tvTime.text = record.lastUpdateStr
        // Type 1 gets "+" and the selected state, and type 2 gets "-" and the activated state. Any
        // other type keeps the layout defaults. The action view is shown only for cancelable type
        // 2 records.
        if (record.type == 1) {
            binding.tvSign.text = "+"
            binding.tvSign.isSelected = true
            binding.tvAmount.isSelected = true
            binding.tvCurrency.isSelected = true
        } else if (record.type == 2) {
            binding.tvSign.text = "-"
            binding.tvSign.isActivated = true
            binding.tvAmount.isActivated = true
            binding.tvCurrency.isActivated = true
            binding.tvAction.isVisible = record.cancelable
        }
    }
}
