/*
 * One bottom-menu row; isCancel is true only when the title equals the fixed cancel text.
 */
package com.elteto.widget

data class IBottomMenuItem(val title: String, val selected: Boolean = false) {
    fun isCancel() = title == "取消"
}
