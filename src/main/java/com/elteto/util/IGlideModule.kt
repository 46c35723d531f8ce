/*
 * Registers the app's Glide module, which routes Glide's URL loading through an OkHttpClient that
 * the dependency holder supplies under the name "glide". The library's own OkHttp module is
 * excluded, so only this registration configures the URL loader.
 */
package com.elteto.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.elteto.di.instanceHolder
import okhttp3.OkHttpClient
import java.io.InputStream

@GlideModule
@Excludes(OkHttpLibraryGlideModule::class)
class IGlideModule : AppGlideModule() {

    /**
     * replace removes Glide's existing GlideUrl-to-InputStream loaders before adding the OkHttp
     * factory; the holder must be able to supply the "glide" client before Glide first
     * initializes.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)

        val okHttpClient = instanceHolder().get<OkHttpClient>("glide")

        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

}
