/*
 * Adds fixed device-type and version headers and the stored token to each outgoing request, then
 * saves any non-blank token that the response returns.
 */
package com.elteto.net

import com.elteto.app.account.UserHolder
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder().apply {
            header("Device_Type", "4")
            header("versionNo", "1.0.2")
            // A token the caller already set on the request is kept; only requests without one get
            // UserHolder's token.
            if(request.header("Autho_Token") == null){
                header("Autho_Token", UserHolder.token)
            }
        }
        return chain.proceed(builder.build()).also {
            // OkHttp header lookup ignores case, so this reads the same header name despite the
            // different spelling.
            saveToken(it.header("Autho_token"))
        }
    }

    private fun saveToken(it: String?) {
        // A blank or missing value changes nothing. Otherwise it is committed onto the current
        // user, or stored as the fallback token when nobody is logged in.
        it?.takeIf { it.isNotBlank() }?.run {
            UserHolder.currentUser?.also {
                it.token = this
                it.commit()
            } ?: run {
                UserHolder.setFallbackToken(this)
            }
        }
    }
}
