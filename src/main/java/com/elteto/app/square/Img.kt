/*
 * Parcelable wrapper holding one image URL string.
 */
package com.elteto.app.square

import android.os.Parcelable
import com.elteto.base.IgnoredOnProguard
import kotlinx.android.parcel.Parcelize

@Parcelize
@IgnoredOnProguard
data class Img(val url: String) : Parcelable
