/*
 * Declares the Retrofit endpoints for news content: articles and their types, flashes,
 * announcements, calendar events, searches, likes, collections and votes. Each call returns an
 * RxJava Single of the server's Result wrapper and runs only when subscribed. Lists are paged
 * either by a nullable afterTs timestamp, which is dropped from the URL when null, or by an
 * integer start page.
 */
package com.elteto.net.api

import com.elteto.app.hot.Article
import com.elteto.app.hot.ArticleType
import com.elteto.app.hot.CalendarEvent
import com.elteto.app.hot.CalendarNav
import com.elteto.app.hot.Flash
import com.elteto.app.hot.FlashSourceEntity
import com.elteto.app.hot.HotQueryResult
import com.elteto.app.hot.NoticeCond
import com.elteto.net.Result

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface HotAPI {
    @GET("hotNews/queryAllClass")
    fun listArticleTypes(): Single<Result<List<ArticleType>>>

    /**
     * When a caller omits typeId, Kotlin fills in 7 before Retrofit builds the query, so classId
     * is always sent.
     */
    @GET("hotNews/queryAll")
    fun listArticles(
            @Query("classId") typeId: Long = 7L,
            @Query("afterTs") timestamp: Long?
    ): Single<Result<List<Article>>>

    @GET("hotNews/queryRecommends")
    fun listRecommendedArticles(): Single<Result<List<Article>>>

    @GET("hotNews/queryRelays")
    fun listRelayArticles(): Single<Result<List<Article>>>

    @GET("hotNews/queryById")
    fun getArticle(@Query("id") articleId: Long): Single<Result<Article>>

    /**
     * likeOrCancel is sent as the integer status field, with no check here on its value.
     */
    @PUT("hotNews/like")
    @FormUrlEncoded
    fun likeArticle(@Field("hotNewsId") articleId: Long, @Field("status") likeOrCancel: Int): Single<Result<Any?>>

    @PUT("hotNews/collect")
    @FormUrlEncoded
    fun collectArticle(@Field("id") articleId: Long): Single<Result<Any?>>

    /**
     * Unlike the other article calls, this one parses its list as Flash items.
     */
    @GET("hotNews/queryNewsByCoinId")
    fun listArticlesByCoin(@Query("coinId") coinId: Long, @Query("afterTs") timestamp: Long?): Single<Result<List<Flash>>>

    /**
     * Several ids travel in the single hotNewsIds string, so the caller must join them in the
     * format the server reads.
     */
    @PUT("myCollect/delCollectedHotNews")
    @FormUrlEncoded
    fun removeCollectedArticles(@Field("hotNewsIds") articleIds: String): Single<Result<Any?>>

    @GET("myCollect/queryCollectedHotNews")
    fun listCollectedArticles(@Query("afterTs") timestamp: Long?): Single<Result<List<Article>>>

    @GET("flashNews/queryAll")
    fun listFlashes(
            @Query("type") type: Int?,
            @Query("afterTs") timestamp: Long?
    ): Single<Result<List<Flash>>>

    /**
     * page is sent as start and defaults to 1 when omitted; searchArticles follows the same rule.
     */
    @GET("hotSearch/searchFlashNews")
    fun searchFlashes(
            @Query("keyword") keyword: String,
            @Query("start") page: Int = 1
    ): Single<Result<List<Flash>>>

    /**
     * flashOrNotice fills the first path segment, so a value of flashNews gives
     * flashNews/queryById; the reply is parsed as Flash either way.
     */
    @GET("{flashOrNotice}/queryById")
    fun getFlashOrNotice(
            @Path("flashOrNotice") flashOrNotice: String,
            @Query("id") flashId: Long
    ): Single<Result<Flash>>

    @GET("hotSearch/searchHotNews")
    fun searchArticles(
            @Query("keyword") keyword: String,
            @Query("start") page: Int = 1
    ): Single<Result<List<Article>>>

    /**
     * Start and end times are plain strings, so the caller must format them the way the server
     * expects.
     */
    @GET("calendarevent/list")
    fun listCalendarEvents(
            @Query("startTime") start: String,
            @Query("endTime") end: String
    ): Single<Result<List<CalendarEvent>>>

    @GET("calendarevent/nav")
    fun listCalendarNavs(): Single<Result<List<CalendarNav>>>

    @GET("hotSearch/searchComposite")
    fun searchComposite(@Query("keyword") keyword: String): Single<Result<HotQueryResult>>

    /**
     * max-stale=86400 lets an HTTP cache, if the client has one, return a response up to 86400
     * seconds (one day) past its freshness.
     */
    @GET("announcement/{type}")
    @Headers("Cache-Control: max-stale=86400")
    fun listNotices(@Path("type") type: String): Single<Result<List<NoticeCond>>>

    /**
     * classIds and exchangeIds are each a single string and are omitted when null.
     */
    @GET("announcement/queryAll")
    fun listAnnouncements(
            @Query("classIds") typeIds: String?,
            @Query("exchangeIds") exchangeIds: String?,
            @Query("afterTs") timestamp: Long?
    ): Single<Result<List<Flash>>>

    /**
     * oriEmotion is sent as the operate field, and voteAnnouncement uses the same key for
     * announcements.
     */
    @PUT("flashNews/bullOrBear")
    @FormUrlEncoded
    fun voteFlash(
            @Field("flashNewsId") flashId: Long,
            @Field("operate") oriEmotion: Int
    ): Single<Result<Any?>>

    @PUT("announcement/bullOrBear")
    @FormUrlEncoded
    fun voteAnnouncement(
            @Field("announcementId") announcementId: Long,
            @Field("operate") oriEmotion: Int
    ): Single<Result<Any?>>

    /**
     * sourceType fills the path segment between flashNews and query.
     */
    @GET("flashNews/{weiboOrTwitter}/query")
    fun listFlashSources(
            @Path("weiboOrTwitter") sourceType: String,
            @Query("afterTs") timestamp: Long?
    ): Single<Result<List<FlashSourceEntity>>>

    /**
     * The Url argument replaces the endpoint path: a full URL bypasses the base URL, and a
     * relative one resolves against it.
     */
    @GET
    fun fetchStringList(@Url url: String): Single<Result<List<String>>>
}
