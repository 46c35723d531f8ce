/*
 * Holds an editable quote tab's name, stability and selection flag, plus the fixed tab names in
 * their default order.
 */
package com.elteto.app.quote

class ComplexTab(override val tabName: String, override val tabStable: Boolean = false,
                 override var tabSelected: Boolean = false): TabEditable {

    companion object {

        private val tabNames = arrayOf("自选", "资金流向", "实时热搜", "概念板块", "智能盯盘", "最新上线", "场外价格")

        fun getTabNames(): Array<String> {
            return tabNames
        }

    }

}
