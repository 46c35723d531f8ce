/*
 * Click handler that only dismisses the given dialog and does nothing else.
 */
package com.elteto.app.trade

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class AgingDismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
