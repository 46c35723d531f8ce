package com.elteto.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragments are added under their class name as tag, so findFragment finds them again after the
 * activity is recreated.
 */
object FragmentUtils {

    fun findFragment(fm: FragmentManager, cls: Class<out Fragment>): Fragment? = fm.findFragmentByTag(cls.name)

    fun find(fm: FragmentManager, cls: Class<out Fragment>) = findFragment(fm, cls)

    fun addFragment(fm: FragmentManager, fragment: Fragment, containerId: Int) {
        fm.beginTransaction().add(containerId, fragment, fragment.javaClass.name).commitAllowingStateLoss()
    }

    /**
     * Adds every non-null fragment to the container and shows only the one at showIndex.
     */
    fun add(fm: FragmentManager, fragments: Array<out Fragment?>, containerId: Int, showIndex: Int) {
        val transaction = fm.beginTransaction()
        fragments.forEachIndexed { index, fragment ->
            if (fragment != null) {
                transaction.add(containerId, fragment, fragment.javaClass.name)
                if (index != showIndex) transaction.hide(fragment)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    fun addFragments(fm: FragmentManager, fragments: Array<out Fragment?>, containerId: Int, showIndex: Int) =
        add(fm, fragments, containerId, showIndex)

    fun loadFragments(fm: FragmentManager, fragments: Array<out Fragment?>, containerId: Int, showIndex: Int) =
        add(fm, fragments, containerId, showIndex)

    /**
     * Shows show and hides the others of all; they must share show's fragment manager.
     */
    fun showHide(show: Fragment, vararg all: Fragment?) {
        val transaction = show.requireFragmentManager().beginTransaction()
        all.forEach { if (it != null && it !== show) transaction.hide(it) }
        transaction.show(show).commitAllowingStateLoss()
    }

    fun showHideFragments(show: Fragment, vararg all: Fragment?) = showHide(show, *all)

    fun showFragment(show: Fragment, vararg all: Fragment?) = showHide(show, *all)

    fun replace(fm: FragmentManager, fragment: Fragment, containerId: Int) {
        fm.beginTransaction().replace(containerId, fragment, fragment.javaClass.name).commitAllowingStateLoss()
    }

    /**
     * Puts dest in the container that src occupies, in src's fragment manager.
     */
    fun replace(src: Fragment, dest: Fragment) = replace(src.requireFragmentManager(), dest, src.id)

    fun replaceFragment(src: Fragment, dest: Fragment) = replace(src, dest)

    fun startFragment(src: Fragment, dest: Fragment) = replace(src, dest)

    fun dismissDialog(fragment: Fragment) {
        (fragment as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
