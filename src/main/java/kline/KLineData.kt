/*
 * Common contract for candlestick records: a timestamp plus mutable open, high, low, close and
 * volume.
 */
package kline

/**
 * K线数据抽象接口
 */
interface KLineData {
    /**
     * 数据时间戳
     */
    var time: Long
    var open: Double
    var high: Double
    var low: Double
    var close: Double
    var volume: Double
}
