/*
 * Bundles activities keyed by string, nav and newest quotes, moreLess, dist and concepts into one
 * value.
 */
package com.elteto.app.quote

import com.elteto.app.setting.ActivityParent

class IndexZip(
        val activities: Map<String, ActivityParent>,
        val nav: List<Quote>,
        val moreLess: MoreLess,
        val dist: IntArray,
        val newest: List<Quote>,
        val concept: List<Concept>
)
