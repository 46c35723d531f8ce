/*
 * Holds one bar's label key and numeric value for BarChart.
 */
package com.elteto.app.quote.widget

class BarModel(val key: String, val value: Double)
