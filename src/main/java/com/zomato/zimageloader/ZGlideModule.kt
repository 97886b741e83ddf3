/*
 * Configures Glide when it starts, using the application context if that context implements
 * GlideConfigProvider. applyOptions sets an internal disk cache sized by the provider, and
 * registerComponents routes GlideUrl loads through the provider's OkHttp client. Without a
 * provider, the cache size falls back to a default and Glide keeps its own URL loader.
 */
package com.zomato.zimageloader

import android.content.Context
import androidx.annotation.Keep
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@Keep
class ZGlideModule : AppGlideModule() {

    private fun getCommunicator(context: Context): GlideConfigProvider? {
        return context.applicationContext as? GlideConfigProvider
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        val communicator = getCommunicator(context)

        val cacheSizeMb = communicator?.getCacheSizeMb()
        // The size is given in megabytes; the 100 MB default gives 100 * 1024 * 1024 = 104857600
        // bytes.
        val size = (cacheSizeMb ?: 100) * 1024 * 1024
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, size.toLong()))
    }

    override fun registerComponents(
        context: Context,
        glide: com.bumptech.glide.Glide,
        registry: Registry,
    ) {
        super.registerComponents(context, glide, registry)
        val communicator = getCommunicator(context)
        if (communicator != null) {
            // replace is used rather than append, so GlideUrl models load through this client and
            // not Glide's default fetcher.
            registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(communicator.getHttpClient()))
        }
    }
}
