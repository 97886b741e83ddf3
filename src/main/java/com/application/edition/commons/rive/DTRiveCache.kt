/*
 * Two-level byte cache for Rive files keyed by URL: an in-memory LruCache in front of an optional
 * DiskLruCache under the external cache directory. Reads go through getFromDisk, which copies disk
 * hits into memory. Writes go through saveToCache, which fills memory and adds to disk only when
 * the key is absent there. Disk reads and writes are serialized on this instance, and failures are
 * logged rather than thrown.
 */
package com.application.edition.commons.rive

import android.content.Context
import android.util.LruCache

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.communicator.EditionHolder
import com.application.zomato.gooutandroid.RiveLoaderHolder

import com.bumptech.glide.disklrucache.DiskLruCache

import java.io.File

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DTRiveCache(context: Context?) {

    val memoryCache: LruCache<String, ByteArray>
    var diskCache: DiskLruCache? = null

    init {
        // sizeOf is not overridden, so the LruCache limit counts entries rather than bytes. That
        // makes it a number of files, 10 when no config value is found.
        val maxMemory = ((EditionHolder.edition?.activity as RiveLoaderHolder?)?.app?.getFeatureConfig()?.riveMaxMemoryCacheSize)?.toInt() ?: 10
        memoryCache = LruCache(maxMemory)
        if (context?.externalCacheDir != null) {
            try {
                File(context?.externalCacheDir, "rive").mkdir()
                val cacheDir = File(context?.externalCacheDir, "rive")
                val size = cacheDir.usableSpace
                var cacheSize = ((EditionHolder.edition?.activity as RiveLoaderHolder?)?.app?.getFeatureConfig()?.riveMaxDiskCacheSizeInMB) ?: 20L
                // The cap is the smaller of 20% of usable space and the configured megabytes. With
                // 50 MB free and a 20 MB setting, that is 10 MB.
                cacheSize = min((size * 0.20).toLong(), cacheSize * 1024 * 1024)
                // A zero cap, a failed open, or no external cache dir leaves diskCache null, so
                // every disk call becomes a no-op.
                if (cacheSize != 0L)
                    diskCache = DiskLruCache.open(cacheDir, 1, 1, cacheSize)
            } catch (e: Exception) {
                CrashLogger.logException(e)
            }
        }
    }

    suspend fun getFromDisk(key: String): ByteArray? = withContext(Dispatchers.IO) {
        synchronized(this) {
            var byteArray: ByteArray? = null
            if (diskCache?.get(key) != null) {
                val file = diskCache?.get(key)?.getFile(0)
                if (file != null) {
                    try {
                        val bytes = file.readBytes()
                        try {
                            // A failed memory insert is logged, but the bytes read from disk are
                            // still returned.
                            memoryCache.put(key, bytes)
                        } catch (e: Exception) {
                            CrashLogger.logException(e) }
                        byteArray = bytes
                    } catch (e: Throwable) {
                        CrashLogger.logException(e) } } }
            byteArray } }

    suspend fun saveToCache(key: String, value: ByteArray): Unit = withContext(Dispatchers.IO) {
        try {
            memoryCache.put(key, value)
            if (diskCache?.get(key) == null)
                saveToDisk(key, value)
        } catch (e: Exception) {
            CrashLogger.logException(e)} }

    private suspend fun saveToDisk(key: String, value: ByteArray): Unit = withContext(Dispatchers.IO) {
        synchronized(this) {
            diskCache?.let { cache ->
                cache.edit(key)?.let {
                    val file = it.getFile(0)
                    file.parentFile?.mkdirs()
                    file.writeBytes(value)
                    // complete the edit and mark the editor as committed
                    it.commit() } } } }

    companion object }
