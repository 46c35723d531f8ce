package com.elteto.app.square

import com.elteto.net.Pager

/**
 * Groups three paged lists from one query: articles, discusses and masters.
 */
class SquareQueryResult(
        val articles: Pager<Tweets>,
        val discusses: Pager<Tweets>,
        val masters: Pager<Master>
)
