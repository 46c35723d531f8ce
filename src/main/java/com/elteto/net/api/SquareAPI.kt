/*
 * Declares the community endpoints as a Retrofit service: masters (big-V accounts), articles,
 * discussions, comments and replies, likes, collections, follows, drafts and image upload, all
 * resolved against the client's base URL. Every method returns an RxJava Single that wraps the
 * body in Result, so the request runs only when subscribed and finishes with one success or one
 * error. List calls page in two ways: start and size offsets for search and master lists, or an
 * afterTs cursor that is null on the first request and then set to the roll_time of the previous
 * response. Several methods take a path segment such as masterOrDiscuss, allOrFollow or
 * followerOrFollowing that picks the endpoint, so a caller can reach other URLs by passing a
 * different string.
 */
package com.elteto.net.api

import com.elteto.app.square.Comment
import com.elteto.app.square.Master
import com.elteto.app.square.Tweets
import com.elteto.app.square.TweetsDetails
import com.elteto.net.Pager
import com.elteto.net.Result
import com.google.gson.JsonObject
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SquareAPI {
    /**
     * 社区首页推荐大v数量
     */
    @GET("sosoquare/findFocusTotal")
    fun countFocusTotal(@Query("ismaster") ismaster: Int): Single<Result<Int>>

    /**
     * 数据分析用到的大V
     */
    @GET("squareSearch/analysList")
    fun queryMaster(
        @Query("keyWork") keyWork: String,
        @Query("start") start: Int? = null,
        @Query("size") size: Int? = null
    ): Single<Result<List<Master>>>

    /**
     * 首页热门大V
     */
    @GET("masterThread/findMasterHeaders")
    fun listMasterHeaders(): Single<Result<List<Master>>>

    /**
     * 获取行情最上面大V信息
     */
    @GET("sosoquare/personaPageHeader")
    fun getPersonaPageHeader(@Query("uuid") uuid: Long): Single<Result<Master>>

    /**
     * 搜索社区用到的文章
     */
    @GET("squareSearch/masterList")
    fun queryArticle(
        @Query("keyWork") keyWork: String,
        @Query("start") start: Int? = null,
        @Query("size") size: Int? = null
    ): Single<Result<List<Tweets>>>

    /**
     *搜索发现用到的动态
     */
    @GET("squareSearch/discusstList")
    fun queryDiscuss(
        @Query("keyWork") keyWork: String,
        @Query("start") start: Int? = null,
        @Query("size") size: Int? = null
    ): Single<Result<List<Tweets>>>

    /**
     * 社区搜索页面的上半部分数据
     */
    @GET("squareSearch/total")
    fun getSearchTotal(@Query("keyWork") keyWork: String): Single<Result<JsonObject>>

    /**
     * 举报0，删除1，屏蔽2，正常3
     */
    @FormUrlEncoded
    @PUT("comment/{pathType}")
    fun updateComment(
        @Path("pathType") pathType: String,
        @Field("type") type: Int,
        @Field("tid") tid: Long,
        @Field("commentid") commentid: Long?,
        @Field("rid") rid: Long?,
        @Field("status") status: Int
    ): Single<Result<Any>>

    /**
     * 社区大v搜索，已关注大v
     */
    @GET("sosoquare/squareAttention")
    fun listMasterFollower(
        @Query("name") name: String? = null,
        @Query("ismaster") ismaster: Int? = null,
        @Query("afterTs") afterTs: Long?  //翻页为上次请求的roll_time,第一次为null
    ): Single<Result<Pager<Master>>>

    /**
     * 获取详情
     */
    @GET("masterThread/detail")
    fun getTweetsDetail(@Query("mtid") mtid: Long): Single<Result<TweetsDetails>>

    /**
     * 关注/取消关注
     */
    @FormUrlEncoded
    @PUT("masterThread/operaFollow")
    fun operaFollow(
        @Field("uuid") uuid: Long,
        @Field("type") type: Int //关注0，取消关注1
    ): Single<Result<Any?>>

    /**
     * 动态评论详情
     * 回复列表
     */
    @GET("comment/findReplyAlls")
    fun listReplies(
        @Query("commentid") commentId: Long,
        @Query("afterTs") afterTs: Long?
    ): Single<Result<Pager<Comment>>>

    /**
     * 评论详情
     */
    @GET("comment/detail")
    fun getCommentDetail(@Query("commentid") commentId: Long): Single<Result<Comment>>

    /**
     * 文章，评论列表
     */
    @GET("comment/findComments")
    fun listComments(
        @Query("type") type: Int,
        @Query("tid") tid: Long,
        @Query("afterTs") afterTs: Long?
    ): Single<Result<List<Comment>>>

    /**
     * 创建评论
     */
    @FormUrlEncoded
    @POST("comment/createComment")
    fun createComment(
        @Field("type") type: Int,//	{0:'大v',1:'文章',2:'动态'}
        @Field("tid") tid: Long,
        @Field("message") message: String
    ): Single<Result<Any?>>

    /**
     * 创建回复
     */
    @POST("comment/createReply")
    @FormUrlEncoded
    fun createReply(
        @Field("commentid") commentId: Long,
        @Field("message") message: String,
        @Field("parentid") parentid: Long?
    ): Single<Result<Any>>

    /**
     * 社区文章收藏列表
     */
    @GET("myCollect/{masterOrDiscuss}")
    fun listCollects(
        @Path("masterOrDiscuss") masterOrDiscuss: String,
        @Query("afterTs") afterTs: Long?
    ): Single<Result<List<Tweets>>>

    /**
     * 批量删除文章收藏列表
     */
    @DELETE("myCollect/{masterOrDiscuss}")
    fun deleteCollects(
        @Path("masterOrDiscuss") masterOrDiscuss: String,
        @Query("mtids") mtids: String
    ): Single<Result<Any>>

    /**
     * 文章列表
     */
    @GET("masterThread/listsByCoinId")
    fun listTweetsByCoinId(
        @Query("coinId") coinId: Long?,
        @Query("afterTs") afterTs: Long?
    ): Single<Result<List<Tweets>>>

    /**
     * 我的文章列表
     */
    @GET("myArticle/findAlls")
    fun listMyArticles(
        @Query("audit") audit: Int?,
        @Query("afterTs") afterTs: Long?
    ): Single<Result<List<Tweets>>>

    /**
     * 我的文章详情
     */
    @GET("myArticle/detail")
    fun getArticleDetail(@Query("mtid") mtid: Long): Single<Result<Tweets>>

    /**
     * findAllMaster
     */
    @GET("masterThread/findAllMaster")
    fun listMaster(
        @Query("name") name: String? = null,
        @Query("ismaster") ismaster: Int? = null,
        @Query("size") size: Int? = null,
        @Query("start") start: Int? = null
    ): Single<Result<List<Master>>>

    /**
     * 动态详情
     */
    @GET("discusstThread/detail")
    fun getDiscussDetail(@Query("dtid") dtid: Long): Single<Result<Tweets>>

    /**
     * 创建动态
     */
    @FormUrlEncoded
    @POST("discusstThread/create")
    fun createDiscuss(
        @Field("message") message: String,
        @Field("imgs") imgs: String?
    ): Single<Result<Any?>>

    /**
     * 图片上传
     */
    @Multipart
    @POST("discusstThread/upload")
    fun uploadImage(@Part file: MultipartBody.Part): Single<Result<String>>

    /**
     * 热门文章
     */
    @GET("masterThread/findHotArticle")
    fun listHotArticles(): Single<Result<List<Tweets>>>

    /**
     * 社区文章 推荐/关注
     */
    @GET("{masterOrDiscuss}/{allOrFollow}")
    fun listTweetsByFilter(
        @Path("masterOrDiscuss") masterOrDiscuss: String,
        @Path("allOrFollow") buckets: String,
        @Query("uuid") uuid: Long?,
        @Query("afterTs") afterTs: Long?
    ): Single<Result<List<Tweets>>>

    /**
     * 点赞
     */
    @FormUrlEncoded
    @PUT("{masterOrDiscuss}/operaLikes")
    fun operaLikes(
        @Path("masterOrDiscuss") masterOrDiscuss: String,
        @Field("mtid") mtid: Long?,
        @Field("dtid") dtid: Long?,
        @Field("status") status: Int
    ): Single<Result<Any?>>

    /**
     * 申请大V
     */
    @POST("masterThread/applyMaster")
    @FormUrlEncoded
    fun applyMaster(
        @Field("penname") penname: String,
        @Field("investyear") investyear: String,
        @Field("webbopubacc") webbopubacc: String,
        @Field("referrer") referrer: String?,
        @Field("weixiqq") weixiqq: String,
        @Field("link") link: String
    ): Single<Result<Any?>>

    /**
     * 收藏
     */
    @FormUrlEncoded
    @PUT("{masterOrDiscuss}/operaCollect")
    fun operaCollect(
        @Path("masterOrDiscuss") masterOrDiscuss: String,
        @Field("mtid") mtid: Long,
        @Field("type") type: Int
    ): Single<Result<Any?>>

    /**
     * 粉丝,followers
     * 关注followings
     */
    @GET("sosoquare/{followerOrFollowing}")
    fun listFollowers(
        @Path("followerOrFollowing") followerOrFollowing: String,
        @Query("uuid") uuid: Long,
        @Query("afterTs") afterTs: Long?
    ): Single<Result<List<Master>>>

    /**
     * 删除草稿
     */
    @DELETE("masterThread/draftDel")
    fun deleteDraft(@Query("id") id: Long): Single<Result<Any?>>
}
