/*
 * Holds one limit option and whether it starts selected; a null limit gets its own title.
 */
package com.elteto.app.quote

class ValueLimitItem(private val limit: Int?, private val selected: Boolean = false) {
  fun getLimit(): Int? = limit
  fun isSelected() = selected
  fun getTitle() = if (limit == null) "全部" else "市值前 $limit"
}
