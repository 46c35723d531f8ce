/*
 * Fills each list row with one Master and wires two click actions. A tap on the follow checkbox
 * sends a follow request, but only if the user is logged in. A tap on the row opens the detail
 * screen for that uuid. Requests are bound to the given scopeProvider through AutoDispose, so they
 * are disposed when that scope ends.
 */
package com.elteto.app.square

import android.content.Context
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.SquareMasterItemBinding
import com.elteto.di.instanceHolder2
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import org.jetbrains.anko.startActivity

class MasterAdapter(context: Context, list: List<Master>, private val scopeProvider: ScopeProvider)
    : RecyclerAdapter<Master, SquareMasterItemBinding>(context, list) {

    override val layoutId: Int = R.layout.square_master_item

    override fun onBindData(holder: RecyclerHolder<SquareMasterItemBinding>, position: Int, t: Master) {
        holder.binding.master = t
        // Applies the binding right away, so a recycled row shows the new Master before its
        // listeners are replaced.
        holder.binding.executePendingBindings()

        holder.binding.cbFollow.setOnClickListener {
            // 未执行时还原勾选状态
            if (context.doIfLoggedIn { sendFollow(t.uuid, holder.binding.cbFollow.isChecked) } == null) {
                holder.binding.cbFollow.toggle()
            }
        }
        holder.binding.root.setOnClickListener {
            // The "uid" key and Long type must match what MasterDetailsActivity casts from its
            // extras.
            context.startActivity<MasterDetailsActivity>("uid" to t.uuid)
        }
    }

    private fun sendFollow(uid: Long, isFollow: Boolean) {
        instanceHolder2().get<DataLayer>().squareService.setFollowed(uid, isFollow)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
