/*
 * Declares the Retrofit endpoints for account work: login, registration, profile edits, password
 * recovery, security settings, notices and SMS codes. Retrofit builds the implementation, and each
 * call returns an RxJava Single that emits the server's Result wrapper, except logout, which is a
 * Completable. Nothing is sent until the returned stream is subscribed. Methods marked
 * FormUrlEncoded send their fields as an application/x-www-form-urlencoded body.
 */
package com.elteto.net.api

import com.elteto.app.account.ComNotice
import com.elteto.app.account.NoticeCount
import com.elteto.app.account.RetrievePassInfo
import com.elteto.app.account.SysNotice
import com.elteto.app.account.User
import com.elteto.net.Result

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountAPI {
    @GET("user/getInfo")
    fun getUserInfo(): Single<Result<User>>

    /**
     * inviteCode is optional; Retrofit leaves a null form field out of the body, so a login
     * without an invite sends only mobile and code.
     */
    @POST("user/doLoginWithDynamicCode")
    @FormUrlEncoded
    fun loginWithDynamicCode(
            @Field("mobile") mobile: String,
            @Field("code") dynamicCode: String,
            @Field("inviteCode") inviteCode: String?
    ): Single<Result<User>>

    /**
     * The form keys are userName and passWord in exactly that casing, and renaming the Kotlin
     * parameters does not change what is sent.
     */
    @POST("user/doLoginWithPassword")
    @FormUrlEncoded
    fun loginWithPassword(
            @Field("userName") userName: String,
            @Field("passWord") password: String
    ): Single<Result<User>>

    /**
     * As a Completable this reports only success or failure, and any response body is discarded.
     */
    @POST("user/logout")
    fun logout(): Completable

    @POST("user/registerByMobile")
    @FormUrlEncoded
    fun registerByMobile(
            @Field("mobile") mobile: String,
            @Field("code") dynamicCode: String,
            @Field("passWord") password: String,
            @Field("inviteCode") inviteCode: String?
    ): Single<Result<User>>

    /**
     * The annotation gives the part no name, so the MultipartBody.Part passed in must already
     * carry its form name and content type.
     */
    @PUT("userInfoUpdate/upAvatar")
    @Multipart
    fun uploadAvatar(@Part part: MultipartBody.Part): Single<Result<String>>

    /**
     * Every field is nullable and null fields are omitted, so one call can change any subset, for
     * example only nickName; isSignEmpty and tradePswAging go out as integers.
     */
    @PUT("userInfoUpdate/upInfo")
    @FormUrlEncoded
    fun updateInfo(
            @Field("nickName") nickname: String?,
            @Field("signature") signature: String?,
            @Field("isSignEmpty") signatureIsEmpty: Int?,
            @Field("tradePswAging") need2faDays: Int?,
            @Field("code") dynamicCode: String?
    ): Single<Result<Any?>>

    /**
     * The query key is spelled useracount, and the account string is URL-encoded into the query.
     */
    @GET("retrievePassWord/authInfo")
    fun getRetrievePassInfo(@Query("useracount") useracount: String): Single<Result<RetrievePassInfo>>

    @POST("retrievePassWord/checkMobileCode")
    @FormUrlEncoded
    fun checkMobileCode(@Field("authKey") authKey: String, @Field("code") code: String): Single<Result<String>>

    @PUT("retrievePassWord/resetPassWord")
    @FormUrlEncoded
    fun resetPassword(@Field("resetKey") resetKey: String, @Field("password") password: String): Single<Result<Any?>>

    @PUT("userSecurityCenter/upMobile")
    @FormUrlEncoded
    fun updateMobile(@Field("mobile") mobile: String, @Field("code") code: String): Single<Result<Any?>>

    /**
     * path picks the action under userSecurityCenter and is URL-encoded as a single segment, so a
     * slash inside it cannot reach a deeper route; a null resetKey is left out of the form.
     */
    @POST("userSecurityCenter/{path}")
    @FormUrlEncoded
    fun submitSecurityReset(@Path("path") path: String, @Field("resetKey") resetKey: String?, @Field("password") password: String): Single<Result<Any?>>

    @GET("myMessageCenter/unreadTotal")
    fun getUnreadNoticeCount(): Single<Result<NoticeCount>>

    /**
     * Passing null for afterTs drops the parameter from the query; the other afterTs list calls in
     * this interface behave the same way.
     */
    @GET("myMessageCenter/noticeList")
    fun listSysNotices(@Query("afterTs") afterTs: Long?): Single<Result<List<SysNotice>>>

    /**
     * Both type and id may be null and are then omitted, so a request can name a type, one id,
     * both or neither.
     */
    @PUT("myMessageCenter/noticeRead")
    @FormUrlEncoded
    fun markNoticeRead(@Field("type") type: Int?, @Field("id") id: Long?): Single<Result<Any?>>

    /**
     * type is an integer code the caller chooses; mobile and authKey are optional and are left out
     * of the query when null.
     */
    @GET("commonSsm/sendSsm")
    fun sendSmsCode(@Query("type") type: Int, @Query("mobile") mobile: String?, @Query("authKey") authKey: String?): Single<Result<User>>

    /**
     * The Kotlin parameter flag is sent under the navType query key.
     */
    @GET("myMessageCenter/commentsList")
    fun listComments(
            @Query("type") type: Int,
            @Query("navType") flag: Int,
            @Query("afterTs") afterTs: Long?
    ): Single<Result<List<ComNotice>>>

    @GET("app/safe/getGoogleSecret")
    fun getGoogleSecret(): Single<Result<String>>

    /**
     * The secret field may be null and is then left out, while the authenticator code and the SMS
     * code, sent as dynamicCode, are both required.
     */
    @POST("app/safe/doSetGoogleAuth")
    @FormUrlEncoded
    fun bindGoogleAuth(
            @Field("type") type: Int,
            @Field("googleSecret") googleSecret: String?,
            @Field("googleCode") googleAuthCode: String,
            @Field("dynamicCode") smsCode: String
    ): Single<Result<Any?>>

    @POST("userSecurityCenter/settingTradePassword")
    @FormUrlEncoded
    fun setTradePassword(
            @Field("tradePassword") tradePassword: String,
            @Field("code") smsCode: String
    ): Single<Result<Any?>>

    /**
     * Sends the scanned loginCode as a single form field, and the reply data is left untyped as
     * Any?.
     */
    @POST("auth/qrcode/login/confirm")
    @FormUrlEncoded
    fun confirmQrLogin(@Field("loginCode") loginCode: String): Single<Result<Any?>>

    @POST("commonSsm/authInfoByCode")
    @FormUrlEncoded
    fun getAuthInfoByCode(@Field("code") code: String): Single<Result<String>>
}
