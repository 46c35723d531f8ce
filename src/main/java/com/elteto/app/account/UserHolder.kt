package com.elteto.app.account

import android.content.SharedPreferences
import androidx.core.content.edit
import com.elteto.app.trade.DataHolder
import com.elteto.di.instanceHolder
import com.elteto.util.RxBus
import com.elteto.util.UPush
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object UserHolder {

    // Public for the callers that read it as a property; getCurrentUser and setCurrentUser stay.
    @get:JvmName("currentUserValue")
    @set:JvmName("currentUserValue")
    var currentUser: User?
    private var fallbackToken: String

    /**
     * Malformed stored JSON leaves the app logged out instead of crashing at start-up.
     */
    init {
        val sp = instanceHolder().get<SharedPreferences>()
        val str = sp.getString("user", null)
        currentUser = str?.let {
            try {
                val type = object : TypeToken<User>() {}.type
                instanceHolder().get<Gson>().fromJson<User>(str, type)
            } catch (e: Exception) {
                null
            }
        }
        // The fallback token is never persisted, so it is always empty after a restart.
        fallbackToken = ""
    }

    fun getCurrentUser(): User? {
        return currentUser
    }

    fun setCurrentUser(user: User?) {
        currentUser = user
    }

    fun setFallbackToken(token: String) {
        fallbackToken = token
    }

    fun getToken(): String {
        // A logged-in user's token takes precedence over the fallback one.
        return currentUser?.token ?: fallbackToken
    }

    fun logout() {
        UPush.unbindUserAlias()

        currentUser = null
        fallbackToken = ""

        val sp = instanceHolder().get<SharedPreferences>()
        sp.edit { remove("user") }

        DataHolder.resetAssets()

        // notify to observers
        // Observers get false here, while commit sends true or null.
        RxBus.post(LoginStateEvent(false))
    }

    val isLoggedIn: Boolean get() = currentUser != null

    // The same members in the call forms some callers use.
    val instance: UserHolder get() = this
    @JvmName("isLoggedInNow") fun isLoggedIn() = isLoggedIn
    val token: String @JvmName("tokenValue") get() = getToken()
}
