/*
 * Holds one news item and derives its display values: like and collect flags are stored as 1/0
 * Ints and read or changed through Boolean properties, while the others format time, source and
 * counts as strings. Changes through the Boolean setters only take effect for a logged-in user.
 */
package com.elteto.app.hot

import android.view.View
import com.elteto.app.account.UserHolder
import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatRelativeDateHourMinute

/**
 * 资讯
 */
@IgnoredOnProguard
data class Article(
        val id: Long,
        val title: String,
        val introduction: String?,
        val content: String,
        val coverUrls: String?,
        val labels: String?,
        val remark: String?,
        val source: String,
        val avatar: String?,
        val createDate: Long,
        val publicDate: Long,
        val topSort: Int?,

        val browsingCount: Int,
        var likeStatus: Int,
        var likeNum: Int,
        val commentNum: Int,
        val statement: String?,
        var isCollected: Int,
        // 是否推荐
        var isRecommend: Boolean,

        var keyword: String?,

            // 选中状态
        var isSelected: Boolean
) {
    var isLikeExt: Boolean
        get() {
            return likeStatus == 1
        }
        set(value) {
            // Ignores writes that repeat the current state or come while logged out, so likeNum
            // moves by one only on a real toggle: likeStatus 0 and likeNum 5, set true, gives 1
            // and 6.
            if (value != isLikeExt && UserHolder.isLoggedIn) {
                likeStatus = if (value) 1 else 0
                likeNum += if (value) 1 else -1
            }
        }

    var isCollectedExt: Boolean
        get() {
            return isCollected == 1
        }
        set(value) {
            // Uses the same guard as the like setter but keeps no counter.
            if (value != isCollectedExt && UserHolder.isLoggedIn) {
                isCollected = if (value) 1 else 0
            }
        }

    val imageUrlFirstExt: String?
        get() {
            // Returns the first entry of the comma-separated list, so "a,b" gives "a"; null
            // coverUrls gives null.
            return coverUrls?.split(',')?.first()
        }

    val topVisible: Int
        get() {
            // Visible only when the item is recommended and also has a topSort.
            return if (isRecommend && topSort != null) View.VISIBLE else View.GONE
        }

    val timeExt: String
        get() {
            return formatRelativeDateHourMinute(publicDate)
        }

    /**
     * 日期与来源
     */
    val timeSourceExt: String
        get() {
            return formatRelativeDateHourMinute(publicDate) + " | " + source
        }

    /**
     * 浏览数
     */
    val viewCountExt: String
        get() {
            return "$browsingCount" + "人阅读"
        }

    /**
     * 评论数，无评论时显示“评论”
     */
    val commentCountExt: String
        get() {
            // Zero or negative counts show the label instead of a number.
            if (commentNum > 0) {
                return "$commentNum"
            } else {
                return "评论"
            }
        }

    /**
     * 全部评论
     */
    val commentCountExt2: String
        get() {
            var str = "全部评论"
            // With commentNum 3 this gives "全部评论(3)"; with 0 only the bare label.
            if (commentNum > 0) {
                str += "($commentNum)"
            }
            return str
        }

    /**
     * 评论数
     */
    val commentCountExt3: String
        get() {
            return "$commentNum"
        }


}
