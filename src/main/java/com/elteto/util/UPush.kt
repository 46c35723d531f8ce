/*
 * Connects the app to the Umeng push service and turns incoming custom push messages into local
 * notifications that open the matching screen. init registers the device and installs a message
 * handler. On successful registration it binds the user alias, adds the tags whose preferences
 * allow them, and sets up the RxBus subscriptions. The handler forwards each message that carries
 * a pushType extra onto RxBus as an IMessage. Each of four subscriptions picks one pushType value,
 * builds a PendingIntent and posts a notification, and pushType 2 may also show a dialog tracked
 * in alertDialog.
 */
package com.elteto.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import com.elteto.app.account.UserHolder
import com.elteto.app.hot.FlashDetailsActivity
import com.elteto.app.quote.PairActivity
import com.elteto.app.quote.Quote
import com.elteto.app.square.MasterTweetsDetailsActivity
import com.elteto.base.App
import com.elteto.di.koinContext
import com.elteto.widget.createAlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UHandler
import com.umeng.message.entity.UMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import me.gavin.umeng.UPushLib

object UPush {

    private const val LOG_TAG = "UPUSH"

    /**
     * Alias type sent with the user's uuid; bind and unbind pass the same value so a removal
     * matches the earlier binding.
     */
    private const val APP_ALIAS = "norsarex"

    /**
     * These tag names double as SharedPreferences keys, and init reads them with a default of
     * true, so a missing key counts as enabled and only a stored false skips the tag.
     */
    const val FLASH_TAG = "norsarex_flash"
    const val NOTICE_TAG = "norsarex_notice"

    /**
     * The type 2 alert dialog currently on screen, or null; showAlertDialog replaces it and its
     * dismiss callback clears it.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * The RxBus subscriptions are created only inside the registration success callback, so a
     * failed registration leaves pushes with no handling beyond logging.
     */
    fun init() {

        val push = PushAgent.getInstance(App.app)

        push.register(object : IUmengRegisterCallback {

            override fun onSuccess(deviceToken: String?) {
                logMessage("register - onSuccess - $deviceToken", tag = LOG_TAG)

                // With no logged-in user this binds nothing; the alias is the user's uuid as a
                // string.
                bindUserAlias()

                val pref = koinContext().get<SharedPreferences>()

                if (pref.getBoolean(FLASH_TAG, true)) {
                    addTag(FLASH_TAG)
                }
                if (pref.getBoolean(NOTICE_TAG, true)) {
                    addTag(NOTICE_TAG)
                }

                subscribePushMessage()
            }

            override fun onFailure(s: String?, s1: String?) {
                logMessage("register - onFailure - $s - $s1", tag = LOG_TAG)
            }
        })

        push.setMessageHandler(object : UHandler {
            override fun handleMessage(context: Context, msg: UMessage) {
                logMessage("msg - $msg", tag = LOG_TAG)
                logMessage("title - ${msg.title}", tag = LOG_TAG)
                logMessage("text - ${msg.text}", tag = LOG_TAG)
                logMessage("ticker - ${msg.ticker}", tag = LOG_TAG)
                logMessage("extra - ${msg.extra}", tag = LOG_TAG)

                // Only messages with a pushType extra reach RxBus, so the subscribers below can
                // index extra without checking it for null.
                if (msg.extra != null && msg.extra["pushType"] != null) {
                    RxBus.post(IMessage(context, msg))
                }
            }
        })
    }

    fun bindUserAlias() {
        UserHolder.instance.getCurrentUser()?.let { user ->
            UPushLib.setAlias(App.app, user.uuid.toString(), APP_ALIAS)
        }
    }

    /**
     * Reads the current user, so it must run before that user is cleared on logout, or no alias is
     * removed.
     */
    fun unbindUserAlias() {
        UserHolder.instance.getCurrentUser()?.let { user ->
            UPushLib.removeAlias(App.app, user.uuid.toString(), APP_ALIAS)
        }
    }

    fun addTag(tag: String) {
        UPushLib.addTag(App.app, tag)
    }

    fun removeTag(tag: String) {
        UPushLib.removeTag(App.app, tag)
    }

