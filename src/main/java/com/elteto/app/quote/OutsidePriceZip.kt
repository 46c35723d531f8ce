/*
 * Pairs the header rows and list rows returned by one outside-price request.
 */
package com.elteto.app.quote

class OutsidePriceZip(val header: List<OutsidePriceModel>, val list: List<OutsidePriceModel>)
