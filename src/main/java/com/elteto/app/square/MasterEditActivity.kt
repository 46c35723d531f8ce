/*
 * Sets up the screen for editing a long post and sets the toolbar title. Pressing cancel opens a
 * confirmation dialog, and choosing to discard closes the screen.
 */
package com.elteto.app.square

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.SquareMasterEditBinding
import com.elteto.widget.createAlertDialog

class MasterEditActivity : BindingActivity<SquareMasterEditBinding>() {

    override val layoutId: Int = R.layout.square_master_edit

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbarBinding.tvTitle.text = "编辑长文"

        binding.tvCancel.setOnClickListener {
            createAlertDialog {
                setContext(this@MasterEditActivity)
                setTitle("是否保存草稿？")
                setCancelText("放弃")
                // Only the discard choice finishes the activity, and the current edits are dropped
                // without being stored.
                setCancelCallback { finish() }
                setSureText("保存")
                setSureCallback { }
            }

        }

        binding.tvNext.setOnClickListener {

        }
    }
}
