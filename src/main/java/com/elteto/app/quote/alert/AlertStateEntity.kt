/*
 * Carries the alert switch flag with active and historical alert counts.
 */
package com.elteto.app.quote.alert

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class AlertStateEntity (
        val isWarningSwitch: Boolean,
        val count: Int,
        val historyCount: Int
)
