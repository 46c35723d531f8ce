package com.elteto.app.square

import com.elteto.net.Pager

/**
 * Groups three paged lists from one query: articles, discusss and masters.
 */
class SquareQueryResult(
        val articles: Pager<Tweets>,
        val discusss: Pager<Tweets>,
        val masters: Pager<Master>
)
