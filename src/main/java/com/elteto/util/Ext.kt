/*
 * String helpers split underscore-separated keys, score passwords and mask phone numbers. The Long
 * timestamp formatters choose a pattern by comparing the timestamp's calendar year and day of year
 * with the present, or with a given reference time. Each call builds a fresh Calendar and
 * SimpleDateFormat in the default locale and time zone, so no formatter state is shared. Top-level
 * wrappers with @JvmName give Java callers static names that do not clash with the extensions.
 */
package com.elteto.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Replaces every underscore, so "a_b_c" becomes "a/b/c".
 */
fun String.underscoreToSlash() = replace('_', '/')

/**
 * Splits at the first underscore only, so "a_b_c" gives "a"; without an underscore the result is
 * null, not the whole string.
 */
fun String.substringBeforeUnderscore() = if (contains('_')) substring(0, indexOf('_')) else null

/**
 * For "a_b_c" this gives "b_c", everything after the first underscore.
 */
fun String.substringAfterUnderscore() = if (contains('_')) substring(indexOf('_') + 1) else null

/**
 * Only the year is compared, so any timestamp in the current calendar year drops the year from its
 * output.
 */
fun Long.formatFullDateTime(): String {
    val calendarThis = Calendar.getInstance()
    calendarThis.timeInMillis = this
    val calendarNow = Calendar.getInstance()
    return if (calendarThis.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)) {
        SimpleDateFormat("MM/dd HH:mm:ss", Locale.getDefault()).format(this)
    } else {
        SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(this)
    }
}

/**
 * Without the rename this would share the JVM signature formatFullDateTime(long) with the
 * extension above.
 */
@JvmName("fullDateTimeOf")
fun formatFullDateTime(millis: Long) = millis.formatFullDateTime()

/**
 * There are three tiers: the same day shows the time only, the same year shows month, day and
 * time, and any other year shows the full date.
 */
fun Long.formatRelativeDateTime(): String {
    val calendarThis = Calendar.getInstance()
    calendarThis.timeInMillis = this
    val calendarNow = Calendar.getInstance()
    return if (calendarThis.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)
        && calendarThis.get(Calendar.DAY_OF_YEAR) == calendarNow.get(Calendar.DAY_OF_YEAR)) {
        SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(this)
    } else if (calendarThis.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)) {
        SimpleDateFormat("MM/dd HH:mm:ss", Locale.getDefault()).format(this)
    } else {
        SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(this)
    }
}

/**
 * %tR applied to a Long treats it as epoch millis and prints 24-hour hours and minutes in the
 * default time zone.
 */
fun Long.formatHourMinute(): String {
    return String.format("%tR", this)
}

/**
 * The tiers match formatRelativeDateTime, but seconds are dropped.
 */
fun Long.formatRelativeDateHourMinute(): String {
    val calendarThis = Calendar.getInstance()
    calendarThis.timeInMillis = this
    val calendarNow = Calendar.getInstance()
    return if (calendarThis.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)
        && calendarThis.get(Calendar.DAY_OF_YEAR) == calendarNow.get(Calendar.DAY_OF_YEAR)
    ) {
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)
    } else if (calendarThis.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)) {
        SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(this)
    } else {
        SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(this)
    }
}

@JvmName("relativeDateHourMinuteOf")
fun formatRelativeDateHourMinute(millis: Long) = millis.formatRelativeDateHourMinute()

/**
 * The year is never shown, even for timestamps from other years.
 */
fun Long.formatMonthDayHourMinute(): String {
    return SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(this)
}

/**
 * The reference defaults to the current time; on any other day only month and day are shown, with
 * no year, even across years.
 */
fun Long.formatTimeOrDate(reference: Long? = null): String {
    val calendarThis = Calendar.getInstance()
    calendarThis.timeInMillis = this
    val calendarNow = Calendar.getInstance()
    calendarNow.timeInMillis = reference ?: System.currentTimeMillis()
    // Both year and day-of-year are compared, so 3 March against 3 April shows the date.
    return if (calendarThis.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)
        && calendarThis.get(Calendar.DAY_OF_YEAR) == calendarNow.get(Calendar.DAY_OF_YEAR)) {
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)
    } else {
        SimpleDateFormat("MM/dd", Locale.getDefault()).format(this)
    }
}

// 0-5
fun String.getPasswordStrength() =
    listOf(
        Regex("\\d").containsMatchIn(this),
        Regex("[a-z]").containsMatchIn(this),
        Regex("[A-Z]").containsMatchIn(this),
        Regex("\\W").containsMatchIn(this)
    ).count { it }.let {
        // The score counts four classes: digits, lowercase, uppercase and non-word characters.
        // Underscore is a word character, so it adds nothing. A bonus point comes with two or more
        // classes and more than 12 characters, so "abcdefgh12345" (13 chars, two classes) scores
        // 3.
        if (it > 1 && length > 12) it + 1 else it
    }

/**
 * matches needs the whole string to be 10 or 11 digits; the first three and last four are kept, so
 * "12345678901" becomes "123****8901", and anything else is returned unchanged.
 */
fun String.maskPhoneNumber() =
    if (Regex("\\d{10,11}").matches(this)) "${slice(0..2)}****${substring(length - 4)}" else this
