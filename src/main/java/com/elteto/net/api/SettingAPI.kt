/*
 * Declares the Retrofit endpoints for settings and support: currency symbols and rates, carousel
 * pictures, raw downloads, remote JSON files, feedback and push settings. Most calls return an
 * RxJava Single of the server's Result, while downloadUrl and streamUrl return a raw ResponseBody
 * instead.
 */
package com.elteto.net.api

import com.elteto.app.setting.ActivityParent
import com.elteto.app.setting.Feedback
import com.elteto.app.setting.PushSettingModel
import com.elteto.net.Result
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface SettingAPI {
    /**
     * A null maxAge leaves out the Cache-Control header, and a value such as max-age=60 is sent as
     * given; getCoinRates takes the same header.
     */
    @GET("quoteCurrencySymbol/list")
    fun getCoinSymbols(@Header("Cache-Control") maxAge: String? = null): Single<Result<Map<String, String>>>

    @GET("currencyRate/list")
    fun getCoinRates(@Header("Cache-Control") maxAge: String? = null): Single<Result<Map<String, Double>>>

    @GET("carouselPicture/list")
    fun getCarouselPictures(): Single<Result<Map<String, ActivityParent>>>

    @GET
    fun downloadUrl(@Url url: String): Single<ResponseBody>

    /**
     * Streaming keeps Retrofit from reading the whole body into memory, so the subscriber must
     * read the ResponseBody and close it.
     */
    @Streaming
    @GET
    fun streamUrl(@Url url: String): Observable<ResponseBody>

    /**
     * An absolute URL overrides the base URL, so this call and getUpgradeInfo always fetch from
     * one fixed host.
     */
    @GET("https://static.example/ext/app/json/contact.json")
    fun getContactInfo(): Single<Result<Map<String, String>>>

    @GET("https://static.example/ext/app/json/upgrade.json")
    fun getUpgradeInfo(): Single<Result<JsonObject>>

    @POST("userFeedBack/upload")
    @Multipart
    fun uploadFeedbackImage(@Part part: MultipartBody.Part): Single<Result<String>>

    @POST("userFeedBack/insert")
    @FormUrlEncoded
    fun submitFeedback(
            @Field("email") email: String?,
            @Field("message") message: String,
            @Field("imgs") imgs: String?
    ): Single<Result<Any?>>

    @GET("userFeedBack/historyList")
    fun listFeedbacks(@Query("afterTs") afterTs: Long?): Single<Result<List<Feedback>>>

    @DELETE("userFeedBack/del")
    fun deleteFeedback(@Query("id") id: Long): Single<Result<Any?>>

    @GET("userPushSetting/query")
    fun getPushSetting(): Single<Result<PushSettingModel>>

    /**
     * Each flag defaults to null and null fields are left out, so a call can change one setting
     * alone, for example updatePushSetting(quoteWarning = 1).
     */
    @PUT("userPushSetting/modify")
    @FormUrlEncoded
    fun updatePushSetting(
            @Field("quoteWarning") quoteWarning: Int? = null,
            @Field("starePlatePush") starePlatePush: Int? = null,
            @Field("careMasterArticle") careMasterArticle: Int? = null
    ): Single<Result<Any?>>
}
