/*
 * Hosts the calendar pages inside the child holder container and starts with the list page.
 * Whenever the view is initialised, it adds a CalendarListFragment only when the child fragment
 * manager holds neither the list page nor the grid page. An existing page is therefore kept rather
 * than stacked under a second list page.
 */
package com.elteto.app.hot

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.databinding.LayoutHolderBinding
import com.elteto.util.FragmentUtils

class CalendarFragment : BindingFragment<LayoutHolderBinding>() {

    override val layoutId: Int = R.layout.layout_holder

    companion object {
        fun newInstance() = CalendarFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Show the list view only if neither calendar page is attached yet
        if (FragmentUtils.findFragment(childFragmentManager, CalendarListFragment::class.java) == null
            && FragmentUtils.findFragment(childFragmentManager, CalendarGridFragment::class.java) == null
        ) {
            FragmentUtils.addFragment(childFragmentManager, CalendarListFragment.newInstance(), R.id.holder)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
