/*
 * Titled result group with sort order, quote list and selection flag, plus three shared instances.
 */
package com.elteto.app.quote

class QueryType(val title: String, var sortOrder: Int = 0, val list: List<Quote> = arrayListOf(), var selected: Boolean = true) {
    companion object {
        val platform = QueryType("交易平台")
        val currency = QueryType("币种")
        val pair = QueryType("交易对")
    }
}
