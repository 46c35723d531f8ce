package com.elteto.service

import com.elteto.app.hot.Article
import com.elteto.app.hot.ArticleType
import com.elteto.app.hot.CalendarEvent
import com.elteto.app.hot.CalendarNav
import com.elteto.app.hot.Flash
import com.elteto.app.hot.FlashSourceEntity
import com.elteto.app.hot.HotQueryResult
import com.elteto.app.hot.NoticeCond

import io.reactivex.Single

/**
 * Some implementations check arguments before building the Single, so bad input can throw at call
 * time rather than through the Single.
 */
interface HotService {

	fun getTabs(): Single<List<ArticleType>>

	fun listRelayArticles(): Single<List<Article>>

	fun getLatestArticles(): Single<List<Article>>

	/**
	 * Type 0 lists by id and cursor. Type 1 searches and needs both keyword and page.
	 */
	fun listArticles(type: Int, id: Long?, keyword: String?, cursor: Long?, page: Int?): Single<List<Article>>

	fun getArticle(id: Long): Single<Article>

	fun likeArticle(id: Long, flag: Boolean): Single<*>

	/**
	 * When collect is true the article is collected by id. Otherwise it is removed by ids, or by id
	 * as text when ids is null.
	 */
	fun toggleArticleCollect(id: Long = 0, ids: String? = null, collect: Boolean): Single<*>

	fun voteFlash(id: Long, type: Int): Single<*>

	fun listFlashes(type: Int, keyword: String?, cursor: Long?, page: Int?): Single<List<Flash>>

	fun voteAnnouncement(id: Long, type: Int): Single<*>

	fun search(keyword: String): Single<HotQueryResult>

	fun listArticlesByCoin(coinId: Long, cursor: Long?): Single<List<Flash>>

	fun listCollectedArticles(cursor: Long?): Single<List<Article>>

	fun listNoticeConditions(isExchange: Boolean): Single<List<NoticeCond>>

	fun listAnnouncements(typeIds: String?, exchangeIds: String?, cursor: Long?): Single<List<Flash>>

	fun getFlashDetails(isExchange: Boolean, id: Long): Single<Flash>

	fun hotSearches(navId: Int): Single<List<String>>

	fun listWeiboOrTwitter(isTwitter: Boolean, cursor: Long?): Single<List<FlashSourceEntity>>

	fun calendarNavs(): Single<List<CalendarNav>>

	fun getCalendarEvents(start: String, end: String): Single<List<CalendarEvent>>

}
