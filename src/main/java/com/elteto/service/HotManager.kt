/*
 * Implements HotService by sending each call to exactly one hotApi request and turning the reply
 * into an RxJava Single with requestList, requestData or requestResult. Most methods pass their
 * arguments straight through. Others pick an endpoint, path string or argument from a type code,
 * flag or resource id, and call error() for codes they don't handle. Some reshape the reply before
 * subscribers see it: search hits get their keyword, announcements and details get a tag, and
 * flash sources get nested JSON parsed with the Gson from instanceHolder.
 */
package com.elteto.service

import com.elteto.R
import com.elteto.app.hot.Article
import com.elteto.app.hot.ArticleType
import com.elteto.app.hot.CalendarEvent
import com.elteto.app.hot.CalendarNav
import com.elteto.app.hot.Flash
import com.elteto.app.hot.FlashSourceEntity
import com.elteto.app.hot.HotQueryResult
import com.elteto.app.hot.NoticeCond
import com.elteto.di.instanceHolder
import com.elteto.net.requestData
import com.elteto.net.requestList
import com.elteto.net.requestResult

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import io.reactivex.Single

internal class HotManager : BaseManager(), HotService {

	override fun getTabs(): Single<List<ArticleType>> {
		return hotApi.listArticleTypes().requestList()
	}

	override fun listRelayArticles(): Single<List<Article>> {
		return hotApi.listRelayArticles().requestList()
	}

	override fun getLatestArticles(): Single<List<Article>> {
		return hotApi.listRecommendedArticles().requestList()
	}

	override fun listArticles(type: Int, id: Long?, keyword: String?, cursor: Long?, page: Int?): Single<List<Article>> {
		// A type other than 0 or 1 makes error() throw IllegalStateException directly from this
		// call, not as an error emitted by the returned Single.
		return when (type) {
			// When id is null, id 7 is used. A null cursor is passed on unchanged.
			0 -> hotApi.listArticles(id ?: 7, cursor).requestList()
			// Search needs both keyword and page, and a null one throws here before any request
			// is built. Each hit is then stamped with the keyword.
			1 -> hotApi.searchArticles(keyword!!, page!!)
				.requestList()
				.map { list -> list.onEach { it.keyword = keyword } }
			else -> error("参数错误")
		}
	}

	override fun getArticle(id: Long): Single<Article> {
		return hotApi.getArticle(id).requestData()
	}

	override fun likeArticle(id: Long, flag: Boolean): Single<*> {
		// The flag is sent as 1 for true and 0 for false.
		return hotApi.likeArticle(id, if (flag) 1 else 0).requestResult()
	}

	override fun toggleArticleCollect(id: Long, ids: String?, collect: Boolean): Single<*> {
		// Collecting uses only id. Removal prefers ids and falls back to id as text, so with the
		// interface default id of 0 and null ids the request carries "0".
		return if (collect) hotApi.collectArticle(id).requestResult() else hotApi.removeCollectedArticles(ids ?: id.toString()).requestResult()
	}

	override fun voteFlash(id: Long, type: Int): Single<*> {
		return hotApi.voteFlash(id, type).requestResult()
	}

	override fun listFlashes(type: Int, keyword: String?, cursor: Long?, page: Int?): Single<List<Flash>> {
		// Type 0 passes null and type 1 passes 3 as the first argument. Type 2 needs non-null
		// keyword and page, or it throws before any request is made.
		return when (type) {
			0 -> hotApi.listFlashes(null, cursor).requestList()
			1 -> hotApi.listFlashes(3, cursor).requestList()
			2 -> hotApi.searchFlashes(keyword!!, page!!)
				.requestList()
				.map { list -> list.onEach { it.keyword = keyword } }
			else -> error("参数错误")
		}
	}

	override fun listNoticeConditions(isExchange: Boolean): Single<List<NoticeCond>> {
		// isExchange only chooses which of two action names is sent.
		return hotApi.listNotices(if (isExchange) "queryExchange" else "queryAllClass").requestList()
	}

