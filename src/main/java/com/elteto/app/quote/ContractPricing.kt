/*
 * Pairs a quote currency with a description, parcelable for passing between Android components.
 */
package com.elteto.app.quote

import android.os.Parcelable
import com.elteto.base.IgnoredOnProguard
import kotlinx.android.parcel.Parcelize

@IgnoredOnProguard
@Parcelize
data class ContractPricing(
    val quoteCurrency: String,
    val desc: String
) : Parcelable
