/*
 * Holds a titled group of search results with a mutable index, items and checked flag. Each
 * companion getter returns the same shared instance every time, so changes made through one caller
 * are visible to all of them.
 */
package com.elteto.app.square

class QueryType(val title: String, var index: Int = 0, val items: MutableList<Any> = ArrayList(), var checked: Boolean = true) {

    companion object {
        private val ARTICLE = QueryType("大咖文章")
        private val VIEWPOINT = QueryType("讨论观点")
        private val ANALYST = QueryType("分析师")

        val articleType get() = ARTICLE
        val viewpointType get() = VIEWPOINT
        val analystType get() = ANALYST
    }
}
