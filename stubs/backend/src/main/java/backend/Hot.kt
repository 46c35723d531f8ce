/*
 * Hot.seed fills the in-memory maps and lists through seedHot, then registers articles as thread
 * kind 3 so that Comments can find them. Each route reads those collections and builds its JSON
 * maps per request, adding the caller's like, collect and vote flags. List routes page with
 * call.afterTs at 10 items a page; search routes use call.startPage. Some routes change the store:
 * opening an article raises its browsingCount, a like sets or clears it, collect toggles it, and a
 * bull or bear vote stores 1 or -1 per uuid (0 removes it). A flash's bull and bear counts are its
 * base counts plus those votes. The composite search counts each keyword for the top-search list.
 * The calendar nav encodes months as year*12+month and lists every month from the earliest to the
 * latest of the event months and the current one.
 */
package backend

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** An article of a channel; per-user fields (likeStatus, isCollected) are added per request by [Hot.articleJson]. */
class ArticleRecord(
    val id: Long, val classId: Long, val title: String, val introduction: String, val content: String, val coverUrls: String,
    val source: String, val avatar: String, val publicDate: Long, val topSort: Int?, val coins: List<Long>,
) {
    var browsingCount = 0
    val likers = HashSet<Long>()
    val collectors = HashSet<Long>()
}

/** A flash (type 1 news, 3 market) or an announcement (with its class and exchange); votes are uuid → 1 bull / -1 bear. */
class FlashRecord(
    val id: Long, val type: Int, val title: String, val content: String, val imageUrls: String?, val className: String,
    val source: String, val publicDate: Long, val coins: List<Long>, val baseBull: Int, val baseBear: Int,
    val classId: Long? = null, val exchangeId: Long? = null, val exchangeIcon: String? = null,
) {
    val votes = HashMap<Long, Int>()
}

/** A Weibo or Twitter post (the JSON names of com.elteto.app.hot.FlashSourceEntity). */
class SourceRecord(
    @Transient val twitter: Boolean, val icon: String, val screenName: String, val name: String, val text: String, val date: Long,
    val url: String, val reports: Int, val comments: Int, val picurls: List<Map<String, String>>?, val mediaUrls: List<String>?,
    val zhuanfa: Map<String, Any>?,
)

/** A calendar event (the JSON names of com.elteto.app.hot.CalendarEvent). */
class CalendarEventRecord(val coinId: Long, val customLogo: String, val customName: String, val title: String, val subtitle: String, val triggerTimeLong: Long)

/**
 * The hot tab: article channels and articles (views, likes, collections), flashes and announcements with
 * their votes, Weibo/Twitter posts, the event calendar and the hot search.
 */
object Hot : Area {
    /** The "推荐" channel the app adds itself: every article. */
    private const val RECOMMENDED = 7L
    private const val PAGE = 10
    private const val STATEMENT = "<p>风险提示：本文仅代表作者观点，不构成投资建议。</p>"

    /** The coins the hot area's texts name: the market's first six. */
    val coins get() = Market.coins.values.take(6)
    val channels = LinkedHashMap<Long, String>()
    val articles = LinkedHashMap<Long, ArticleRecord>()
    val flashes = ArrayList<FlashRecord>()
    val notices = ArrayList<FlashRecord>()
    val noticeClasses = LinkedHashMap<Long, String>()
    val exchanges = LinkedHashMap<Long, String>()
    val sources = ArrayList<SourceRecord>()
    val events = ArrayList<CalendarEventRecord>()
    /** Keyword → times searched through the hot search. */
    val searches = LinkedHashMap<String, Int>()

    override fun seed() {
        seedHot()
        Threads.lookup[3] = { id -> articles[id]?.let { Threads.Info(it.title, 0, it.source) } }
    }

    private fun coinJson(id: Long) = Market.coin(id).let { mapOf("coinId" to it.id, "coinName" to it.name, "changePercent" to Market.change(it.priceCny, it.stats.open)) }

    private fun articleJson(a: ArticleRecord, user: UserRecord?) = mapOf(
        "id" to a.id, "title" to a.title, "introduction" to a.introduction, "content" to a.content, "coverUrls" to a.coverUrls,
        "labels" to a.coins.joinToString(",") { Market.coin(it).name }, "source" to a.source, "avatar" to a.avatar,
        "createDate" to a.publicDate, "publicDate" to a.publicDate, "topSort" to a.topSort, "browsingCount" to a.browsingCount,
        "likeStatus" to if (user?.uuid in a.likers) 1 else 0, "likeNum" to a.likers.size, "commentNum" to Threads.commentCount(3, a.id),
        "statement" to STATEMENT, "isCollected" to if (user?.uuid in a.collectors) 1 else 0, "isRecommend" to false, "isSelected" to false,
    )

