/*
 * Gives subclasses six network API clients, each resolved from the Koin container through lazy
 * inject delegates the first time it is read.
 */
package com.elteto.service

import com.elteto.net.api.AccountAPI
import com.elteto.net.api.HotAPI
import com.elteto.net.api.QuoteAPI
import com.elteto.net.api.SettingAPI
import com.elteto.net.api.SquareAPI
import com.elteto.net.api.TradeAPI

import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

abstract class BaseManager: KoinComponent {
    /**
     * An absent Koin definition fails only when this property is first accessed, not when the
     * manager is constructed.
     */
    protected val accountApi: AccountAPI by inject()
    protected val quoteApi: QuoteAPI by inject()
    protected val tradeAPI: TradeAPI by inject()
    protected val squareAPI: SquareAPI by inject()
    protected val hotApi: HotAPI by inject()
    protected val settingAPI: SettingAPI by inject()
}
