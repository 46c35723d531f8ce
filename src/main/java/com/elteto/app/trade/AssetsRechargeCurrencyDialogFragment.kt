/*
 * Shows a searchable bottom-sheet list of coins and reports the tapped coin to
 * coinSelectedListener. onCreateView inflates the binding, onViewCreated attaches an adapter to a
 * local copy of DataHolder.coins and refilters that copy on each search edit, and onStart sizes
 * the sheet and makes it hideable. The adapter and the search filter share the same mutable list.
 */
package com.elteto.app.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.databinding.TradeAssetsRechargeCurrencyDialogBinding
import com.elteto.widget.addAfterTextChangedListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AssetsRechargeCurrencyDialogFragment : BottomSheetDialogFragment() {
    var coinSelectedListener: ((Coin) -> Unit)? = null
    lateinit var binding: TradeAssetsRechargeCurrencyDialogBinding

    /**
     * Copying DataHolder.coins lets filtering clear and refill this list without touching the
     * shared source, and the adapter reads this same instance.
     */
    private val coins = arrayListOf<Coin>().apply {
        addAll(DataHolder.coins)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = TradeAssetsRechargeCurrencyDialogBinding.inflate(
                inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = BindingAdapter(
                context!!,
                coins,
                R.layout.trade_assets_recharge_currency_item
        ) {
            // The position indexes the current filtered list, so it maps to the coin shown in that
            // row.
            coinSelectedListener?.invoke(coins[it])
        }
        binding.recycler.adapter = adapter
        binding.etSearch.addAfterTextChangedListener { s ->
            coins.clear()
            // Matching is a case-insensitive substring test, so empty search text matches every
            // coin and restores the full list.
            coins.addAll(DataHolder.coins.filter {
                it.coin.contains(s.toString(), true)
            })
            adapter.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        (view?.parent as? View)?.let {
            val sheetParams = it.layoutParams
            // A missing "height" argument gives -1, which is MATCH_PARENT. With no arguments at
            // all, a 1920-pixel decor view gives a 960-pixel sheet.
            sheetParams.height =
                    if (arguments != null) arguments!!.getInt("height", -1)
                    else
                        activity!!.window.decorView.height / 2
            it.setBackgroundResource(android.R.color.transparent)
            val sheetBehavior = (it.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
            sheetBehavior.isHideable = true
            // Peek height is read after layout so the sheet opens at its full measured height.
            it.post {
                sheetBehavior.peekHeight = it.height
            }
        }
    }

    companion object {
        fun newInstance() =
                AssetsRechargeCurrencyDialogFragment()

        val logTag: String =
                AssetsRechargeCurrencyDialogFragment::class.java.simpleName
    }
}
