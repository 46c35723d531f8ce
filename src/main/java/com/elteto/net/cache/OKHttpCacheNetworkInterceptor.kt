package com.elteto.net.cache

import okhttp3.Interceptor
import okhttp3.Response

class OKHttpCacheNetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Dropping the server's caching headers lets the OkHttp cache store every response.
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .build()
    }
}
