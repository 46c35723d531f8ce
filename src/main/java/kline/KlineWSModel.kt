package kline

/**
 * WebSocket数据载体
 */
@IgnoredOnProguard
data class KlineWSModel(
    val amount: Double,
    val exchangeId: Long,
    val pid: Long,
    val price: Double,
    val ts: Long,
    val type: Int
)
