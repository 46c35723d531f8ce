package com.elteto.app.square

import com.elteto.base.IgnoredOnProguard

/**
 * 推文详情
 */
@IgnoredOnProguard
data class TweetsDetails(
    val masterThread: Tweets,
    val statement: String,
    var hotArticle: List<Tweets>?,
    var comments: List<Comment>?
)
