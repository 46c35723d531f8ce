/*
 * Supplies three NoticeCommentFragment pages that share one type. Position 1 maps to TYPE_SENT, 2
 * to TYPE_RECEIVED and any other position to TYPE_ALL. Titles follow the same mapping.
 */
package com.elteto.app.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class NoticeCommentPagerAdapter(
    fm: FragmentManager,
    private val type: Int
) : FragmentStatePagerAdapter(fm) {

    /**
     * Each call builds a new fragment instance rather than returning a cached one.
     */
    override fun getItem(position: Int): Fragment = getFragmentAt(position)
    override fun getPageTitle(position: Int): CharSequence = getTitle(position)
    override fun getCount(): Int = 3

    fun getFragmentAt(position: Int): NoticeCommentFragment {
        val navType = when (position) {
            1 -> NoticeCommentFragment.TYPE_SENT
            2 -> NoticeCommentFragment.TYPE_RECEIVED
            else -> NoticeCommentFragment.TYPE_ALL
        }
        return NoticeCommentFragment.newInstance(type, navType)
    }

    fun getTitle(position: Int): String {
        return when (position) {
            1 -> "我发出的"
            2 -> "我收到的"
            else -> "全部评论"
        }
    }
}
