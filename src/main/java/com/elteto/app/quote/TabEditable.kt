/*
 * Tab contract for the edit popup; stable tabs can't be moved.
 */
package com.elteto.app.quote

interface TabEditable {

    var tabSelected: Boolean

    val tabName: String

    val tabStable: Boolean

}
