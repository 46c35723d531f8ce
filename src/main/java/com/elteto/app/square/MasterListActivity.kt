package com.elteto.app.square

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.LayoutToolbarHolderBinding
import com.elteto.util.FragmentUtils
import org.jetbrains.anko.startActivity

/**
 * Hosts MasterListFragment under a toolbar. It reads a required "type" and an optional "uid" from
 * the intent extras. The type chooses the toolbar title, and only type 0 adds a search action. The
 * fragment is made from those same two values and is added only if none is found already.
 */
class MasterListActivity : BindingActivity<LayoutToolbarHolderBinding>() {

    /**
     * The launcher must supply an Int "type" extra, because a missing value makes this non-null
     * cast fail on first access.
     */
    private val type : Int by lazy { intent.extras?.get("type") as Int }
    /**
     * When no "uid" extra is given, this is null and is passed to the fragment as null.
     */
    private val uid : Long? by lazy { intent.extras?.get("uid") as Long? }

    override val layoutId: Int = R.layout.layout_toolbar_holder

    override fun initData(savedInstanceState: Bundle?) {
        // Any type outside 1 to 4, including 0, falls to the default title.
        binding.toolbarBinding.tvTitle.text = when(type) {
            1 -> "已关注大咖"
            2 -> "已关注讨论"
            3 -> "关注"
            4 -> "粉丝"
            else -> "全部大咖"
        }
        binding.toolbarBinding.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
        binding.toolbarBinding.toolbar.setNavigationOnClickListener { finish() }

        if (type == 0 )  {
            binding.toolbarBinding.toolbar.inflateMenu(R.menu.action_search)
            binding.toolbarBinding.toolbar.setOnMenuItemClickListener {
                startActivity<SearchActivity>()
                return@setOnMenuItemClickListener true
            }
        }

        // A fragment already found in the manager, as after a configuration change, is reused, so
        // a second copy is not added to the holder.
        var fragment = FragmentUtils.findFragment(supportFragmentManager, MasterListFragment::class.java)
        if (fragment == null ) {
            fragment = MasterListFragment.newInstance(type, uid)

            FragmentUtils.addFragment(supportFragmentManager, fragment, R.id.holder)
        }
    }
}
