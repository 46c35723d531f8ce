/*
 * Describes an article category used as an editable tab. Gson reads the JSON "name" field into
 * tabName.
 */
package com.elteto.app.hot

import com.elteto.app.quote.TabEditable
import com.elteto.base.IgnoredOnProguard
import com.google.gson.annotations.SerializedName

@IgnoredOnProguard
data class ArticleType(
    val id: Long,
    @SerializedName("name")
    override val tabName: String,
    override val tabStable: Boolean = false,
    override var tabSelected: Boolean = false
) : TabEditable {
    companion object {
        /**
         * Stable, so ArticleFragment never saves it and always puts it first among the selected
         * tabs.
         */
        val newest: ArticleType = ArticleType(7L, "推荐", true)
    }
}
