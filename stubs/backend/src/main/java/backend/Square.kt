/*
 * Serves the square's masters, follows, articles and discussions from in-memory lists, which seed
 * fills with users, eighteen articles (the last three by the first master, with audit −4, −1 and
 * −2), fourteen discussions, likes, collections, follows, comments and search counts. Listings,
 * counts and details see only threads with audit 0; the routes for a user's own articles see all
 * of them. Seed registers Threads.lookup so that comments can name a thread and its author. The
 * keyword helper counts a word when a first page is asked for more than three seconds after that
 * word's last search, and hotList gives the ten most counted.
 */
package backend

/**
 * A square thread: a master article (kind 1, with subject, HTML body, cover, coin tags and an audit state)
 * or a discussion (kind 2, text and pictures). Coin ids are the market's (1..6 = BTC, ETH, USDT, XRP, EOS, LTC).
 */
class SquareThread(
    val kind: Int, val id: Long, val uuid: Long, val subject: String?, val message: String, val html: String?,
    val intro: String?, val cover: String?, val imgs: List<String>, val addtime: Long, var audit: Int,
    val markettrend: Int, val coins: List<Long>,
) {
    var views = 0
    val likedBy = HashSet<Long>()
    val collectedBy = HashSet<Long>()
}

/** A user's square profile: since when, the level shown, and the pen name and details of a master application. */
class Profile(val uuid: Long, val since: Long) {
    var level = 1
    var penName: String? = null
    var application: Map<String, String?>? = null
}

/** [from] follows [to] since [time]. */
class Follow(val from: Long, val to: Long, val time: Long)

/** The square: masters and follows, master articles and discussions, likes, collections, my articles and search. */
object Square : Area {
    val threads = ArrayList<SquareThread>()
    val profiles = HashMap<Long, Profile>()
    val follows = ArrayList<Follow>()

    /** Keywords searched through the square searches → times; [lastSearched] keeps one search's requests counted once. */
    private val searches = LinkedHashMap<String, Int>()
    private val lastSearched = HashMap<String, Long>()

    private val coinNames = listOf("BTC", "ETH", "USDT", "XRP", "EOS", "LTC")
    private const val STATEMENT = "<font color=\"#F05330\">声明</font>：本文为作者个人观点，不代表平台立场，不构成投资建议。"

    fun profile(uuid: Long) = profiles.getOrPut(uuid) { Profile(uuid, Store.now()) }

    fun nameOf(uuid: Long): String = Users.all[uuid]?.let { user ->
        profiles[uuid]?.penName?.takeIf { user.master == 1 } ?: user.nickName ?: user.name
    } ?: ""

    private fun isMaster(uuid: Long) = Users.all[uuid]?.master == 1

    /** ismaster 1: masters only, 0: others only, none: everyone. */
    private fun matches(uuid: Long, ismaster: Int?) = ismaster == null || (ismaster == 1) == isMaster(uuid)

    private fun following(from: Long?, to: Long) = from != null && follows.any { it.from == from && it.to == to }

    fun published(kind: Int) = threads.filter { it.kind == kind && it.audit == 0 }

    /** The published master articles whose title or text holds [word]. */
    fun articles(word: String) = published(1).filter { listOfNotNull(it.subject, it.message).any { s -> s.contains(word, true) } }

    private fun published(kind: Int, id: Long?) = threads.firstOrNull { it.kind == kind && it.id == id && it.audit == 0 }

    private fun thread(kind: Int, id: Long?) = published(kind, id) ?: refuse(if (kind == 1) "文章不存在或已删除" else "讨论不存在或已删除")

    fun master(user: UserRecord, viewer: Long?, addtime: Long = profile(user.uuid).since) = mapOf(
        "uuid" to user.uuid, "name" to nameOf(user.uuid), "avatar" to user.avatar, "signature" to user.signature,
        "addtime" to addtime, "mthreadcount" to published(1).count { it.uuid == user.uuid },
        "dthreadcount" to published(2).count { it.uuid == user.uuid },
        "idolcount" to follows.count { it.from == user.uuid }, "fanscount" to fans(user.uuid),
        "level" to profile(user.uuid).level,
        "isredpoint" to published(1).any { it.uuid == user.uuid && it.addtime > Store.now() - 24 * 3600_000 },
        "isfocus" to following(viewer, user.uuid),
    )

