package backend

/**
 * The user's own part of the quote area: the watch list with its search and hot lists ([Watchlist]), the stares
 * ([Stares]), the price alerts ([Alerts], checked after every price move) and the floating-window quotes. Adds
 * the user's flags to the detail Quotes through [Market.personal].
 */
object QuoteUser : Area {
    override fun seed() {
        val (first, second) = Users.all.values.toList()
        Watchlist.seed(first, second)
        Stares.seed(first, second)
        Alerts.seed(first, second)
        Market.personal += { user, quote ->
            flags(user, quote)
            if (quote["type"] == 1) quote["isWarning"] = Alerts.watching(user) { it.pair.coin.id == quote["coinId"] }
        }
        Market.onTick += { Alerts.check() }
    }

    override fun routes(router: Router) {
        Watchlist.routes(router)
        Stares.routes(router)
        Alerts.routes(router)
    }

    /** The spot pair [name] of exchange [exchange] (for the seeds). */
    fun pair(exchange: Long, name: String) = Market.pairs.values.first { it.exchange.id == exchange && it.name == name && !it.contract }

    /** Sets the user's isOptional on a coin or pair Quote, and isStare and isWarning on a pair Quote. */
    fun flags(user: UserRecord?, quote: MutableMap<String, Any?>) = quote.apply {
        val coin = this["type"] == 1
        val id = (if (coin) this["coinId"] else this["pairId"]) as Long
        this["isOptional"] = user != null && Watchlist.has(user, coin, id)
        if (!coin) {
            this["isStare"] = user != null && Stares.of(user).containsKey(id)
            this["isWarning"] = user != null && Alerts.watching(user) { it.pairId == id }
        }
    }
}
