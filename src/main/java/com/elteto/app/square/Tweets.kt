/*
 * Holds one feed post that Gson builds from JSON and that is passed between screens as a
 * Parcelable, and derives display strings and colors for data binding. The follow, collect and
 * like flags are observable: each setter changes only when the new value differs and a user is
 * logged in, then notifies its bound properties so layouts refresh. These flags are skipped when
 * parceling, so they come back false after a parcel round trip.
 */
package com.elteto.app.square

import android.os.Parcelable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.elteto.BR
import com.elteto.app.account.UserHolder
import com.elteto.base.IgnoredOnProguard
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@IgnoredOnProguard
@Parcelize
data class Tweets(
    val id: Long,
    val subject: String?,
    val message: String,
    val htmlmessage: String?,
    @SerializedName("submessage")
    val intro: String?,
    @SerializedName("coverimg")
    val cover: String?,
    val imgs: List<Img>?,
    val addtime: Long,
    val addtimestr: String,
    val audit: Int,
    val uuid: Long,
    val name: String,
    @SerializedName("headpic")
    val avatar: String?,
    val markettrend: Int,
    val tags: List<Tag>?,
    val views: Int,
    var likes: Int,
    var comments: Int,
    var collects: Int,
    var keyword: String?,
    var isSelected: Boolean
) : BaseObservable(), Parcelable {

    /**
     * Hides the content view when the message is empty or only whitespace.
     */
    val contentVisibleExt get() = if (message.isBlank()) View.GONE else View.VISIBLE
    val timeSourceExt get() = "$addtimestr | $name"
    val viewCountExt get() = "${views}人阅读"

    @get:Bindable
    val likeCountExt get() = if (likes > 0) "$likes" else "点赞"
    val commentCountExt get() = if (comments > 0) "$comments" else "评论"
    val commentCountExt2 get() = "全部评论" + (if (comments > 0) "($comments)" else "")
    val commentCountExt3 get() = "$comments"

    @get:Bindable
    val followStateExt get() = if (isfocus) "已关注" else "　关注"
    @IgnoredOnParcel
    @get:Bindable  var isfocus: Boolean = false
        set(value) {
            // State changes only take effect for a logged-in user
            if (value != field && UserHolder.isLoggedIn()) {
                field = value
                notifyPropertyChanged(BR.isfocus)
                // followStateExt is derived from isfocus and has no setter, so its binding
                // refreshes only through this notification.
                notifyPropertyChanged(BR.followStateExt)
            }
        }

    @IgnoredOnParcel
    @get:Bindable
    var iscollect: Boolean = false
        set(value) {
            if (value != field && UserHolder.isLoggedIn()) {
                field = value
                notifyPropertyChanged(BR.iscollect)
            }
        }

    @IgnoredOnParcel
    @get:Bindable
    var islike: Boolean = false
        set(value) {
            if (value != field && UserHolder.isLoggedIn()) {
                field = value
                // The field is assigned first, so islike already reads the new value: likes 3
                // becomes 4 on like and 2 on unlike, and likeCountExt is notified because its text
                // follows likes.
                likes += if (islike) 1 else -1
                notifyPropertyChanged(BR.likeCountExt)
                notifyPropertyChanged(BR.islike)
            }
        }
    
    /**
     * Any audit code other than draft, error or pending, including TYPE_PASSED and unknown codes,
     * is shown as published.
     */
    val stateExt get() = when (audit) {
        TYPE_DRAFT -> "草稿"
        TYPE_ERROR -> "未通过"
        TYPE_PENDING -> "审核中"
        else -> "已发布"
    }
    /**
     * Colors are written as Long ARGB literals and narrowed with toInt, which keeps the low 32
     * bits that Android color ints use.
     */
    val stateBGExt get() = when (audit) {
        TYPE_DRAFT -> 0xffd89100
        TYPE_ERROR -> 0xfff05330
        TYPE_PENDING -> 0xff8b8b8b
        else -> 0xff26b054
    }.toInt()

   companion object {
       const val TYPE_DRAFT = -4
       const val TYPE_ERROR = -2
       const val TYPE_PENDING = -1
       const val TYPE_PASSED = 0
   }

    /**
     * Built on every read; it is not Bindable, so like changes do not notify it.
     */
    val stateExt2 get() = "${views}阅读　|　${comments}评论　|　${likes}点赞　|　${collects}收藏"
}
