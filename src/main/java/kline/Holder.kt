/*
 * Global holder for the application context; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package kline

import android.content.Context

object Holder {
    lateinit var applicationContext: Context
}
