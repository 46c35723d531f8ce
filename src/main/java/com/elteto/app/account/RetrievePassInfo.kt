/*
 * Carries password-retrieval data; resetKey is the only field that can change after construction.
 */
package com.elteto.app.account

import com.elteto.base.IgnoredOnProguard

/**
 * As a data class, equality, hashCode and copy() use all six constructor fields.
 */
@IgnoredOnProguard
data class RetrievePassInfo(
    val authKey: String,
    val ismobile: Boolean,
    val isemail: Boolean,
    val mobile: String?,
    val email: String?,
    var resetKey: String?
)
