/*
 * Uppercases the name before the lookup and gives a rate of 1.0 when the name is missing.
 */
package com.elteto.app.main

fun lookupRate(name: String): Double = DataHolder2.rateMap[name.uppercase()] ?: 1.0
fun lookupName(name: String): String = DataHolder2.nameMap[name.uppercase()] ?: ""
