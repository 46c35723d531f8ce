package kline

/**
 * Tab数据模型
 * @param title 文字
 * @param selected 是否选中
 */
class TabModel(
    val title: String,
    var selected: Boolean
) {

}