    private fun flashJson(f: FlashRecord, user: UserRecord?) = mapOf(
        "id" to f.id, "title" to f.title, "content" to f.content, "imageUrls" to f.imageUrls, "className" to f.className,
        "relateCoins" to f.coins.map(::coinJson), "source" to f.source, "exchangeIcon" to f.exchangeIcon,
        "originalUrl" to "https://$STATIC/news/${f.id}.html", "publicDate" to f.publicDate,
        "bull" to f.baseBull + f.votes.values.count { it == 1 }, "bear" to f.baseBear + f.votes.values.count { it == -1 },
        "likeStatus" to (user?.let { f.votes[it.uuid] } ?: 0), "tag" to 0, "browsingCount" to 0,
    )

    /** An article in the flash shape of the by-coin list (tag 3). */
    private fun articleAsFlash(a: ArticleRecord) = mapOf(
        "id" to a.id, "title" to a.title, "content" to a.introduction, "introduction" to a.introduction, "imgUrls" to a.coverUrls,
        "source" to a.source, "publicDate" to a.publicDate, "browsingCount" to a.browsingCount, "tag" to 3,
        "bull" to 0, "bear" to 0, "likeStatus" to 0,
    )

    private fun article(call: Call, name: String) = articles[call.long(name)] ?: refuse("文章不存在")

    private fun matches(keyword: String, vararg texts: String?) = texts.any { it?.contains(keyword, ignoreCase = true) == true }

    fun foundArticles(keyword: String) =
        articles.values.filter { matches(keyword, it.title, it.introduction, it.content) }.sortedByDescending { it.publicDate }

    private fun foundFlashes(keyword: String) =
        flashes.filter { matches(keyword, it.title, it.content) }.sortedByDescending { it.publicDate }

    private fun vote(call: Call, list: List<FlashRecord>, name: String): Any? {
        val user = call.user()
        val flash = list.firstOrNull { it.id == call.long(name) } ?: refuse("内容不存在")
        when (val operate = call.int("operate")) {
            1, -1 -> flash.votes[user.uuid] = operate
            0 -> flash.votes.remove(user.uuid)
            else -> refuse("参数错误")
        }
        return null
    }

