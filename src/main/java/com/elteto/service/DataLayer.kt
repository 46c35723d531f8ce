package com.elteto.service

/**
 * Creates nothing itself: each getter returns the exact instance given to the constructor, so
 * whoever builds this decides which services are shared.
 */
class DataLayer(private val quoteService: QuoteService,
                private val tradeService: TradeService,
                private val squareService: SquareService,
                private val hotService: HotService,
                private val accountService: AccountService,
                private val settingService: SettingService){

    fun getQuoteService(): QuoteService {
        return quoteService
    }
    fun getTradeService(): TradeService {
        return tradeService
    }
    fun getSquareService(): SquareService {
        return squareService
    }
    fun getHotService(): HotService {
        return hotService
    }
    fun getAccountService(): AccountService {
        return accountService
    }
    fun getSettingService(): SettingService {
        return settingService
    }
}
