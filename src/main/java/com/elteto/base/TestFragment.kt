/*
 * A fragment that logs its lifecycle and visibility callbacks under a tag string taken from its
 * arguments, and uses that tag to decide what to nest inside itself. Two tag pairs lead to
 * children: the ">>>>>2" pair puts a new child in the holder container, and the ">>>>>3" pair
 * fills both pagers with adapters built from the tag. Tapping the root logs every nested
 * TestFragment, starting from the activity's fragment manager. newInstance must be used, since the
 * lazy tag read depends on the arguments it sets.
 */
package com.elteto.base

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.elteto.R
import com.elteto.databinding.TestBinding
import com.elteto.util.FragmentUtils
import com.elteto.util.logMessage

class TestFragment : BindingFragment<TestBinding>() {

    companion object {
        /**
         * Stores the tag under the "tagtag" key, which the lazy property reads back.
         */
        fun newInstance(tag: String = ""): TestFragment {
            val fragment = TestFragment()
            val bundle = Bundle()
            bundle.putString("tagtag", tag)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId
        get() = R.layout.test

    /**
     * Read on first use; without the arguments bundle the cast of null to String throws.
     */
    private val tagtag: String by lazy {
        arguments?.get("tagtag") as String
    }

    override fun initView(savedInstanceState: Bundle?) {
        logMessage("afterCreate - $tagtag")
        binding.text.text = tagtag

        // Each child appends ">>>>>1": ">>>>>2" makes ">>>>>2>>>>>1", which makes
        // ">>>>>2>>>>>1>>>>>1", matching neither tag, so the chain stops at three levels.
        if (tagtag == ">>>>>2" || tagtag == ">>>>>2>>>>>1") {
            FragmentUtils.replace(childFragmentManager, newInstance("$tagtag>>>>>1"), R.id.holder)
        } else if (tagtag == ">>>>>3" || tagtag == ">>>>>3>>>>>2") {
            binding.viewPager.adapter = PagerAdapter(childFragmentManager, tagtag)
            binding.viewPager2.apply {
                adapter = PagerAdapter2(this@TestFragment, tagtag)
                isUserInputEnabled = true
            }
        }

        binding.root.setOnClickListener {
            // Starts from the activity's manager so the log covers the whole tree, not just this
            // fragment; the !! throws if the fragment is detached.
            logFragments(activity!!.supportFragmentManager)
        }
    }

    // Logs the nested TestFragment tree, indenting one space per level
    private fun logFragments(fragmentManager: FragmentManager, prefix: String = "  ") {
        // Non-TestFragment fragments are skipped together with their children; each level adds one
        // space to the prefix.
        fragmentManager.fragments.forEach {
            if (it is TestFragment) {
                logMessage("$prefix ${it.tagtag} - ${it.isUserVisibleState()}")
                logFragments(it.childFragmentManager, "$prefix ")
            }
        }
    }

    override fun onLoadData(savedInstanceState: Bundle?) {
        logMessage("onLazyInitView - $tagtag")
        super.onLoadData(savedInstanceState)
    }

    override fun onVisible() {
        logMessage("onSupportVisible - $tagtag")
        super.onVisible()
    }

    override fun onInvisible() {
        logMessage("onSupportInvisible - $tagtag")
        super.onInvisible()
    }

    override fun onResume() {
        logMessage("onResume - $tagtag")
        super.onResume()
    }

    override fun onPause() {
        logMessage("onPause - $tagtag")
        super.onPause()
    }

    /**
     * Each override logs with the tag and then defers to the base implementation.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        logMessage("setUserVisibleHint - ${isVisibleToUser} - $tagtag")
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        logMessage("onHiddenChanged - ${hidden} - $tagtag")
        super.onHiddenChanged(hidden)
    }
}
