/*
 * Binds each saved address to a list row and turns a tap on the row into a choice made for the
 * hosting activity. A row tap returns the address as the "address" extra with RESULT_OK and closes
 * the activity. A tap on the arrow opens AddressEditActivity for that entry instead.
 */
package com.elteto.app.trade

import android.app.Activity
import android.content.Intent
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.TradeAssetsWithdrawAddressItemBinding

class AddressAdapter(val activity: Activity, list: List<Address>, val coin: Coin)
    : RecyclerAdapter<Address, TradeAssetsWithdrawAddressItemBinding>(activity, list) {
    override val layoutId: Int = R.layout.trade_assets_withdraw_address_item

    override fun onBindData(holder: RecyclerHolder<TradeAssetsWithdrawAddressItemBinding>, position: Int, t: Address) {
        holder.binding.address = t
        holder.binding.executePendingBindings()

        holder.binding.root.setOnClickListener {
            // This sets the result on the activity passed in and finishes it, so that activity
            // must be the one started for a result.
            activity.setResult(Activity.RESULT_OK, Intent().also {
                it.putExtra("address", t)
            })
            activity.finish()
        }

        holder.binding.vArrow.setOnClickListener {
            AddressEditActivity.start(activity, coin, t)
        }
    }
}
