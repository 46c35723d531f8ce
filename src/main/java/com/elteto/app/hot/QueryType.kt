/*
 * Holds a title, a position, an item list and an enabled flag for a query category. The companion
 * keeps four shared instances whose position, items and enabled can be changed, so every holder of
 * an instance sees those changes.
 */
package com.elteto.app.hot

class QueryType {

    val title: String
    var position: Int
    val items: MutableList<Any>
    var enabled: Boolean

    constructor(title: String, position: Int = 0, items: MutableList<Any> = arrayListOf(), enabled: Boolean = true) {
        this.title = title
        this.position = position
        this.items = items
        this.enabled = enabled
    }

    companion object {
        val ARTICLE = QueryType("文章")
        val FLASH = QueryType("快讯")
        val CALENDAR = QueryType("日历")
        val RESEARCH = QueryType("研报")
    }
}
