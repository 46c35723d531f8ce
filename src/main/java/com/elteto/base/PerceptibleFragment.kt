/*
 * Turns lifecycle events, the user-visible hint and hide/show changes into one visible/invisible
 * signal, delivered through onVisible, onInvisible and a one-time onLoadData. Every route goes
 * through dispatchVisibility, which keeps its state in a bit set plus isUserVisible. A child
 * cannot turn visible while its parent PerceptibleFragment is not: it is marked pending instead,
 * the parent re-dispatches pending children once it turns visible, and marks its visible children
 * pending when it turns invisible.
 */
package com.elteto.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

@Suppress("unused", "MemberVisibilityCanBePrivate")
abstract class PerceptibleFragment : Fragment() {
    /**
     * Bits: VISIBLE means a hint has ever arrived, HINT_VISIBLE holds the last hint, CREATED
     * follows onActivityCreated, LOADED follows onLoadData, PENDING waits for the parent.
     */
    private var flags: Int =
        FLAG_NONE

    private var savedState: Bundle? = null

    private var isUserVisible = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedState = savedInstanceState
        addFlag(FLAG_CREATED)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Once any hint has arrived, onResume follows the hint rather than isHidden.
        addFlag(FLAG_VISIBLE)
        if (isVisibleToUser) addFlag(FLAG_HINT_VISIBLE)
        else removeFlag(FLAG_HINT_VISIBLE)
        // Hints that arrive before onActivityCreated are only recorded; onResume delivers them
        // later. Invisible is sent only after a first load, so a page never shown gets no
        // onInvisible.
        if (hasFlag(FLAG_CREATED)) {
            when {
                isVisibleToUser -> dispatchVisibility(true)
                hasFlag(FLAG_LOADED) -> dispatchVisibility(false)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        when {
            hidden -> {
                if (hasFlag(FLAG_LOADED)) dispatchVisibility(false)
            }
            else -> dispatchVisibility(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasFlag(FLAG_VISIBLE)) {
            // The isUserVisible checks prevent a second onVisible when the hint already made the
            // fragment visible.
            if (hasFlag(FLAG_HINT_VISIBLE) && !isUserVisible) dispatchVisibility(true)
        } else if (!isHidden && !isUserVisible) dispatchVisibility(true)
    }

    override fun onPause() {
        super.onPause()
        if (isUserVisible) dispatchVisibility(false)
    }

    open fun onVisible() {}

    open fun onInvisible() {

    }

    open fun onLoadData(savedInstanceState: Bundle?) {

    }

    private fun dispatchVisibility(isVisible: Boolean) {
        when (isVisible) {
            true -> when (isParentVisible()) {
                false -> {
                    addFlag(FLAG_PENDING)
                    isUserVisible = false
                }
                else -> {
                    isUserVisible = true
                    // onLoadData runs once, before the first onVisible.
                    if (hasFlag(FLAG_LOADED).not()) {
                        addFlag(FLAG_LOADED)
                        onLoadData(savedState)
                    }
                    onVisible()
                    // Children held pending while this fragment was invisible are released now.
                    childFragmentManager.fragments.forEach {
                        if (it is PerceptibleFragment &&
                            it.hasFlag(FLAG_PENDING)
                        ) {
                            it.removeFlag(FLAG_PENDING)
                            it.dispatchVisibility(true)
                        }
                    }
                }
            }
            else -> when (isParentVisible()) {
                false -> {
                    // The parent is already invisible, so nothing is sent and the child no longer
                    // waits for it.
                    removeFlag(FLAG_PENDING)
                    isUserVisible = false
                }
                else -> {
                    // Visible children are hidden first and marked pending so they return with
                    // this fragment.
                    childFragmentManager.fragments.forEach {
                        if (it is PerceptibleFragment &&
                            it.isUserVisible
                        ) {
                            it.addFlag(FLAG_PENDING)
                            it.dispatchVisibility(false)
                        }
                    }
                    isUserVisible = isVisible
                    onInvisible()
                }
            }
        }
    }

    /**
     * A fragment with no PerceptibleFragment parent counts its parent as visible.
     */
    private fun isParentVisible() = (parentFragment as? PerceptibleFragment)?.isUserVisible ?: true

    private fun addFlag(flag: Int) {
        flags = flags.addFlag(flag)
    }

    private fun removeFlag(flag: Int) {
        flags = flags.clearFlag(flag)
    }

    private fun hasFlag(flag: Int) = flags.hasFlag(flag)

    fun isLoaded() = hasFlag(FLAG_LOADED)

    fun isUserVisibleState() = isUserVisible

    val userVisibleState get() = isUserVisible

    private val viewCache = hashMapOf<Int, View?>()

    open fun findCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Each flag is a distinct bit: 1, 2, 4, 8 and 16.
     */
    companion object {
        private const val FLAG_NONE = 0
        private const val FLAG_VISIBLE = 0b1
        private const val FLAG_HINT_VISIBLE = FLAG_VISIBLE shl 1
        private const val FLAG_CREATED = FLAG_HINT_VISIBLE shl 1
        private const val FLAG_LOADED = FLAG_CREATED shl 1
        private const val FLAG_PENDING = FLAG_LOADED shl 1
    }
}
