/*
 * Holds one 大咖 profile as parsed by Gson, where the avatar is also accepted under the "headpic"
 * key, and exposes it to data binding through BaseObservable. Read-only getters turn the raw
 * counts, level and flags into visibility constants and display strings that the layouts bind to.
 * The only mutable binding state is the follow flag, which the getters read to pick the button
 * label.
 */
package com.elteto.app.square

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.elteto.app.account.UserHolder
import com.elteto.base.IgnoredOnProguard
import com.google.gson.annotations.SerializedName

/**
 * Master - 大咖
 */
@IgnoredOnProguard
data class Master(
        val uuid: Long,
        val name: String,
        @SerializedName(value = "avatar", alternate = ["headpic"]) val avatar: String?,
        val signature: String?,
        val addtime: Long,
        val mthreadcount: Int,      // 文章数
        val dthreadcount: Int,      // 讨论数
        val idolcount: Int,         // 关注数
        val fanscount: Int,         // 粉丝数
        val level: Int,
        val isredpoint: Boolean,
        var keyword: String?
) : BaseObservable() {

    /**
     * Declared in the body rather than the constructor, so data-class equals, hashCode and copy
     * ignore it. Unchanged values and logged-out users are dropped before any notification.
     */
    var isfocus: Boolean = false
        set(value) {
            // 仅在已登录时更新关注状态
            if (value != field && UserHolder.instance.isLoggedIn) {
                field = value
                notifyPropertyChanged(7)
            }
        }

    /**
     * Example: level 2 shows the badge, while level 1 or 0 hides it.
     */
    val vipVisible: Int get() = if (level > 1) VISIBLE else GONE

    val dotVisible: Int get() = if (isredpoint) VISIBLE else GONE

    /**
     * Derived from isfocus on every read, so a refreshed binding sees the current follow state.
     */
    @get:Bindable
    val followStateExt: String get() = if (isfocus) "已关注" else "　关注"

    /**
     * Null, empty or whitespace-only signatures fall back to the placeholder, and the !! is
     * reached only when that check is false.
     */
    val signExt: String get() = if (signature.isNullOrBlank()) "这位大咖真懒，什么也没有留下" else signature!!

    val signExt2: String get() = "个人简介：$signExt"

    val articleCountExt: String get() = mthreadcount.toString()

    val discussCountExt: String get() = dthreadcount.toString()

    val followingCountExt: String get() = idolcount.toString()

    val followerCountExt: String get() = fanscount.toString()
}
