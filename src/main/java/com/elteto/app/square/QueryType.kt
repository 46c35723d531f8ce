package com.elteto.app.square

class QueryType(private val title: String, private var index: Int = 0, private val items: List<Any> = ArrayList(), private var checked: Boolean = true) {
    fun getTitle() = title
    fun setIndex(index: Int) {
        this.index = index
    }

    fun getIndex() = index
    fun getItems() = items

    fun isChecked() = checked
    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    /**
     * These are shared single instances, so index or checked set through one getter is seen by
     * every caller.
     */
    companion object {
        private val ARTICLE = QueryType("大咖文章")
        private val VIEWPOINT = QueryType("讨论观点")
        private val ANALYST = QueryType("分析师")

        fun getArticleType() = ARTICLE
        fun getViewpointType() = VIEWPOINT
        fun getAnalystType() = ANALYST
    }
}
