// Stands in for Anko commons (org.jetbrains.anko, not served here): colour helpers.
package org.jetbrains.anko

/** This ARGB colour with its alpha byte replaced by [alpha] (0..255). */
infix fun Int.withAlpha(alpha: Int): Int = (this and 0x00FFFFFF) or ((alpha and 0xFF) shl 24)
