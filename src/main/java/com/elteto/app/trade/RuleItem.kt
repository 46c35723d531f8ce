/*
 * Pairs a position label with its rule text, both fixed at construction.
 */
package com.elteto.app.trade

class RuleItem(val position: String, val text: String)
