package kline

/**
 * 指标详情展示项
 */
@IgnoredOnProguard
class IndicatorDetailItem(
    val title: String,
    val text: String,
    val position: Int?
)
