/*
 * Runs a tabbed collections screen with an edit mode that a toolbar menu item toggles and that any
 * page change switches off. Every change of edit state goes through the `editing` setter. The
 * select-all checkbox and the delete button act on the same visible fragment, which is looked up
 * again on each call. The selected count is stored here and shown on the delete button, and
 * setSelectedCount is public so other code can update it.
 */
package com.elteto.app.square

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elteto.R
import com.elteto.base.BaseFragment
import com.elteto.base.BindingActivity
import com.elteto.databinding.AccountCollectionBinding
import com.elteto.widget.bindWithColorTitles
import com.elteto.widget.createAlertDialog

class MineCollectionActivity: BindingActivity<AccountCollectionBinding>() {

    override val layoutId get() = R.layout.account_collection

    private var selectedCount = 0

    /**
     * Single switch for edit mode: every assignment updates the menu title, shows or hides the
     * edit bar, passes the mode to the visible fragment and clears the selected count.
     */
    private var editing = false
        set(value) {
            field = value
            binding.includeToolbar.toolbar.menu.findItem(R.id.actionEdit).title = if (field) "取消" else "编辑"
            binding.flEdit.visibility = if (value) View.VISIBLE else View.GONE
            findEditableFragment()?.setEditMode(value)
            // Resetting the count to zero also disables the delete button, so no stale selection
            // survives a mode change.
            setSelectedCount(0)
        }

    override fun initData(savedInstanceState: Bundle?) {
        binding.includeToolbar.run {
            tvTitle.text = "我的收藏"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }

            toolbar.inflateMenu(R.menu.action_edit)
            toolbar.setOnMenuItemClickListener {
                // Any click on an item of the inflated menu flips edit mode.
                editing = !editing
                true
            }
        }

        binding.viewPager.adapter = MineCollectionPagerAdapter(supportFragmentManager)
        binding.magicIndicator.bindWithColorTitles(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Leaving edit mode on every page change keeps it from carrying over to another
                // tab.
                editing = false
            }
        })

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            findEditableFragment()?.setAllSelected(isChecked)
        }

        binding.tvDel.setOnClickListener {
            createAlertDialog {
                context = this@MineCollectionActivity
                // The count is read once, when the dialog is built.
                setTitle("确定删除${getSelectedCount()}条收藏？")
                sureText = "删除"
                sureCallback = {
                    findEditableFragment()?.cancelEdit()
                    editing = false
                }
            }
        }
    }

    fun getSelectedCount() = selectedCount

    fun setSelectedCount(count: Int) {
        selectedCount = count
        binding.tvDel.isEnabled = count > 0
        // A count of 3 shows "删除(3)"; a count of 0 shows plain "删除" and leaves the button
        // disabled.
        binding.tvDel.text = if (count == 0) "删除" else "删除($selectedCount)"
    }

    // The visible fragment, if it supports editing its collection
    private fun findEditableFragment() = supportFragmentManager.fragments.find {
        // `find` returns the first visible BaseFragment, so if that one is not CollectionEditable
        // the result is null.
        it is BaseFragment && it.isUserVisibleState()
    } as? CollectionEditable
}
