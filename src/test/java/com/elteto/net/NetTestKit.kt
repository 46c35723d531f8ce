package com.elteto.net

import android.os.Looper
import com.elteto.FakeBackend
import io.reactivex.Single
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.standalone.StandAloneContext
import org.robolectric.Shadows.shadowOf

/** Test helpers of the core tests: the app's own HTTP client in front of FakeBackend, and waiting on a call. */
object NetTestKit {
    /** Response header Autho_token per path part, added to FakeBackend's answers. */
    val tokens = HashMap<String, String>()

    /** Data FakeBackend answers per path part after each request to it, in turn (the next pages). */
    val nextData = HashMap<String, ArrayDeque<String>>()

    /**
     * Installs FakeBackend behind the app's own "default" client, so requests pass its interceptors (headers,
     * cache) before FakeBackend answers them. Call before a service first builds Retrofit.
     */
    fun installBehindAppClient() {
        val koin = StandAloneContext.getKoin().koinContext
        val appClient = koin.get<OkHttpClient>("default")
        FakeBackend.install()
        tokens.clear()
        nextData.clear()
        val answer = koin.get<OkHttpClient>("default").interceptors()[0]
        val addToken = Interceptor { chain ->
            val path = chain.request().url().encodedPath()
            val token = tokens.entries.firstOrNull { path.contains(it.key) }?.value
            chain.proceed(chain.request()).also { _ ->
                nextData.entries.firstOrNull { path.contains(it.key) }?.let { (key, pages) -> pages.removeFirstOrNull()?.let { FakeBackend.answer(key, it) } }
            }.let { if (token == null) it else it.newBuilder().header("Autho_token", token).build() }
        }
        koin.instanceRegistry.declare(OkHttpClient::class, "default") {
            appClient.newBuilder().addInterceptor(addToken).addInterceptor(answer).build()
        }
    }

    /** Subscribes and runs the main looper until the call ends; returns its value or its error. */
    fun await(single: Single<*>): Any? {
        var out: Any? = null
        var done = false
        single.subscribe({ out = it; done = true }, { out = it; done = true })
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(done) { "the call did not end" }
        shadowOf(Looper.getMainLooper()).idle()
        return out
    }
}
