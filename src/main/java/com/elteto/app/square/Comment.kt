/*
 * Models a comment with like state and derived display strings for data binding. The islike setter
 * updates likes and notifies islike and likeCountExt so bound views refresh. The other Ext getters
 * are recomputed on each read and send no notification.
 */
package com.elteto.app.square

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import com.elteto.R
import com.elteto.app.account.UserHolder
import com.elteto.base.App
import com.elteto.base.IgnoredOnProguard
import com.elteto.base.getColor

@IgnoredOnProguard
data class Comment(
        val id: Long,
        val message: String,
        val tid: Long,
        val type: Int,
        val addtime: Long,
        val addtimestr: String,
        val uuid: Long,
        val name: String,
        val avatar: String?,
        var likes: Int,
        var parent: CommentSub?,
        var childrencount: Int,
        var children: List<CommentSub>?): BaseObservable() {

    companion object {
        const val TYPE_MASTER = 1
        const val TYPE_DISCUSS = 2 // 达人:1, 话题: 2
        const val TYPE_ARTICLE = 3 // 文章: 3
    }

    /**
     * Because it is declared in the body, it is left out of the data class equals, hashCode and
     * copy. Writes are ignored if nothing changes or no user is logged in; for example, with likes
     * 4, going from false to true gives 5.
     */
    @get:Bindable
    var islike: Boolean = false
        set(value) {
            if (value != field && UserHolder.isLoggedIn) {
                field = value
                likes += if (value) 1 else -1
                // binding ids of islike and likeCountExt
                notifyPropertyChanged(12)
                notifyPropertyChanged(13)
            }
        }

    @get:Bindable
    val likeCountExt: String
        get() = likes.toString()

    val timeReplayExt: String
        get() = "$addtimestr 丨 $childrencount 回复"

    val replyCountExt: String
        get() = "全部回复" + if(childrencount > 0) "($childrencount)" else ""

    val contentExt: CharSequence
        get() = with(parent) {
            if (this != null) {
                SpannableString("${this@Comment.message} @$name：$message").apply {
                    setSpan(ForegroundColorSpan(getColor(App.app, R.color.color32)), this@Comment.message.length + 1, this@Comment.message.length + name.length + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else message
        }

}
