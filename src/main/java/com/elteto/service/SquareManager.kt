/*
 * Implements SquareService on top of squareAPI from BaseManager, turning each response into a
 * Single through the requestData, requestList, requestPager or requestResult helpers. Boolean
 * arguments become the 1/0 values or string action names the API takes, and several methods stamp
 * the search keyword onto every returned item. postDiscussion uploads images before creating the
 * post, and search runs four queries in parallel and merges their results.
 */
package com.elteto.service

import com.elteto.app.square.Comment
import com.elteto.app.square.FollowStateChangeEvent
import com.elteto.app.square.Master
import com.elteto.app.square.SquareQueryResult
import com.elteto.app.square.Tweets
import com.elteto.app.square.TweetsDetails
import com.elteto.net.Pager
import com.elteto.net.extractData
import com.elteto.net.ioToMainSingle
import com.elteto.net.promptError
import com.elteto.net.requestData
import com.elteto.net.requestList
import com.elteto.net.requestPager
import com.elteto.net.requestResult
import com.elteto.util.RxBus
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SquareManager : BaseManager(), SquareService {

    override fun getMaster(id: Long): Single<Master> = squareAPI.getPersonaPageHeader(id).requestData()

    /**
     * A null isMaster stays null rather than becoming 0. true and false map to 1 and 0.
     */
    override fun listRecommendMaster(keyword: String?, isMaster: Boolean?, page: Int?, size: Int?): Single<List<Master>> =
            squareAPI.listMaster(keyword, isMaster?.let { if (it) 1 else 0 }, size, page).requestList()

    /**
     * Paged by addtime instead of a page number; after requestPager, every returned master gets
     * isfocus set before the list is passed on.
     */
    override fun listMasterFollower(keyword: String?, isMaster: Boolean?, addtime: Long?): Single<List<Master>> =
            squareAPI.listMasterFollower(keyword, isMaster?.let { if (it) 1 else 0 }, addtime).requestPager().map {
        it.forEach { master ->
            master.isfocus = true //关注里面的关注是关注
        }
        it
    }

    /**
     * When isMaster is true this lists the fans of user id ("personalFans"), otherwise the users
     * they follow ("personalFocus"); maxId is passed through unchanged.
     */
    override fun listFollowMaster(isMaster: Boolean, id: Long, maxId: Long?): Single<List<Master>> =
            squareAPI.listFollowers(if (isMaster) "personalFans" else "personalFocus", id, maxId).requestList()

    override fun listMaster(): Single<List<Master>> = squareAPI.listMasterHeaders().requestList()

    /**
     * The FollowStateChangeEvent is posted as soon as this method runs, before the returned
     * request is subscribed.
     */
    override fun setFollowed(id: Long, following: Boolean): Single<*> {
        RxBus.post(FollowStateChangeEvent(following))
        return squareAPI.operaFollow(id, if (following) 1 else 0).requestResult()
    }

    override fun getFollowCount(focused: Boolean): Single<Int> = squareAPI.countFocusTotal(if (focused) 1 else 0).requestData()

    /**
     * type 0 lists all threads, 1 only followed ones, 2 all threads filtered by id, 3 collected
     * threads, 4 a keyword search by page; isMaster picks master or discussion threads for 0 to 3.
     * Any other type throws IllegalStateException, and type 4 with a null keyword throws
     * NullPointerException.
     */
    override fun listTweets(isMaster: Boolean, type: Int, id: Long?, keyword: String?, maxId: Long?, page: Int?): Single<List<Tweets>> = when (type) {
        0 -> squareAPI.listTweetsByFilter(if (isMaster) "masterThread" else "discusstThread", "findAlls", null, maxId).requestList()
        1 -> squareAPI.listTweetsByFilter(if (isMaster) "masterThread" else "discusstThread", "findFocusAlls", null, maxId).requestList()
        2 -> squareAPI.listTweetsByFilter(if (isMaster) "masterThread" else "discusstThread", "findAlls", id, maxId).requestList()
        3 -> squareAPI.listCollects(if (isMaster) "findMastersThreads" else "findDiscusstThreads", maxId).requestList()
        // doOnSuccess runs on the raw response before requestList, so the keyword is set on each
        // item of data.
        4 -> squareAPI.queryDiscuss(keyword!!, page).doOnSuccess {
            it.data.forEach { tweets ->
                tweets.keyword = keyword
            }
        }.requestList()
        else -> error("参数错误")
    }

    /**
     * id fills the first id slot for master threads and the second for discussion threads, leaving
     * the other slot null.
     */
    override fun setLike(isMaster: Boolean, id: Long, liked: Boolean): Single<*> = squareAPI
            .operaLikes(if (isMaster) "masterThread" else "discusstThread",
                    if (isMaster) id else null,
                    if (isMaster) null else id,
                    if (liked) 1 else 0).requestResult()

    override fun setCollect(isMaster: Boolean, id: Long, collected: Boolean): Single<*> = squareAPI
            .operaCollect(if (isMaster) "masterThread" else "discusstThread", id, if (collected) 1 else 0).requestResult()

    override fun getTweetsDetails(id: Long): Single<TweetsDetails> = squareAPI.getTweetsDetail(id).requestData()

    override fun getMyArticle(id: Long): Single<Tweets> = squareAPI.getArticleDetail(id).requestData()

    override fun getTweetsInfo(id: Long): Single<Tweets> = squareAPI.getDiscussDetail(id).requestData()

    override fun deleteDraft(id: Long): Single<*> = squareAPI.deleteDraft(id).requestResult()

    override fun listHotArticles(): Single<List<Tweets>> = squareAPI.listHotArticles().requestList()

    override fun addComment(type: Int, id: Long, content: String): Single<*> = squareAPI.createComment(type, id, content).requestResult()

    override fun listComment(type: Int, id: Long, maxId: Long?): Single<List<Comment>> = squareAPI.listComments(type, id, maxId).requestList()

    override fun getComment(id: Long): Single<Comment> = squareAPI.getCommentDetail(id).requestData()

    override fun postReply(id: Long, content: String, parentId: Long?): Single<*> = squareAPI.createReply(id, content, parentId).requestResult()

    override fun pageComment(id: Long, maxId: Long?): Single<Pager<Comment>> = squareAPI.listReplies(id, maxId).requestData()

    /**
     * isReply picks the action name and the slot parentId fills: isReply=true with parentId=7
     * sends (null, 7), false sends (7, null).
     */
    override fun updateCommentLike(type: Int, id: Long, isReply: Boolean, parentId: Long, liked: Boolean): Single<*> = squareAPI.updateComment(
            if (isReply) "operaReplyLikes" else "operaCommentLikes",
            type,
            id,
            if (isReply) null else parentId,
            if (isReply) parentId else null,
            if (liked) 1 else 0
    ).requestResult()

    override fun applyMaster(name: String, year: String, accounts: String, referrer: String?, contact: String, link: String): Single<*> =
            squareAPI.applyMaster(
                    name,
                    year,
                    accounts,
                    referrer,
                    contact,
                    link
            ).requestResult()

    /**
     * Uploads each distinct image path as a multipart part named "sosofile", then creates the post
     * with the upload results joined by commas. For paths [a, a, b] two uploads run and the post
     * receives "r1,r2" in distinct-list order.
     */
    override fun postDiscussion(content: String, imgs: List<String>): Single<*> {
        val uploadImages = imgs.distinct().map {
            val file = File(it)

            val uploadFile = RequestBody.create(MediaType.parse("*/*"), file)

            val body = MultipartBody.Part.createFormData("sosofile", file.name, uploadFile)
            squareAPI.uploadImage(body).requestData()
        }

        // Single.zip over an empty list fails with NoSuchElementException, so a post without
        // images skips the uploads and sends null.
        val flow = if (uploadImages.isEmpty()) {
            squareAPI.createDiscuss(content, null).requestResult()
        } else {
            // zip waits for every upload to succeed; if any upload fails, createDiscuss is never
            // called.
            Single.zip(
                    uploadImages
            ) {
                it.joinToString(",") { it.toString() }
            }.flatMap { squareAPI.createDiscuss(content, it).requestResult() }
        }

        return flow
    }

    override fun listTweets(type: Int?, maxId: Long?): Single<List<Tweets>> = squareAPI.listMyArticles(type, maxId).requestList()

    override fun deleteCollects(isMaster: Boolean, ids: String): Single<*> =
            squareAPI.deleteCollects(if (isMaster) "delMasterCollect" else "delDisCollect", ids).requestResult()

    /**
     * Each query is subscribed on the io scheduler so all four run at once, and the zip emits only
     * when all four succeed.
     */
    override fun search(keyword: String): Single<SquareQueryResult> {
        // each part of the combined search asks for 3 entries
        val a = squareAPI.queryArticle(keyword, null, 3).extractData()
        val b = squareAPI.queryDiscuss(keyword, null, 3).extractData()
        val c = squareAPI.queryMaster(keyword, null, 3).extractData()
        val d = squareAPI.getSearchTotal(keyword).extractData()

        val flow = Single.zip(
                a.subscribeOn(Schedulers.io()),
                b.subscribeOn(Schedulers.io()),
                c.subscribeOn(Schedulers.io()),
                d.subscribeOn(Schedulers.io())
        ) { articles, discuss, master, count ->
            val countMaster = count["masterTotal"].asInt
            articles.forEach {
                it.keyword = keyword
            }
            val tweets = Pager(countMaster, articles)
            // Each list gets the keyword on every item and is wrapped in a Pager with a total read
            // from count by key.
            val countDiscuss = count["discusstTotal"].asInt
            discuss.forEach {
                it.keyword = keyword
            }
            val discussPager = Pager(countDiscuss, discuss)
            val countAnalyst = count["analystsTotal"].asInt
            master.forEach {
                it.keyword = keyword
            }
            val masterPager = Pager(countAnalyst, master)

            SquareQueryResult(tweets, discussPager, masterPager)
        }

        return flow.ioToMainSingle().promptError()
    }

    /**
     * Sets the search keyword on every returned master before passing the list on.
     */
    override fun queryMaster(keyword: String, page: Int?): Single<List<Master>> = squareAPI.queryMaster(keyword, page).requestList().map {
        it.forEach { master ->
            master.keyword = keyword
        }
        it
    }

    /**
     * type 1 searches articles by keyword and page, type 2 lists by coin id with maxId; other
     * types throw IllegalStateException, and a null keyword for 1 or a null id for 2 throws
     * NullPointerException.
     */
    override fun listMasterArticle(type: Int, keyword: String?, id: Long?, page: Int?, maxId: Long?): Single<List<Tweets>> = when (type) {
        1 -> squareAPI.queryArticle(keyword!!, page).requestList().map { tweets ->
            tweets.forEach { tweet ->
                tweet.keyword = keyword
            }
            tweets
        }
        2 -> squareAPI.listTweetsByCoinId(id!!, maxId).requestList()
        else -> error("参数错误")
    }

}