	override fun listAnnouncements(typeIds: String?, exchangeIds: String?, cursor: Long?): Single<List<Flash>> {
		// doOnSuccess sets tag to 999 on every item in place before the list reaches subscribers.
		return hotApi.listAnnouncements(typeIds, exchangeIds, cursor)
			.requestList()
			.doOnSuccess { list -> list.forEach { it.tag = 999 } }
	}

	override fun voteAnnouncement(id: Long, type: Int): Single<*> {
		return hotApi.voteAnnouncement(id, type).requestResult()
	}

	override fun getFlashDetails(isExchange: Boolean, id: Long): Single<Flash> {
		// isExchange picks both the path and the tag, 999 or 0, to match listAnnouncements.
		return hotApi.getFlashOrNotice(if (isExchange) "announcement" else "flashNews", id)
			.requestData()
			.map { flash ->
				flash.tag = if (isExchange) 999 else 0
				flash
			}
	}

	override fun listWeiboOrTwitter(isTwitter: Boolean, cursor: Long?): Single<List<FlashSourceEntity>> {
		return if (isTwitter) {
			// Only Twitter sources get imgs built from mediaUrls. MicroBlog sources just get
			// isTwitter and forward.
			hotApi.listFlashSources("twitter", cursor)
				.requestList()
				.map { list ->
					list.onEach { source ->
						source.isTwitter = isTwitter
						// Only a JSON object in zhuanfa is parsed into another FlashSourceEntity
						// for forward. Any other form leaves forward as it was.
						if (source.zhuanfa is JsonObject) source.forward = instanceHolder().get<Gson>().fromJson(source.zhuanfa, FlashSourceEntity::class.java)
						// mediaUrls comes either as an array of URLs or as a single object
						if (source.mediaUrls is JsonArray) {
							// The anonymous TypeToken subclass keeps the List<String> type past
							// erasure, so Gson can build a typed list.
							val type = object : TypeToken<List<String>>() {}
							// Each URL becomes one Pic, so an array of three URLs gives three
							// images.
							source.imgs = instanceHolder().get<Gson>().fromJson<List<String>>(source.mediaUrls, type.type).map(FlashSourceEntity::Pic)
						} else if (source.mediaUrls is JsonObject) {
							// The whole object is kept as its JSON text in a single Pic.
							source.imgs = listOf(source.mediaUrls.toString()).map(FlashSourceEntity::Pic)
						}
					}
				}
		} else {
			hotApi.listFlashSources("microBlog", cursor)
				.requestList()
				.map { list ->
					list.onEach { source ->
						source.isTwitter = isTwitter
						if (source.zhuanfa is JsonObject) source.forward = instanceHolder().get<Gson>().fromJson(source.zhuanfa, FlashSourceEntity::class.java)
					}
				}
		}
	}

	override fun hotSearches(navId: Int): Single<List<String>> {
		val apiUrl = when (navId) {
			// The navigation resource id selects the endpoint path. Any other id throws before a
			// request is built.
			R.id.nav_hot -> "hotSearch/queryTopSearches"
			R.id.nav_square -> "squareSearch/hotList"
			else -> error("参数错误")
		}
		return hotApi.fetchStringList(apiUrl).requestData()
	}

	override fun search(keyword: String): Single<HotQueryResult> {
		return hotApi.searchComposite(keyword)
			.requestData()
			.doOnSuccess {
				// Only the data lists of the two sections are stamped, so hits carry the keyword
				// just as single-type searches do.
				it.hotNewsList.data.forEach { article -> article.keyword = keyword }
				it.flashNewsList.data.forEach { flash -> flash.keyword = keyword }
			}
	}

	override fun listArticlesByCoin(coinId: Long, cursor: Long?): Single<List<Flash>> {
		return hotApi.listArticlesByCoin(coinId, cursor).requestList()
	}

	override fun listCollectedArticles(cursor: Long?): Single<List<Article>> {
		return hotApi.listCollectedArticles(cursor).requestList()
	}

	override fun calendarNavs(): Single<List<CalendarNav>> {
		return hotApi.listCalendarNavs().requestList()
	}

	override fun getCalendarEvents(start: String, end: String): Single<List<CalendarEvent>> {
		// start and end are passed as given, and no format check is made here.
		return hotApi.listCalendarEvents(start, end).requestList()
	}

}
