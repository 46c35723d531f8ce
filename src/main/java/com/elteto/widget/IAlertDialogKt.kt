/*
 * Configures an IAlertDialog with a receiver block, then shows it if the block set a context.
 */
@file:JvmName("IAlertDialogKt")

package com.elteto.widget

import androidx.appcompat.app.AlertDialog

fun createAlertDialog(block: IAlertDialog.() -> Unit): AlertDialog? {
    val dialog = IAlertDialog().apply { block() }
    dialog.context?.let { return dialog.show(it) }
    // Reached when no context was set, so nothing is shown.
    return null
}
