/*
 * Declares the social-feed calls for masters, tweets and articles, comments, follows, likes,
 * collections and drafts. Each call returns an RxJava Single, so a caller subscribes once and gets
 * either one result or an error. Calls that change state return Single<*>, which means a caller
 * can only tell whether the call succeeded, not read a typed payload.
 */
package com.elteto.service

import com.elteto.app.square.Comment
import com.elteto.app.square.Master
import com.elteto.app.square.SquareQueryResult
import com.elteto.app.square.Tweets
import com.elteto.app.square.TweetsDetails
import com.elteto.net.Pager
import io.reactivex.Single

interface SquareService {

    fun listMaster(): Single<List<Master>>

    /**
     * Every parameter defaults to null, so listRecommendMaster() can be called with no arguments.
     */
    fun listRecommendMaster(keyword: String? = null, isMaster: Boolean? = null, page: Int? = null, size: Int? = null): Single<List<Master>>

    /**
     * Only page has a default, and it comes before addTime, so a caller that leaves page out must
     * pass addTime by name.
     */
    fun listMasterArticle(classid: Int, searchText: String?, coinId: Long?, page: Int? = null, addTime: Long?): Single<List<Tweets>>

    fun search(keyword: String): Single<SquareQueryResult>

    fun listTweets(type: Int?, since: Long?): Single<List<Tweets>>

    /**
     * This overload is told apart from the other listTweets by its non-null isMaster and type,
     * plus the extra filters.
     */
    fun listTweets(isMaster: Boolean, type: Int, id: Long?, keyword: String?, maxId: Long?, page: Int?): Single<List<Tweets>>

    fun getTweetsDetails(id: Long): Single<TweetsDetails>

    /**
     * Comments come back wrapped in a Pager here, while listComment returns a bare list.
     */
    fun pageComment(id: Long, since: Long?): Single<Pager<Comment>>

    fun listComment(type: Int, id: Long, since: Long?): Single<List<Comment>>

    fun postReply(id: Long, content: String, parentId: Long?): Single<*>

    fun addComment(type: Int, id: Long, content: String): Single<*>

    /**
     * parentId is non-null here, unlike the nullable parentId of postReply, so a value must always
     * be supplied.
     */
    fun updateCommentLike(type: Int, id: Long, isReply: Boolean, parentId: Long, liked: Boolean): Single<*>

    fun setFollowed(id: Long, followed: Boolean): Single<*>

    fun setCollect(isMaster: Boolean, id: Long, collected: Boolean): Single<*>

    fun setLike(isMaster: Boolean, id: Long, liked: Boolean): Single<*>

    /**
     * Unlike listRecommendMaster, isMaster has no default here and must be given, even as null.
     */
    fun listMasterFollower(keyword: String? = null, isMaster: Boolean?, addtime: Long?): Single<List<Master>>

    /**
     * ids is a String here, while setFollowed takes a Long id.
     */
    fun deleteCollects(isMaster: Boolean, ids: String): Single<*>


    fun queryMaster(keyword: String, page: Int? = null): Single<List<Master>>

    fun listFollowMaster(follow: Boolean, id: Long, since: Long?): Single<List<Master>>


    fun getFollowCount(change: Boolean): Single<Int>

    fun getTweetsInfo(id: Long): Single<Tweets>

    /**
     * Every field, year included, is passed as a string rather than a parsed value.
     */
    fun applyMaster(name: String, year: String, accounts: String, referrer: String?, contact: String, link: String): Single<*>

    fun postDiscussion(content: String, imgs: List<String>): Single<*>

    fun listHotArticles(): Single<List<Tweets>>

    fun getComment(id: Long): Single<Comment>

    fun getMyArticle(id: Long): Single<Tweets>

    fun deleteDraft(id: Long): Single<*>

    fun getMaster(id: Long): Single<Master>

}
