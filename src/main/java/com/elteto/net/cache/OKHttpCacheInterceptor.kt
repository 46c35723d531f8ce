package com.elteto.net.cache

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.elteto.base.App
import com.elteto.net.NoCacheException
import com.elteto.net.NoNetException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class OKHttpCacheInterceptor : Interceptor {

    companion object {
        const val cacheControlHeader = "Cache-Control"
        val noCacheControl = "$cacheControlHeader: no-cache, no-store, must-revalidate"
        val forceCacheControl = "max-stale=2147483647, only-if-cached"
        /**
         * Builds a max-stale directive. For example, 60 gives "max-stale=60", and 60 with isHeader
         * true gives "Cache-Control: max-stale=60".
         */
        fun buildMaxStaleHeader(maxStale: Int, isHeader: Boolean = false): String {
            return buildString {
                if (isHeader) append("$cacheControlHeader: ")
                append("max-stale=")
                append(maxStale)
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val isConnected = isNetworkAvailable(App.app)
        var request = chain.request()
        if (isConnected.not()) {
            // FORCE_CACHE means only-if-cached with unlimited staleness, so a cache miss makes
            // OkHttp answer with a 504 and never touches the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()  //强制读取缓存数据
        } else {
            val cacheHeader = request.header(cacheControlHeader)
            if (cacheHeader.isNullOrEmpty()) {
                request = request.newBuilder() //修改请求
                        .header(cacheControlHeader, "private, max-stale=1")
                        .build()
            }
        }
        val response = chain.proceed(request)
        // A 504 here is how OkHttp reports that an only-if-cached request had no usable cache
        // entry. The body is closed so the connection is released before the throw.
        if (response.code() == 504) {
            response.body()?.close()
            throw if (isConnected) NoCacheException() else NoNetException()
        }
        //去除Pragma头
        return response.newBuilder().removeHeader("Pragma").build()
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        // Returns false when the ConnectivityManager is unavailable or there is no active network.
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)?.let {
            return it.activeNetworkInfo?.isAvailable ?: false
        }
        return false
    }
}
