/*
 * Parcelable coin address entry linked by coinId with a nullable memo, and @Parcelize generates
 * its writing and reading code.
 */
package com.elteto.app.trade

import android.annotation.SuppressLint
import android.os.Parcelable
import com.elteto.base.IgnoredOnProguard
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
@IgnoredOnProguard
data class Address(
    val id: Long,
    val coinId: Long,
    val address: String,
    val remark: String,
    val memo: String?,
    val addtime: Long
) : Parcelable