    private fun fans(uuid: Long) = follows.count { it.to == uuid }

    fun tweets(t: SquareThread, viewer: Long?) = mapOf(
        "id" to t.id, "subject" to t.subject, "message" to t.message, "htmlmessage" to t.html, "submessage" to t.intro,
        "coverimg" to t.cover, "imgs" to t.imgs.map { mapOf("url" to it) }, "addtime" to t.addtime,
        "addtimestr" to formatTime(t.addtime), "audit" to t.audit, "uuid" to t.uuid, "name" to nameOf(t.uuid),
        "headpic" to Users.all[t.uuid]?.avatar, "markettrend" to t.markettrend,
        "tags" to t.coins.map { mapOf("id" to it, "name" to coinNames[(it - 1).toInt()]) },
        "views" to t.views, "likes" to t.likedBy.size, "comments" to Threads.commentCount(t.kind, t.id),
        "collects" to t.collectedBy.size, "isfocus" to following(viewer, t.uuid), "iscollect" to (viewer in t.collectedBy),
        "islike" to (viewer in t.likedBy), "isSelected" to false,
    )

    private fun Call.tweetsPage(items: List<SquareThread>, viewer: Long?) = afterTs(items) { it.addtime }.map { tweets(it, viewer) }

    override fun seed() {
        val users = listOf("13800000001", "13800000002", "13800000003").mapNotNull { Users.byMobile(it) } +
            listOf("13900000101" to "K线猎手", "13900000102" to "价值投资派", "13900000103" to "合约老司机", "13900000104" to "小白学币")
                .map { (mobile, nick) ->
                    UserRecord(Store.nextId(), mobile, nick, "abc12345").also {
                        it.avatar = Files.picture("avatar-$mobile")
                        it.signature = "$nick 的个人简介"
                        it.master = if (nick == "小白学币") 0 else 1
                        Users.all[it.uuid] = it
                    }
                }
        users.forEachIndexed { i, user -> profiles[user.uuid] = Profile(user.uuid, Store.ago(60L * 24 * (30 - i))).apply { level = 1 + i % 2 } }
        val masters = users.filter { it.master == 1 }
        Threads.lookup[1] = { id -> published(1, id)?.let { Threads.Info(it.subject ?: "", it.uuid, nameOf(it.uuid)) } }
        Threads.lookup[2] = { id -> published(2, id)?.let { Threads.Info(it.message.take(40), it.uuid, nameOf(it.uuid)) } }

        listOf(
            Triple("BTC 周线级别的回调是否结束", listOf(1L), 1), Triple("以太坊升级前后的资金流向", listOf(2L), 1),
            Triple("稳定币溢价与场外资金观察", listOf(3L), -1), Triple("XRP 三角收敛即将变盘", listOf(4L), 0),
            Triple("EOS 资源模型再思考", listOf(5L), 0), Triple("LTC 减半行情复盘", listOf(6L), 1),
            Triple("主流币轮动节奏观察", listOf(1L, 2L), 1), Triple("合约持仓量与爆仓数据解读", listOf(1L), 0),
            Triple("定投策略的三个误区", listOf(1L, 2L), -1), Triple("链上大额转账预警怎么看", listOf(1L), 0),
            Triple("山寨币行情来了吗", listOf(4L, 5L, 6L), 1), Triple("量化网格在震荡市的表现", listOf(3L), -1),
            Triple("ETH/BTC 汇率的关键位置", listOf(1L, 2L), 1), Triple("交易所储备下降意味着什么", listOf(1L), 1),
            Triple("仓位管理入门：先活下来", emptyList(), -1),
            Triple("减半之后的矿工抛压", listOf(1L), -1), Triple("ETH 质押收益率测算", listOf(2L), 1),
            Triple("USDT 增发与行情的关系", listOf(3L), 0),
        ).forEachIndexed { i, (subject, coins, trend) ->
            // The last three belong to the first master: a draft, one under review and one refused.
            val author = if (i >= 15) masters.first() else masters[i % masters.size]
            val text = "$subject。本文从量价、资金与情绪三个角度展开分析，给出关键支撑与压力位，仅供参考。"
            threads += SquareThread(1, Store.nextId(), author.uuid, subject, text,
                "<h3>$subject</h3><p>$text</p><p><img src=\"${Files.picture("square-article-$i")}\"/></p>", text.take(30),
                Files.picture("square-cover-$i"), emptyList(), Store.ago(97L * i + 40),
                listOf(-4, -1, -2).getOrElse(i - 15) { 0 }, trend, coins).apply { views = 120 + 37 * i }
        }
        listOf(
            "今天的量能明显放大，短线可能要选方向了", "刚入场的新手，求推荐几本入门书", "BTC 站稳关键位置，继续持有",
            "ETH 的 gas 费又降下来了", "定投第 52 周，心态很平稳", "合约还是要轻仓，昨晚又被插针了",
            "USDT 场外价格有点溢价", "XRP 这波走势和去年很像", "EOS 社区最近有什么新动作吗",
            "LTC 减半之前会不会有一波", "周末行情一般比较清淡", "大家都用什么指标看背离",
            "关注资金费率，过高就要小心", "今天复盘：逢低买入的计划执行了一半",
        ).forEachIndexed { i, message ->
            val imgs = (0 until i % 4).map { Files.picture("square-discuss-$i-$it") }
            threads += SquareThread(2, Store.nextId(), users[i % users.size].uuid, null, message, null, null, null,
                imgs, Store.ago(61L * i + 30), 0, -1, emptyList()).apply { views = 30 + 11 * i }
        }
        threads.forEachIndexed { i, t -> users.filterIndexed { j, u -> u.uuid != t.uuid && (i + j) % 3 == 0 }.forEach { t.likedBy += it.uuid } }
        threads.filter { it.kind == 1 }.take(3).forEach { it.collectedBy += users.last().uuid }

        fun follow(from: Int, vararg to: Int) = to.forEach { follows += Follow(users[from].uuid, users[it].uuid, Store.ago(300L * it + 60L * from + 5)) }
        follow(6, 1, 2, 3)
        follow(0, 1, 5, 6)
        follow(1, 2)
        follow(2, 1)

        val remarks = listOf("说得有道理，学习了", "思路很清晰", "不太同意，量能还不够", "收藏了，慢慢看", "请问止损放哪里合适？")
        val answers = listOf("同问", "个人建议放在前低下方", "谢谢分享", "看完再来讨论")
        (published(1).take(6) + published(2).take(6)).forEachIndexed { i, t ->
            val commenters = users.filter { it.uuid != t.uuid }
            repeat(1 + i % 3) { k ->
                val comment = Comments.comment(t.kind, t.id, commenters[(i + k) % commenters.size].uuid, remarks[(i + k) % remarks.size], t.addtime + (k + 1) * 300_000L)
                // Every second reply answers the one before it.
                var last: CommentRecord? = null
                if (k == 0) repeat(i % 5) { r ->
                    last = Comments.reply(comment.id, last?.takeIf { r % 2 == 1 }?.id, commenters[(i + r + 1) % commenters.size].uuid,
                        answers[r % answers.size], comment.addtime + (r + 1) * 60_000L)
                }
            }
        }
        listOf("BTC" to 12, "ETH" to 9, "减半" to 7, "合约" to 5, "定投" to 4, "稳定币" to 3).forEach { (word, n) -> searches[word] = n }
    }

