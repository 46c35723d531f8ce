/*
 * Click handler for the confirm button of the aging dialog. It closes the dialog, asks the
 * fragment to create an order with a null argument, then saves a preference from the dialog's
 * checkbox.
 */
package com.elteto.app.trade

import android.content.SharedPreferences
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import com.elteto.databinding.TradeAgingDialogBinding
import com.elteto.di.koinContext

internal class AgingConfirmClickListener(private val dialog: AlertDialog, private val fragment: TradeFragment, private val binding: TradeAgingDialogBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        fragment.createOrder(null)
        // The stored value is the inverse of the checkbox, so a ticked box writes false and an
        // unticked box writes true.
        koinContext().get<SharedPreferences>().edit { putBoolean("trade_aging_alert", !binding.cbAgain.isChecked) }
    }

}
