/*
 * Defines an empty event type that carries no data, only its type.
 */
package com.elteto.app.trade

class AssetsChangeEvent
