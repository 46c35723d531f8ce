/*
 * Holds one row's title, which also serves as its click key, plus its hint and status.
 */
package com.elteto.app.account

class SecurityItem(
    val key: String,
    val hint: String,
    val state: String
)
