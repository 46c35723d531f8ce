/*
 * Builds 200-by-200 QR-code image URLs on top of Host.baseUrl.
 */
@file:JvmName("HostKt")

package com.elteto.net

fun getCoinDepositQrcodeUrl(coinId: Long) = "${Host.baseUrl}coinsdepositaddress/getAddressQrcode/$coinId/200/200"

fun String.getGoogleQrcodeUrl() = "${Host.baseUrl}app/safe/getGoogleQrcode/$this/200/200"
