/*
 * Registers the app's networking and service objects with Koin and offers JSON helpers that use
 * the container's shared Gson. The Retrofit single pulls the Gson and the "default" OkHttpClient,
 * and that client in turn pulls the header interceptor and the "default" disk cache, so every API
 * interface built from Retrofit shares one base URL, one converter set and one client. The "glide"
 * client and cache are kept apart from the API traffic. The helpers look up the global standalone
 * context, so these modules must be loaded before any helper runs.
 */
package com.elteto.di

import android.content.Context
import android.content.SharedPreferences
import com.elteto.net.HeaderInterceptor
import com.elteto.net.Host
import com.elteto.net.api.AccountAPI
import com.elteto.net.api.HotAPI
import com.elteto.net.api.QuoteAPI
import com.elteto.net.api.SettingAPI
import com.elteto.net.api.SquareAPI
import com.elteto.net.api.TradeAPI
import com.elteto.net.cache.OKHttpCacheInterceptor
import com.elteto.net.cache.OKHttpCacheNetworkInterceptor
import com.elteto.service.AccountManager
import com.elteto.service.AccountService
import com.elteto.service.DataLayer
import com.elteto.service.HotManager
import com.elteto.service.HotService
import com.elteto.service.QuoteManager
import com.elteto.service.QuoteService
import com.elteto.service.SettingManager
import com.elteto.service.SettingService
import com.elteto.service.SquareManager
import com.elteto.service.SquareService
import com.elteto.service.TradeManager
import com.elteto.service.TradeService
import com.elteto.util.CacheHelper
import com.elteto.util.logMessage
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.KoinContext
import org.koin.dsl.module.module
import org.koin.standalone.StandAloneContext
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import tech.linjiang.pandora.Pandora
import java.io.File
import java.util.concurrent.TimeUnit

val remoteModule = module {
    // Retrofit tries converter factories in the order they are added, so scalars handles String
    // and primitive bodies as plain text before Gson gets a chance.
    single("") {
        Retrofit.Builder().baseUrl(Host.baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(get("default"))
                .build()
    }
    // Application interceptors run in the order they are added, so the logger, added last, sees
    // requests after the header interceptor has changed them. The network interceptor runs only
    // for calls that reach the network, not for cache hits.
    single("default") {
        OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(get<HeaderInterceptor>())
                .addInterceptor(OKHttpCacheInterceptor())
                .addNetworkInterceptor(OKHttpCacheNetworkInterceptor())
                .addInterceptor(Pandora.get().interceptor)
                .addInterceptor(HttpLoggingInterceptor { message ->
                    logMessage(message, tag = "OkHttp")
                }.setLevel(HttpLoggingInterceptor.Level.BODY))
                .cache(get("default"))
                .build()
    }
    // With no timeouts set, this client uses OkHttp's defaults. HEADERS logging skips bodies.
    single("glide") {
        OkHttpClient.Builder()
                .addInterceptor(get<HeaderInterceptor>())
                .addInterceptor(HttpLoggingInterceptor { message ->
                    logMessage(message, tag = "glide")
                }.setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .cache(get("glide"))
                .build()
    }
    single<HeaderInterceptor>("") { HeaderInterceptor() }
    // Each OkHttp Cache needs its own directory, so "responses" and "glide" must stay distinct.
    // The size works out as 50 × 1024 × 1024 = 52,428,800 bytes.
    single<Cache>("default") {
        Cache(File(CacheHelper.cachePath, "responses"),
                50L * 1024 * 1024)
    }
    single<Cache>("glide") {
        Cache(File(CacheHelper.cachePath, "glide"),
                50L * 1024 * 1024)
    }
    // Each API is a single created once from the one Retrofit, so later `get` calls return the
    // same proxy.
    single<QuoteAPI>("") { get<Retrofit>().create(QuoteAPI::class.java) }
    single<TradeAPI>("") { get<Retrofit>().create(TradeAPI::class.java) }
    single<SquareAPI>("") { get<Retrofit>().create(SquareAPI::class.java) }
    single<HotAPI>("") { get<Retrofit>().create(HotAPI::class.java) }
    single<AccountAPI>("") { get<Retrofit>().create(AccountAPI::class.java) }
    single<SettingAPI>("") { get<Retrofit>().create(SettingAPI::class.java) }
    single<Gson>("") { Gson() }
    // Resolves Context from the container, so a Context must be supplied when Koin is started.
    single<SharedPreferences>("") { get<Context>().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE) }
}
val serviceModule = module {
    single("") { DataLayer(get(),get(),get(),get(),get(),get()) }
    single<QuoteService>("") { QuoteManager() }
    single<TradeService>("") { TradeManager() }
    single<SquareService>("") { SquareManager() }
    single<HotService>("") { HotManager() }
    single<AccountService>("") { AccountManager() }
    single<SettingService>("") { SettingManager() }
}
val modules = listOf(remoteModule, serviceModule)



/**
 * Looks up the context on every call instead of caching it, so it reflects whichever modules are
 * loaded at that moment.
 */
fun instanceHolder(): KoinContext = StandAloneContext.getKoin().koinContext

// The same context under the other names and forms the callers use.
val instanceHolder: KoinContext get() = instanceHolder()
fun instanceHolder2(): KoinContext = instanceHolder()
val instanceHolder2: KoinContext get() = instanceHolder()
fun koinContext(): KoinContext = instanceHolder()
val koinContext: KoinContext get() = instanceHolder()

// Parse failures yield null instead of throwing.
inline fun <reified T> fromJsonElement(element: JsonElement): T? {
    var value: T? = null
    try {
        val gson = instanceHolder().get<Gson>()
        // The anonymous TypeToken subclass, combined with reified T, keeps full generic types such
        // as List<String>, which T::class.java would erase. The catch also covers a failed Gson
        // lookup, which returns null too.
        val type = object : TypeToken<T>() {}.type
        value = gson.fromJson<T>(element, type)
    } catch (e: Exception) {
    }
    return value
}

/**
 * Works like fromJsonElement, but parses raw text. Malformed text and a JSON literal null both
 * come back as null.
 */
inline fun <reified T> fromJsonString(json: String): T? {
    var value: T? = null
    try {
        val gson = instanceHolder().get<Gson>()
        val type = object : TypeToken<T>() {}.type

        value = gson.fromJson<T>(json, type)
    } catch (e: Exception) {
    }
    return value
}

/**
 * Uses the container's plain Gson() with default settings, so null fields are left out of the
 * output.
 */
fun Any.toJson(): String {
    val gson = instanceHolder().get<Gson>()
    return gson.toJson(this)
}
