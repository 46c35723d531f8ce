/*
 * Shows a read-only detail sheet for one Quote taken from the fragment arguments. initView wires
 * the close text to dismiss and fills every field once, and refresh runs the same fill again for
 * the quote reference already held.
 */
package com.elteto.app.quote

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingDialog
import com.elteto.base.putArguments
import com.elteto.databinding.QuotePairDialogBinding
import com.elteto.util.formatDecimal

class PairDetailDialog : BindingDialog<QuotePairDialogBinding>() {
    /**
     * The quote is read once, on first use, from the "quote" argument. The non-null cast throws if
     * that argument is missing, so the dialog must be built through newInstance.
     */
    private val quote: Quote by lazy {
        arguments?.get("quote") as Quote
    }

    override val layoutId = R.layout.quote_pair_dialog

    override fun initView(savedInstanceState: Bundle?) {
        binding.closeText.setOnClickListener{ dismiss() }
        updateViews()
    }

    private fun updateViews() {
        binding.tv0101.text = quote.high.formatDecimal()
        binding.tv0102.text = quote.low.formatDecimal()
        binding.tv0201.text = quote.open.formatDecimal()
        binding.tv0202.text = quote.lastClose.formatDecimal()
        binding.tv0103.text = quote.changeDiff.formatDecimal(showUpPrefix = true)
        binding.tv0104.text = quote.changeRateExt
        binding.tv0203.text = quote.volumeExt
        binding.tv0204.text = quote.amountExt
        binding.tv0105.text = quote.turnoverExt
        binding.tv0106.text = quote.volumeRateExt
        binding.tv0205.text = quote.bidOne.formatDecimal()
        binding.tv0206.text = quote.askOne.formatDecimal()
    }

    /**
     * The lazy property keeps the first quote reference, so new values show only if that same
     * object has changed.
     */
    fun refresh() = updateViews()

    companion object {
        const val TAG = "PairDetailDialog"

        fun newInstance(quote: Quote): PairDetailDialog {
            val dialog = PairDetailDialog()
            // This stores the quote under the same "quote" key that the lazy property reads.
            dialog.putArguments("quote" to quote)
            return dialog
        }
    }
}
