/*
 * Bundles three concept lists, chart, hot and list, behind read-only getters.
 */
package com.elteto.app.quote

class ConceptZip(
    private val chart: List<Concept>,
    private val hot: List<Concept>,
    private val list: List<Concept>
) {
    fun getChart() = chart

    fun getHot() = hot

    fun getList() = list
}
