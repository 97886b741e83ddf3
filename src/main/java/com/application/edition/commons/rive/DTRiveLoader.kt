/*
 * Fetches Rive file bytes by URL, checking the memory cache first, then disk, and finally
 * downloading through RiveService. Any downloaded bytes are stored back into both caches.
 */
package com.application.edition.commons.rive

import android.content.Context
import android.text.TextUtils

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.NetworkUtils2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DTRiveLoader(context: Context) {

    private val riveService: RiveService = NetworkUtils2.createService(RiveService::class.java)
    private val diskCache = DTRiveCache(context)

    suspend fun loadRive(url: String) = withContext(Dispatchers.IO) {
        var data = if (TextUtils.isEmpty(url)) null else if (diskCache.memoryCache.get(url) != null) diskCache.memoryCache.get(url) else diskCache.getFromDisk(url)
        if (data == null) {
            data = loadRiveInternal(url)
            if (data != null)
                diskCache.saveToCache(url, data) }

        return@withContext data }

    /**
     * Yields null on a thrown network or read error, which is logged, or on a non-success HTTP
     * response, so callers treat null as not loaded.
     */
    private suspend fun loadRiveInternal(url: String): ByteArray? {
        val response = try {
            riveService.downloadRive(url)
        } catch (e: Throwable) {
            CrashLogger.logException(e)
            return null}

        return try {
            if (response.isSuccessful)
                return response.body()?.bytes()
            else null
        } catch (e: Throwable) {
            CrashLogger.logException(e)
            null} }}
