/*
 * A notice item observed by data binding. contentMaxLines is 999 when isExpend is set and 1
 * otherwise, and the unread dot is hidden once isRead is true.
 */
package com.elteto.app.account

import android.view.View
import androidx.databinding.BaseObservable
import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class SysNotice(
    val id: Long,
    val title: String,
    val content: String,
    val addTime: Long,
    val addTimeStr: String,
    var isRead: Boolean,
    var isExpend: Boolean
) : BaseObservable() {

    val contentMaxLines: Int
        get() = if (isExpend) 999 else 1

    val dotVisible: Int
        get() = if (isRead) View.GONE else View.VISIBLE

}
