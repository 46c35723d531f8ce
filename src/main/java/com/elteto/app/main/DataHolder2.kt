/*
 * Process-wide store for notice counts, currency names and rates, and activity entries. The update
 * methods replace counts or activities and only then post a change event on RxBus, so listeners
 * see the new values. The name and rate maps are replaced together through processor, an RxJava
 * BiFunction that takes both maps at once.
 */
package com.elteto.app.main

import com.elteto.app.account.NoticeChangeEvent
import com.elteto.app.account.NoticeCount
import com.elteto.app.setting.ActivityChangeEvent
import com.elteto.app.setting.ActivityParent
import com.elteto.util.RxBus
import io.reactivex.functions.BiFunction

object DataHolder2 {

    var masterTotal: Int = 0
    var discussTotal: Int = 0
    var hotTotal: Int = 0
    var sysMessTotal: Int = 0
    /**
     * Summed on each read, so it always reflects the latest counts.
     */
    val total get() = masterTotal + discussTotal + hotTotal + sysMessTotal

    val nameMap = HashMap<String, String>()
    val rateMap = HashMap<String, Double>()
    val activityMap = HashMap<String, ActivityParent>()
    val processor: BiFunction<Map<String, String>, Map<String, Double>, Unit> =
        BiFunction { t1, t2 ->
            nameMap.clear()
            // Cleared before the refill, so keys missing from the new map do not linger.
            nameMap += t1
            rateMap.clear()
            rateMap += t2
        }

    /**
     * Rate keys are looked up in uppercase, so this reads "USD", or 1.0 if that key is absent.
     */
    val usdRate: Double
        get() = lookupRate("usd")

    // The same members in the call forms some callers use.
    val instance get() = this
    val initProcessor get() = processor
    @JvmName("totalOf") fun getTotal() = total
    @JvmName("activityMapOf") fun getActivityMap() = activityMap
    @JvmName("usdRateOf") fun getUsdRate() = usdRate
    fun emit(data: Map<String, ActivityParent>) = updateActivities(data)

    fun updateNoticeCount(noticeCount: NoticeCount) {
        masterTotal = noticeCount.masterTotal
        discussTotal = noticeCount.discussTotal
        hotTotal = noticeCount.hotTotal
        sysMessTotal = noticeCount.sysMessTotal
        RxBus.post(NoticeChangeEvent())
    }

    fun updateActivities(data: Map<String, ActivityParent>) {
        activityMap.clear()
        activityMap += data
        RxBus.post(ActivityChangeEvent())
    }
}