    @SuppressLint("CheckResult")
    fun subscribePushMessage() {

        /*
        
        Umeng 定制消息格式

        {
        'pushType': 3,
        'flashNewsId': 9527
        }
        
         */

        RxBus.observeEvent(IMessage::class.java)
                .filter { it.message.extra["pushType"] == "3" }
                .subscribe(
                        {
                            // toLong throws on a non-numeric id; the error reaches the error
                            // callback, and in RxJava that ends this subscription.
                            val flashNewsId = it.message.extra["flashNewsId"]?.toLong()
                            if (flashNewsId != null) {
                                // The notification id is also the request code, so each
                                // notification keeps its own PendingIntent and extras.
                                val id = System.currentTimeMillis().toInt()
                                val pi = PendingIntent.getActivity(
                                        it.context,
                                        id,
                                        Intent(it.context, FlashDetailsActivity::class.java)
                                                .putExtra("id", flashNewsId)
                                                .putExtra("isNotice", false),
                                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                NotificationHelper.showNotification(it.context, it.message.title, it.message.text, it.message.ticker, pi, id = id)
                            }
                        },
                        {
                            it.printStackTrace()
                        }
                )

        /*

        {
        'pushType': 1,
        'coinId': 2,
        'pairId': 3
        }

         */

        RxBus.observeEvent(IMessage::class.java)
                .filter { it.message.extra["pushType"] == "1" }
                .filter { UserHolder.instance.isLoggedIn }
                .subscribe(
                        {
                            // Builds a small single-quoted JSON text from the two extras, which
                            // Gson parses leniently; for pairId 3 and coinId 2 it reads {
                            // 'pairId': 3, 'coinId': 2 }.
                            val json = "{ 'pairId': ${it.message.extra["pairId"]}, 'coinId': ${it.message.extra["coinId"]}  }"
                            // Any parse failure becomes null, and a null quote posts no
                            // notification.
                            val quote: Quote? = try {
                                koinContext().get<Gson>().fromJson<Quote>(json, object : TypeToken<Quote>() {}.type)
                            } catch (e: Exception) {
                                null
                            }

                            if (quote != null) {
                                val quotes = arrayListOf(quote)
                                // A clock-based request code gives each type 1 notification its
                                // own PendingIntent, so older notifications keep their own quotes.
                                val id = System.currentTimeMillis().toInt()
                                val pi = PendingIntent.getActivity(
                                        it.context,
                                        id,
                                        Intent(it.context, PairActivity::class.java)
                                                .putExtra("quotes", quotes),
                                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                NotificationHelper.showNotification(it.context, it.message.title, it.message.text, it.message.ticker, pi, id = id)
                            }
                        },
                        {
                            it.printStackTrace()
                        }
                )

        /*

        {
        'pushType': 2,
        'coinId': 2,
        'pairId': 3,
        'sosoAlias': uuid
        }

         */

        RxBus.observeEvent(IMessage::class.java)
                .filter { it.message.extra["pushType"] == "2" }
                .filter { it.message.extra["sosoAlias"] == UserHolder.instance.getCurrentUser()?.uuid?.toString() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The type 2 chain is moved to the main thread before this runs,
                            // because it may show a dialog.
                            val json = "{ 'pairId': ${it.message.extra["pairId"]}, 'coinId': ${it.message.extra["coinId"]}  }"
                            val quote: Quote? = try {
                                koinContext().get<Gson>().fromJson<Quote>(json, object : TypeToken<Quote>() {}.type)

                            } catch (e: Exception) {
                                null
                            }

                            if (quote != null) {

                                val quotes = arrayListOf(quote)
                                val intent = Intent(it.context, PairActivity::class.java)
                                        .putParcelableArrayListExtra("quotes", quotes)
                                        .putExtra("position", 0)
                                // The fixed request code and notification id 608 make each new
                                // type 2 alert replace the previous one, and FLAG_UPDATE_CURRENT
                                // puts the new quotes into the shared PendingIntent.
                                val pi = PendingIntent.getActivity(
                                        it.context,
                                        608,
                                        intent,
                                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )

                                // When App.processName is true, a dialog is also shown over the
                                // current activity if one is still referenced, and the
                                // notification goes to a separate channel; otherwise only the
                                // quotationAlert channel notification is posted.
                                val channelId = if (App.processName) {
                                    App.currentActivity?.get()?.let { activity ->
                                        showAlertDialog(activity, it, intent, 608)
                                    }
                                    "quotation_alert_when_app_is_foreground"
                                } else {
                                    "quotationAlert"
                                }
                                // Unlike the other types, this passes an explicit channel and the
                                // fixed id 608, which the dialog's dismiss callback uses to cancel
                                // it.
                                NotificationHelper.showNotification(it.context, it.message.title, it.message.text, it.message.ticker, pi, channelId, 608)
                            }
                        },
                        {
                            it.printStackTrace()
                        }
                )

        /*

        {
        'pushType': 4,
        'tid': 9527
        }

         */

        RxBus.observeEvent(IMessage::class.java)
                .filter { it.message.extra["pushType"] == "4" }
                .filter { UserHolder.instance.isLoggedIn }
                .subscribe(
                        {
                            // A type 4 message needs a logged-in user and a numeric tid; a missing
                            // tid posts nothing.
                            val tid = it.message.extra["tid"]?.toLong()
                            if (tid != null) {
                                // Clock-based like the other ids, so each tweet notification opens
                                // its own tweet.
                                val id = System.currentTimeMillis().toInt()
                                val pi = PendingIntent.getActivity(
                                        it.context,
                                        id,
                                        Intent(it.context, MasterTweetsDetailsActivity::class.java)
                                                .putExtra("id", tid),
                                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                NotificationHelper.showNotification(it.context, it.message.title, it.message.text, it.message.ticker, pi, id = id)
                            }
                        },
                        {
                            it.printStackTrace()
                        }
                )
    }

    /**
     * Dismisses any open alert first, so at most one type 2 dialog is on screen at a time.
     */
    private fun showAlertDialog(activity: Activity, it: IMessage, intent: Intent, notificationId: Int) {
        alertDialog?.dismiss()
        // Declared before assignment so the dismiss callback can compare against this very dialog.
        var dialog: AlertDialog? = null
        dialog = createAlertDialog {
            setContext(activity)
            // The dialog title comes from the warnTitle extra, while the body reuses the
            // notification text.
            setTitle(it.message.extra["warnTitle"])
            setMessage(it.message.text)
            setSureText("查看")
            setSureCallback {
                // The confirm button starts the same intent the notification would, using the
                // activity rather than the push context.
                activity.startActivity(intent)
            }
            setDismissCallback {
                // Dismissing the dialog cancels notification 608, so the alert does not remain in
                // the shade after it has been seen.
                NotificationHelper.cancelNotification(activity, notificationId)
                // The identity check stops an older dialog's dismiss callback from clearing the
                // reference to a newer dialog.
                if (alertDialog === dialog) alertDialog = null
            }
        }
        alertDialog = dialog
    }

    /**
     * Carries the handler's context with the message so subscribers can build intents and
     * notifications without another context.
     */
    private class IMessage(val context: Context, val message: UMessage)

}
