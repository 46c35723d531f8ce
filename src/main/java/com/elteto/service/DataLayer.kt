/*
 * Bundles six service objects into one holder whose read-only properties expose each service
 * exactly as passed to the constructor.
 */
package com.elteto.service

class DataLayer(val quoteService: QuoteService,
                val tradeService: TradeService,
                val squareService: SquareService,
                val hotService: HotService,
                val accountService: AccountService,
                val settingService: SettingService)