    private fun day(text: String?, end: Boolean): Long {
        val date = text?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }.getOrNull() } ?: refuse("日期格式错误")
        return date.time + if (end) 24 * 3_600_000L - 1 else 0
    }

    override fun routes(router: Router) = with(router) {
        get("hotNews/queryAllClass") { channels.map { (id, name) -> mapOf("id" to id, "name" to name) } }
        get("hotNews/queryAll") { call ->
            val classId = call.long("classId") ?: RECOMMENDED
            val user = call.userOrNull()
            call.afterTs(articles.values.filter { classId == RECOMMENDED || it.classId == classId }, PAGE) { it.publicDate }
                .map { articleJson(it, user) }
        }
        get("hotNews/queryRecommends") { call ->
            val user = call.userOrNull()
            articles.values.sortedByDescending { it.browsingCount }.take(5).map { articleJson(it, user) }
        }
        get("hotNews/queryRelays") { call ->
            val user = call.userOrNull()
            articles.values.filter { it.topSort != null }.sortedBy { it.topSort }.map { articleJson(it, user) }
        }
        get("hotNews/queryById") { call ->
            val a = article(call, "id")
            a.browsingCount++
            articleJson(a, call.userOrNull())
        }
        put("hotNews/like") { call ->
            val user = call.user()
            val a = article(call, "hotNewsId")
            when (call.int("status")) {
                1 -> a.likers += user.uuid
                0 -> a.likers -= user.uuid
                else -> refuse("参数错误")
            }
            null
        }
        put("hotNews/collect") { call ->
            val user = call.user()
            val a = article(call, "id")
            if (!a.collectors.remove(user.uuid)) a.collectors += user.uuid
            null
        }
        put("myCollect/delCollectedHotNews") { call ->
            val user = call.user()
            call.list("hotNewsIds").forEach { articles[it.toLongOrNull()]?.collectors?.remove(user.uuid) }
            null
        }
        get("myCollect/queryCollectedHotNews") { call ->
            val user = call.user()
            call.afterTs(articles.values.filter { user.uuid in it.collectors }, PAGE) { it.publicDate }.map { articleJson(it, user) }
        }
        get("hotNews/queryNewsByCoinId") { call ->
            val coin = call.long("coinId")
            val user = call.userOrNull()
            val items = articles.values.filter { coin in it.coins }.map { it.publicDate to articleAsFlash(it) } +
                flashes.filter { coin in it.coins }.map { it.publicDate to flashJson(it, user) }
            call.afterTs(items, PAGE) { it.first }.map { it.second }
        }
        get("flashNews/queryAll") { call ->
            val type = call.int("type")
            val user = call.userOrNull()
            call.afterTs(flashes.filter { type == null || it.type == type }, PAGE) { it.publicDate }.map { flashJson(it, user) }
        }
        get("flashNews/queryById") { call ->
            flashJson(flashes.firstOrNull { it.id == call.long("id") } ?: refuse("快讯不存在"), call.userOrNull())
        }
        get("announcement/queryById") { call ->
            flashJson(notices.firstOrNull { it.id == call.long("id") } ?: refuse("公告不存在"), call.userOrNull())
        }
        put("flashNews/bullOrBear") { call -> vote(call, flashes, "flashNewsId") }
        put("announcement/bullOrBear") { call -> vote(call, notices, "announcementId") }
        get("announcement/queryAllClass") { noticeClasses.map { (id, name) -> mapOf("id" to id, "name" to name) } }
        get("announcement/queryExchange") { exchanges.map { (id, name) -> mapOf("exchangeId" to id, "name" to name) } }
        get("announcement/queryAll") { call ->
            val classIds = call.list("classIds").mapNotNull { it.toLongOrNull() }
            val exchangeIds = call.list("exchangeIds").mapNotNull { it.toLongOrNull() }
            val user = call.userOrNull()
            call.afterTs(notices.filter { (classIds.isEmpty() || it.classId in classIds) && (exchangeIds.isEmpty() || it.exchangeId in exchangeIds) }, PAGE) { it.publicDate }
                .map { flashJson(it, user) }
        }
        get("flashNews/{source}/query") { call ->
            val twitter = when (call["source"]) { "twitter" -> true; "microBlog" -> false; else -> return@get notFound() }
            call.afterTs(sources.filter { it.twitter == twitter }, PAGE) { it.date }
        }
        get("calendarevent/list") { call ->
            val from = day(call["startTime"], false)
            val to = day(call["endTime"], true)
            events.filter { it.triggerTimeLong in from..to }.sortedBy { it.triggerTimeLong }
        }
        get("calendarevent/nav") {
            fun month(ms: Long) = Calendar.getInstance().apply { timeInMillis = ms }.let { it[Calendar.YEAR] * 12 + it[Calendar.MONTH] }
            val withEvents = events.map { month(it.triggerTimeLong) }.toSet()
            val all = withEvents + month(Store.now())
            (all.minOrNull()!!..all.maxOrNull()!!).map { mapOf("triggerYear" to it / 12, "triggerMonth" to it % 12 + 1, "isevent" to (it in withEvents)) }
        }
        get("hotSearch/queryTopSearches") { searches.entries.sortedByDescending { it.value }.take(8).map { it.key } }
        get("hotSearch/searchHotNews") { call ->
            val user = call.userOrNull()
            call.startPage(foundArticles(call.require("keyword")), PAGE).map { articleJson(it, user) }
        }
        get("hotSearch/searchFlashNews") { call ->
            val user = call.userOrNull()
            call.startPage(foundFlashes(call.require("keyword")), PAGE).map { flashJson(it, user) }
        }
        get("hotSearch/searchComposite") { call ->
            val keyword = call.require("keyword")
            searches[keyword] = (searches[keyword] ?: 0) + 1
            val user = call.userOrNull()
            val found = foundArticles(keyword)
            val foundFlashes = foundFlashes(keyword)
            mapOf("hotNewsList" to mapOf("total" to found.size, "data" to found.take(3).map { articleJson(it, user) }),
                "flashNewsList" to mapOf("total" to foundFlashes.size, "data" to foundFlashes.take(3).map { flashJson(it, user) }))
        }
        // The source page a flash or an announcement links to.
        get("news/{name}", STATIC) { call ->
            val f = (flashes + notices).firstOrNull { it.id.toString() == call["name"]?.substringBefore('.') } ?: return@get notFound()
            page(f.title, f.content)
        }
    }
}
