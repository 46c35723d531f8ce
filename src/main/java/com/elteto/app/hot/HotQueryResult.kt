/*
 * Pairs a paged article list with a paged flash list for one query result.
 */
package com.elteto.app.hot

import com.elteto.base.IgnoredOnProguard
import com.elteto.net.Pager

@IgnoredOnProguard
class HotQueryResult(
    val hotNewsList: Pager<Article>,
    val flashNewsList: Pager<Flash>
)
