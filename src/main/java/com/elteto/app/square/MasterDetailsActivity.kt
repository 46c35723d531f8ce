/*
 * Shows one master's profile page for the uid passed in the intent. initData sets up the toolbar,
 * the two list shortcuts, the pager and its indicator, and then starts loading the master. When
 * the load succeeds, the profile is bound, the article and discussion counts go to the pager
 * adapter, and only then is the follow checkbox wired. Before that point, a click on the checkbox
 * does nothing. All requests go through AutoDispose on the activity's scopeProvider.
 */
package com.elteto.app.square

import android.os.Bundle
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.base.BindingActivity
import com.elteto.databinding.SquareMasterDetailsBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.widget.bindWithColorTitles
import com.elteto.widget.syncWithPager
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

class MasterDetailsActivity : BindingActivity<SquareMasterDetailsBinding>() {

    /**
     * The cast throws if the "uid" extra is missing, on the first access of uid or adapter.
     */
    private val uid by lazy { intent.extras?.get("uid") as Long }

    private val adapter by lazy { MasterDetailsPagerAdapter(supportFragmentManager, uid) }

    override val layoutId: Int = R.layout.square_master_details

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbarBinding.toolbar.apply {
            setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            setNavigationOnClickListener { finish() }
        }
        // Both open MasterListActivity for this uid and differ only in the type value they pass.
        binding.username.setOnClickListener {
            startActivity<MasterListActivity>("type" to 3, "uid" to uid)
        }
        binding.uid.setOnClickListener {
            startActivity<MasterListActivity>("type" to 4, "uid" to uid)
        }

        binding.viewPager.adapter = adapter
        binding.magicIndicator.bindWithColorTitles(binding.viewPager, adjustMode = true)

        loadDetails()
    }

    private fun loadDetails() {
        dataLayer.squareService.getMaster(uid)
                .doOnSuccess {
                    binding.master = it
                    adapter.setArticleCount(it.mthreadcount)
                    adapter.setDiscussCount(it.dthreadcount)
                    // The indicator was bound in initData before any counts were known, so it is
                    // re-synced after the pager adapter receives them.
                    binding.magicIndicator.syncWithPager(binding.viewPager)

                    // Assigned only after a successful load, so the listener never runs without a
                    // bound master.
                    binding.cbFollow.setOnClickListener {
                        // 未执行时还原勾选状态
                        if (doIfLoggedIn { followMaster() } == null) {
                            binding.cbFollow.toggle()
                        }
                    }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    private fun followMaster() {
        // Reads isChecked at send time, and by then the click has already flipped it to the
        // requested state.
        dataLayer.squareService.setFollowed(uid, binding.cbFollow.isChecked)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