    override fun routes(router: Router) = with(router) {
        get("sosoquare/findFocusTotal") { call ->
            val me = call.user()
            follows.count { it.from == me.uuid && matches(it.to, call.int("ismaster")) }
        }
        get("masterThread/findMasterHeaders") { call ->
            val viewer = call.userOrNull()?.uuid
            Users.all.values.filter { it.master == 1 }.sortedByDescending { fans(it.uuid) }.take(8).map { master(it, viewer) }
        }
        get("masterThread/findAllMaster") { call ->
            val viewer = call.userOrNull()?.uuid
            val name = call["name"]
            // Masters, or (ismaster 0) the other users who write discussions; as recommendations (ismaster sent), not the viewer.
            val ismaster = call.int("ismaster")
            val masters = ismaster != 0
            val found = Users.all.values.filter { user ->
                (ismaster == null || user.uuid != viewer) && (user.master == 1) == masters && (masters || published(2).any { it.uuid == user.uuid }) &&
                    (name == null || nameOf(user.uuid).contains(name, true))
            }.sortedByDescending { fans(it.uuid) }
            call.startPage(found).map { master(it, viewer) }
        }
        get("sosoquare/personaPageHeader") { call ->
            master(Users.all[call.long("uuid")] ?: refuse("用户不存在"), call.userOrNull()?.uuid)
        }
        // Type 1 follows, 0 unfollows (as the app sends them).
        put("masterThread/operaFollow") { call ->
            val me = call.user()
            val to = call.long("uuid")?.takeIf { it in Users.all } ?: refuse("用户不存在")
            if (to == me.uuid) refuse("不能关注自己")
            follows.removeIf { it.from == me.uuid && it.to == to }
            if (call.int("type") == 1) follows += Follow(me.uuid, to, Store.now())
            null
        }
        // The signed-in user's follows (each with the time followed as its addtime), by name and ismaster.
        get("sosoquare/squareAttention") { call ->
            val me = call.user()
            val name = call["name"]
            val mine = follows.filter { it.from == me.uuid && matches(it.to, call.int("ismaster")) && (name == null || nameOf(it.to).contains(name, true)) }
            mapOf("total" to mine.size, "data" to call.afterTs(mine) { it.time }.map { master(Users.all[it.to]!!, me.uuid, it.time) })
        }
        listOf("personalFans", "personalFocus").forEach { path ->
            get("sosoquare/$path") { call ->
                val uuid = call.long("uuid") ?: refuse("用户不存在")
                val viewer = call.userOrNull()?.uuid
                val fans = path == "personalFans"
                val list = follows.filter { if (fans) it.to == uuid else it.from == uuid }
                call.afterTs(list) { it.time }.map { master(Users.all[if (fans) it.from else it.to]!!, viewer, it.time) }
            }
        }
        listOf(1 to "masterThread", 2 to "discusstThread").forEach { (kind, base) ->
            get("$base/findAlls") { call ->
                val uuid = call.long("uuid")
                call.tweetsPage(published(kind).filter { uuid == null || it.uuid == uuid }, call.userOrNull()?.uuid)
            }
            get("$base/findFocusAlls") { call ->
                val me = call.user()
                val idols = follows.filter { it.from == me.uuid }.map { it.to }.toSet()
                call.tweetsPage(published(kind).filter { it.uuid in idols }, me.uuid)
            }
            put("$base/operaLikes") { call ->
                val me = call.user()
                val t = thread(kind, call.long("mtid") ?: call.long("dtid"))
                if (call.int("status") == 1) t.likedBy += me.uuid else t.likedBy -= me.uuid
                null
            }
            put("$base/operaCollect") { call ->
                val me = call.user()
                val t = thread(kind, call.long("mtid") ?: call.long("dtid"))
                if (call.int("type") == 1) t.collectedBy += me.uuid else t.collectedBy -= me.uuid
                null
            }
        }
        listOf(Triple(1, "findMastersThreads", "delMasterCollect"), Triple(2, "findDiscusstThreads", "delDisCollect")).forEach { (kind, find, del) ->
            get("myCollect/$find") { call ->
                val me = call.user()
                call.tweetsPage(published(kind).filter { me.uuid in it.collectedBy }, me.uuid)
            }
            delete("myCollect/$del") { call ->
                val me = call.user()
                val ids = call.list("mtids").mapNotNull { it.toLongOrNull() }.toSet()
                threads.filter { it.kind == kind && it.id in ids }.forEach { it.collectedBy -= me.uuid }
                null
            }
        }
        get("masterThread/listsByCoinId") { call ->
            val coin = call.long("coinId")
            call.tweetsPage(published(1).filter { coin in it.coins }, call.userOrNull()?.uuid)
        }
        get("masterThread/findHotArticle") { call ->
            val viewer = call.userOrNull()?.uuid
            published(1).sortedByDescending { it.views + 5 * it.likedBy.size + 3 * Threads.commentCount(1, it.id) }.take(5).map { tweets(it, viewer) }
        }
        get("masterThread/detail") { call ->
            val t = thread(1, call.long("mtid")).apply { views++ }
            mapOf("masterThread" to tweets(t, call.userOrNull()?.uuid), "statement" to STATEMENT)
        }
        get("discusstThread/detail") { call ->
            tweets(thread(2, call.long("dtid")).apply { views++ }, call.userOrNull()?.uuid)
        }
        post("discusstThread/upload") { call -> call.user(); Files.keepUpload(call) }
        post("discusstThread/create") { call ->
            val me = call.user()
            val message = call["message"]?.trim() ?: ""
            val imgs = call.list("imgs")
            if (message.isEmpty() && imgs.isEmpty()) refuse("请输入内容")
            if (imgs.size > 6) refuse("最多上传6张图片")
            threads += SquareThread(2, Store.nextId(), me.uuid, null, message, null, null, null, imgs, Store.now(), 0, -1, emptyList())
            Router.ok(null, "发布成功")
        }
        post("masterThread/applyMaster") { call ->
            val me = call.user()
            when (me.master) {
                1 -> refuse("您已经是大咖")
                -1 -> refuse("大咖信息审核中，请耐心等待")
            }
            val fields = listOf("penname", "investyear", "webbopubacc", "weixiqq", "link").associateWith { call[it]?.trim() ?: refuse("请填写完整资料") }
            profile(me.uuid).apply { penName = fields["penname"]; application = fields + ("referrer" to call["referrer"]) }
            me.master = -1
            null
        }
        // The signed-in master's own articles, by audit state (none: all).
        get("myArticle/findAlls") { call ->
            val me = call.user()
            val audit = call.int("audit")
            call.tweetsPage(threads.filter { it.kind == 1 && it.uuid == me.uuid && (audit == null || it.audit == audit) }, me.uuid)
        }
        get("myArticle/detail") { call ->
            val me = call.user()
            tweets(threads.firstOrNull { it.kind == 1 && it.id == call.long("mtid") && it.uuid == me.uuid } ?: refuse("文章不存在"), me.uuid)
        }
        delete("masterThread/draftDel") { call ->
            val me = call.user()
            val t = threads.firstOrNull { it.kind == 1 && it.id == call.long("id") && it.uuid == me.uuid } ?: refuse("文章不存在")
            if (t.audit != -4 && t.audit != -2) refuse("只能删除草稿或未通过的文章")
            threads -= t
            null
        }

        fun Call.keyword(): String = this["keyWork"]?.trim()?.also { word ->
            // The first page of a search counts once, however many of the four searches ask for it together.
            val now = Store.now()
            if ((int("start") ?: 1) <= 1 && now - (lastSearched[word] ?: 0) > 3000) searches[word] = (searches[word] ?: 0) + 1
            lastSearched[word] = now
        } ?: refuse("请输入关键字")
        fun discussions(word: String) = published(2).filter { it.message.contains(word, true) }
        fun analysts(word: String) = Users.all.values.filter { it.master == 1 && (nameOf(it.uuid).contains(word, true) || it.signature?.contains(word, true) == true) }
        get("squareSearch/masterList") { call ->
            val viewer = call.userOrNull()?.uuid
            call.startPage(articles(call.keyword()).sortedByDescending { it.addtime }).map { tweets(it, viewer) }
        }
        get("squareSearch/discusstList") { call ->
            val viewer = call.userOrNull()?.uuid
            call.startPage(discussions(call.keyword()).sortedByDescending { it.addtime }).map { tweets(it, viewer) }
        }
        get("squareSearch/analysList") { call ->
            val viewer = call.userOrNull()?.uuid
            call.startPage(analysts(call.keyword()).sortedByDescending { fans(it.uuid) }).map { master(it, viewer) }
        }
        get("squareSearch/total") { call ->
            val word = call.keyword()
            mapOf("masterTotal" to articles(word).size, "discusstTotal" to discussions(word).size, "analystsTotal" to analysts(word).size)
        }
        get("squareSearch/hotList") { searches.entries.sortedByDescending { it.value }.take(10).map { it.key } }

        Comments.routes(router)
    }
}
