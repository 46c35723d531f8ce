/*
 * Holds one candlestick's time, open, high, low, close and volume as mutable fields that implement
 * KLineData. It can be filled from a six-element array in that order, or from a KlineWSModel,
 * where the single price seeds all four price fields and amount becomes the volume.
 */
package kline

/**
 * 数据载体
 */
class Data : KLineData {
    override var time = 0L
    override var open = 0.0
    override var high = 0.0
    override var low = 0.0
    override var close = 0.0
    override var volume = 0.0

    public constructor()

    /**
     * Elements past index 5 are ignored, and the time takes the first value truncated toward zero.
     */
    public constructor(doubles: DoubleArray) {
        if (doubles.size < 6) {
            throw IllegalArgumentException("参数错误")
        }
        time = doubles[0].toLong()
        open = doubles[1]
        high = doubles[2]
        low = doubles[3]
        close = doubles[4]
        volume = doubles[5]
    }

    constructor(model: KlineWSModel) {
        time = model.ts
        open = model.price
        high = model.price
        low = model.price
        close = model.price
        volume = model.amount
    }

    override fun toString(): String {
        return "Data{" +
            "time=" + time +
            ", open=" + open +
            ", high=" + high +
            ", low=" + low +
            ", close=" + close +
            ", volume=" + volume +
            '}'
    }

    companion object {
        /**
         * Gives the same result as the KlineWSModel constructor.
         */
        fun fromWSModel(wsModel: KlineWSModel): Data {
            val data = Data()
            data.time = wsModel.ts
            data.open = wsModel.price
            data.high = wsModel.price
            data.low = wsModel.price
            data.close = wsModel.price
            data.volume = wsModel.amount
            return data
        }
    }
}
