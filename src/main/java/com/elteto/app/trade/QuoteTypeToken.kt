/*
 * Subclassing TypeToken keeps the Quote type available at runtime for Gson.
 */
package com.elteto.app.trade

import com.elteto.app.quote.Quote
import com.google.gson.reflect.TypeToken

class QuoteTypeToken : TypeToken<Quote>()
