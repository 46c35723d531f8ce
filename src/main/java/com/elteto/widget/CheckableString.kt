/*
 * Holds a text with a mutable checked flag; equality compares both fields.
 */
package com.elteto.widget

data class CheckableString(
    val text: String,
    var isChecked: Boolean = false,
)
