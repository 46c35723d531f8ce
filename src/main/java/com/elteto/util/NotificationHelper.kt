/*
 * Posts and cancels app notifications and opens this app's notification settings screen.
 * showNotification passes the caller's title, text and PendingIntent to buildNotification. That
 * method chooses sound settings by channel id and, on API 26 and later, calls
 * createChannelIfNeeded so the channel exists before the notification is built and posted. The
 * same channel id string drives both the builder's sound branch and the channel's settings. The id
 * given to showNotification is the one cancelNotification takes.
 */
package com.elteto.util

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.elteto.R
import com.elteto.base.App

object NotificationHelper {
    const val CHANNEL_RUNNING = "running"
    const val CHANNEL_DEFAULT = "default"
    const val CHANNEL_QUOTATION_ALERT_FOREGROUND = "quotation_alert_when_app_is_foreground"
    const val CHANNEL_QUOTATION_ALERT = "quotationAlert"

    fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * The settings action and the package extra are compile-time string constants, so they are
     * inlined and can be used below API 26 too, which is why the lint check is suppressed. Below
     * API 26 the package and uid go under plain "app_package" and "app_uid" keys instead.
     */
    @SuppressLint("InlinedApi")
    fun openNotificationSettings(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= 26) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra("app_package", context.packageName)
                .putExtra("app_uid", context.applicationInfo.uid)
        }
        // This flag is needed because the context may not be an Activity, and starting an activity
        // from a non-Activity context without it throws.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * The default id is the current millisecond time cut to 32 bits, so separate calls usually
     * post separate notifications, while a repeated id replaces the earlier one. Callers that will
     * cancel must pass their own id, because the generated one is not returned.
     */
    fun showNotification(context: Context, title: String, content: String, ticker: String, intent: PendingIntent, channel: String = CHANNEL_DEFAULT, id: Int = System.currentTimeMillis().toInt()) {
        NotificationManagerCompat.from(context).notify(id, buildNotification(context, channel, title, content, ticker, intent))
    }

    fun cancelNotification(context: Context, id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }

    private fun buildNotification(context: Context, channel: String, title: String, content: String, ticker: String, intent: PendingIntent): Notification {
        return NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_logo_tran)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setTicker(ticker)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setShowWhen(true)
            .setContentIntent(intent)
            .setVibrate(longArrayOf(0, 500, 500, 500))
            .run {
                // Builder sound and defaults apply below API 26; from API 26 the channel's own
                // settings govern. The two quotation ids play a raw resource on the notification
                // stream, and every other id, including the running one, gets DEFAULT_ALL.
                when (channel) {
                    CHANNEL_QUOTATION_ALERT_FOREGROUND -> {
                        setSound(Uri.parse("android.resource://${App.getApp().packageName}/${R.raw.quotation_alert_tips_foreground}"), AudioManager.STREAM_NOTIFICATION)
                    }
                    CHANNEL_QUOTATION_ALERT -> {
                        setSound(Uri.parse("android.resource://${App.getApp().packageName}/${R.raw.quotation_alert_tips}"), AudioManager.STREAM_NOTIFICATION)
                    }
                    else -> {
                        setDefaults(NotificationCompat.DEFAULT_ALL)
                    }
                }
            }
            .let { b ->
                if (Build.VERSION.SDK_INT >= 26) createChannelIfNeeded(context, channel)
                // On API 26 and later a notification needs its channel to exist, so the channel is
                // created here, before build and before notify in showNotification.
                b.build()
            }
    }

    @TargetApi(26)
    private fun createChannelIfNeeded(context: Context, id: String) {
        // Nothing happens when there is no manager or the channel already exists. An existing
        // channel keeps the sound and importance it was first created with, so edits to the
        // settings below reach only installs that never created that id.
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return
        if (notificationManager.getNotificationChannel(id) != null) return
        // Only the four constant ids map to a channel; any other id yields null and returns before
        // createNotificationChannel. The running channel has minimum importance, is hidden on the
        // lock screen, and shows no badge, light or vibration.
        val channel = when (id) {
            CHANNEL_QUOTATION_ALERT -> {
                NotificationChannel(id, "行情预警", NotificationManager.IMPORTANCE_HIGH).apply {
                    setBypassDnd(false)
                    enableLights(true)
                    lightColor = Color.GREEN
                    setShowBadge(true)
                    enableVibration(true)
                    setSound(Uri.parse("android.resource://${App.getApp().packageName}/${R.raw.quotation_alert_tips}"), AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_NOTIFICATION).build())
                    importance = NotificationManager.IMPORTANCE_HIGH
                }
            }
            CHANNEL_QUOTATION_ALERT_FOREGROUND -> {
                NotificationChannel(id, "行情预警(前台)", NotificationManager.IMPORTANCE_HIGH).apply {
                    setBypassDnd(false)
                    enableLights(true)
                    lightColor = Color.GREEN
                    setShowBadge(true)
                    enableVibration(true)
                    setSound(Uri.parse("android.resource://${App.getApp().packageName}/${R.raw.quotation_alert_tips_foreground}"), AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_NOTIFICATION).build())
                    importance = NotificationManager.IMPORTANCE_HIGH
                }
            }
            CHANNEL_DEFAULT -> {
                NotificationChannel(id, "默认", NotificationManager.IMPORTANCE_DEFAULT).apply {
                    setBypassDnd(false)
                    enableLights(true)
                    lightColor = Color.GREEN
                    setShowBadge(true)
                    enableVibration(true)
                }
            }
            CHANNEL_RUNNING -> {
                NotificationChannel(id, "运行中", NotificationManager.IMPORTANCE_MIN).apply {
                    lockscreenVisibility = Notification.VISIBILITY_SECRET
                    enableLights(false)
                    setShowBadge(false)
                    enableVibration(false)
                }
            }
            else -> null
        } ?: return
        notificationManager.createNotificationChannel(channel)
    }
}
