/*
 * Serves fixed currency symbols and rates, campaign banners seeded for four places, JSON files
 * from resources and a title page for each campaign link, feedback kept in memory per user, and
 * three push switches, each 0 or 1, stored by index in the user's push array.
 */
package backend

/** A campaign entry of the carousel list (the JSON names of com.elteto.app.setting.ActivityParent). */
class CampaignRecord(val desc: String, var status: Boolean, val list: List<Map<String, String>>)

class FeedbackRecord(val id: Long, val uuid: Long, val email: String?, val message: String, val imgs: List<String>, val addtime: Long)

/** Currency symbols and rates, campaign pictures, feedback, push settings and the static files. */
object Settings : Area {
    /** Quote currencies → their symbols, as the app looks them up (upper case). */
    val symbols = linkedMapOf("CNY" to "¥", "USD" to "$", "USDT" to "₮", "BTC" to "₿", "ETH" to "Ξ")

    /** Currencies → yuan per unit; the market keeps the coins' entries at their moving prices. */
    val rates = linkedMapOf("CNY" to 1.0, "USD" to 7.12, "USDT" to 7.14, "BTC" to 612000.0, "ETH" to 24800.0)

    /** Campaigns by place: 1 the home banner, 2 the account banner, 3 the activity centre, 4 the start popup. */
    val campaigns = LinkedHashMap<String, CampaignRecord>()
    val feedbacks = ArrayList<FeedbackRecord>()

    override fun seed() {
        fun campaign(place: Int, desc: String, vararg titles: String) {
            campaigns["norsarex_$place"] = CampaignRecord(desc, true, titles.mapIndexed { i, title ->
                mapOf("title" to title, "imgUrl" to Files.picture("campaign-$place-$i"), "url" to "https://$STATIC/page/campaign-$place-$i.html")
            })
        }
        campaign(1, "首页横幅", "新手指南", "行情预警上线", "邀请好友")
        campaign(2, "我的横幅", "安全中心升级")
        campaign(3, "活动中心", "交易大赛", "签到领奖", "专栏征文")
        campaign(4, "启动弹窗", "年终回馈")
    }

    override fun routes(router: Router) = with(router) {
        get("quoteCurrencySymbol/list") { symbols }
        get("currencyRate/list") { rates }
        get("carouselPicture/list") { campaigns }
        get("ext/app/json/{file}", STATIC) { call ->
            Settings::class.java.getResourceAsStream("/backend/json/${call["file"]}")?.use { json(String(it.readBytes())) }
                ?: notFound()
        }
        get("page/{name}", STATIC) { call ->
            val title = campaigns.values.flatMap { it.list }.firstOrNull { it["url"]?.endsWith("/" + call["name"]) == true }?.get("title")
                ?: return@get notFound()
            page(title)
        }
        post("userFeedBack/upload") { call -> call.user(); Files.keepUpload(call) }
        post("userFeedBack/insert") { call ->
            val user = call.user()
            val message = call["message"] ?: refuse("请输入反馈内容")
            feedbacks += FeedbackRecord(Store.nextId(), user.uuid, call["email"], message, call.list("imgs"), Store.now())
            null
        }
        get("userFeedBack/historyList") { call ->
            val user = call.user()
            call.afterTs(feedbacks.filter { it.uuid == user.uuid }) { it.addtime }.map {
                mapOf("id" to it.id, "email" to it.email, "message" to it.message, "imgs" to it.imgs.map { url -> mapOf("url" to url) },
                    "addtime" to it.addtime, "addtimestr" to formatTime(it.addtime))
            }
        }
        delete("userFeedBack/del") { call ->
            val user = call.user()
            if (!feedbacks.removeIf { it.id == call.long("id") && it.uuid == user.uuid }) refuse("反馈不存在")
            null
        }
        get("userPushSetting/query") { call ->
            val push = call.user().push
            mapOf("quoteWarning" to push[0], "starePlatePush" to push[1], "careMasterArticle" to push[2])
        }
        put("userPushSetting/modify") { call ->
            val push = call.user().push
            listOf("quoteWarning", "starePlatePush", "careMasterArticle").forEachIndexed { i, name ->
                call.int(name)?.let { if (it !in 0..1) refuse("参数错误") else push[i] = it }
            }
            null
        }
    }
}
