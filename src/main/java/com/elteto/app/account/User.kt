/*
 * Holds the signed-in user's profile as Gson-mapped, parcelable data and derives display labels
 * from its flags. commit takes the current token from UserHolder into this object, clears the
 * fallback token, makes this the current user and writes it as JSON to SharedPreferences. It then
 * optionally binds the push alias and posts a LoginStateEvent. UserHolder reads the same stored
 * key when it starts, so the two must stay in step.
 */
package com.elteto.app.account

import android.os.Parcelable
import android.content.SharedPreferences
import androidx.core.content.edit
import com.elteto.base.IgnoredOnProguard
import com.elteto.di.instanceHolder
import com.elteto.di.toJson
import com.elteto.util.RxBus
import com.elteto.util.UPush
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Must equal the literal key that UserHolder reads and removes; changing only one side loses the
 * stored login.
 */
private const val USER_KEY = "user"

@IgnoredOnProguard
@Parcelize
data class User(

    @SerializedName("uuid")
    var uuid: Long,
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("nickName")
    var nickName: String?,
    @SerializedName("signature")
    var signature: String?,
    @SerializedName("mobile")
    var phone: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("ismobile")
    var phoneEd: Boolean,
    @SerializedName("isemail")
    var emailEd: Boolean,
    @SerializedName("ispsw")
    var passEd: Boolean,
    @SerializedName("istradepsw")
    var passSEd: Boolean,
    @SerializedName("isGoogleAuth")
    var codeGEd: Boolean,
    @SerializedName("tradePswAging")
    var tradeAging: Int,
    @SerializedName("master")
    var masterState: Int,
    var token: String?

) : Parcelable {

    /**
     * Falls back to a fixed placeholder when the signature is null, empty or only whitespace, so
     * callers never get null.
     */
    val signExt: String
        get() = if (signature.isNullOrBlank()) {
            "您还未撰写个人简介…"
        } else {
            signature!!
        }

    val phoneStateExt: String
        get() = if (phoneEd) {
            // phone must be non-null whenever phoneEd is true, or this getter throws; the email
            // label below has the same rule.
            phone!!
        } else {
            "未绑定"
        }

    val emailStateExt: String
        get() = if (emailEd) {
            email!!
        } else {
            "未绑定"
        }

    val passStateExt: String
        get() = if (passEd) {
            "修改"
        } else {
            "未设置"
        }

    val passSStateExt: String
        get() = if (passSEd) {
            "修改"
        } else {
            "未设置"
        }

    val codeGStateExt: String
        get() = if (codeGEd) {
            "已开启"
        } else {
            "未开启"
        }

    val tradeAgingExt: String
        get() = when (tradeAging) {
            1 -> "每两小时输入"
            2 -> "不输入"
            else -> "每次输入"
        }

    /**
     * -1 marks masterIng and any positive value such as 3 marks masterEd, while 0 gives neither.
     */
    val masterIng: Boolean
        get() = masterState == -1

    val masterEd: Boolean
        get() = masterState > 0

    fun commit(push: Boolean = false) {

        // The token is read before setCurrentUser runs. It comes from the user already current, or
        // from the fallback token when that user is absent or has no token.
        token = UserHolder.getToken()

        UserHolder.setFallbackToken("")
        UserHolder.setCurrentUser(this)

        val sp = instanceHolder().get<SharedPreferences>()
        sp.edit {
            putString(USER_KEY, this@User.toJson())
        }

        if (push) {
            UPush.bindUserAlias()
        }

        // notify to observers
        val state = if (push) true else null
        // Observers get true after a commit that binds push and null for a plain update.
        RxBus.post(LoginStateEvent(state))
    }
}
