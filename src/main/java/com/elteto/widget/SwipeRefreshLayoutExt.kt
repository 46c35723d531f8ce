/*
 * Extends SwipeRefreshLayout so that pull-to-refresh is suppressed while any tag is registered or
 * while a supplied callback returns true, and caches child views by id. updateTag, which must run
 * on the main thread, edits the tag list that canChildScrollUp reads, and findCachedView and
 * clearCache share a lazily created map.
 */
package com.elteto.widget

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.HashMap
import java.util.LinkedList

/**
 * SwipeRefreshLayout扩展
 * 解决下拉刷新与子View滑动的冲突
 */
class SwipeRefreshLayoutExt(
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    var interceptRefresh: (() -> Boolean)? = null

    private var viewCache: HashMap<Int, View?>? = null

    private val tags = LinkedList<Any>()

    /**
     * 存在标记，或interceptRefresh返回true时，视为子View可以上滑，从而不触发下拉刷新
     */
    override fun canChildScrollUp(): Boolean {
        return if (tags.isEmpty()) {
            interceptRefresh?.invoke() == true || super.canChildScrollUp()
        } else {
            true
        }
    }

    fun updateTag(tag: Any, containsTag: Boolean) {
        if (!isMainThread()) {
            throw IllegalStateException("Only the original thread that created a view hierarchy can touch its views.")
        }
        // A tag is stored at most once, so a single removal clears it.
        if (containsTag && !tags.contains(tag)) {
            tags.add(tag)
        } else if (!containsTag && tags.contains(tag)) {
            tags.remove(tag)
        }
    }

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var childView = viewCache?.get(id)
        // A stored null reads back as a miss, so an absent id is searched again on each call.
        if (childView == null) {
            childView = findViewById(id)
            viewCache?.put(id, childView)
        }
        return childView
    }

    fun clearCache() {
        viewCache?.clear()
    }

}
