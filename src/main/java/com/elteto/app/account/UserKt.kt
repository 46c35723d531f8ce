/*
 * Gates an action on account state held in UserHolder. doIfLoggedIn runs the block only when a
 * user is current; otherwise it clears the fallback token and opens the login screen. The phone
 * and trade-password checks run inside it, so their !! is reached only after login is confirmed. A
 * missing setup step opens its screen instead of the block, and the last helpers only forward
 * under other names.
 */
package com.elteto.app.account

import android.content.Context
import org.jetbrains.anko.startActivity

/**
 * Returns the block's Unit when it ran and null when redirected, so callers can tell the cases
 * apart.
 */
fun Context.doIfLoggedIn(block: () -> Unit): Unit? {
    return if (!UserHolder.isLoggedIn) {
        UserHolder.setFallbackToken("")
        startActivity<LoginActivity>()
        null
    } else {
        block()
    }
}

fun Context.doIfPhoneEd(blk: () -> Unit) {
    doIfLoggedIn {
        if (!UserHolder.getCurrentUser()!!.phoneEd) {
            // Passes type 2 as an intent extra to the verification screen.
            startActivity<VerityCodeActivity>(
                "type" to 2
            )
        } else {
            blk()
        }
    }
}

fun Context.doIfPassSEd(blk: () -> Unit) {
    doIfLoggedIn {
        if (!UserHolder.getCurrentUser()!!.passSEd) {
            startActivity<SetPassSActivity>()
        } else {
            blk()
        }
    }
}

// The same helpers under the other names and forms the callers use.
@JvmName("doIfLoggedInOf")
fun doIfLoggedIn(context: Context, block: () -> Unit): Unit? = context.doIfLoggedIn(block)

fun Context.doIfPhoneVerified(blk: () -> Unit) = doIfPhoneEd(blk)

fun Context.doIfTradePasswordSet(blk: () -> Unit) = doIfPassSEd(blk)

@JvmName("doIfTradePasswordSetOf")
fun doIfTradePasswordSet(context: Context, blk: () -> Unit) = context.doIfPassSEd(blk)
