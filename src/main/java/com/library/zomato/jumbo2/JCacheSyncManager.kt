/*
 * Uploads the event cache to the server in batches and decides when the next upload runs.
 * scheduleSync posts a SyncTask to a NamedTaskQueue it creates lazily. It posts at once when more
 * than SYNC_INTERVAL has passed since lastSyncTime or the cache holds more than CACHE_SIZE_TRIGGER
 * rows; otherwise it posts after the rest of the interval. flushCache posts one batch at a time as
 * a JSON body, deletes each batch once the server accepts it, and stops at the first failure. It
 * then stamps lastSyncTime, which scheduleSync reads.
 */
package com.library.zomato.jumbo2

import android.text.TextUtils
import com.library.zomato.jumbo2.network.JumboApi
import com.library.zomato.jumbo2.network.NetworkHolder
import com.library.zomato.jumbo2.structure.NamedTaskQueue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.io.IOException

class JCacheSyncManager {

    /**
     * Created on first need by scheduleSync or its delayed runnable; every SyncTask and the
     * delayed runnable go to this one queue.
     */
    var syncThread: NamedTaskQueue? = null

    /**
     * Millis at the end of the last flushCache run, failed or not; while it is 0, the first
     * scheduleSync sees the interval as passed and posts at once.
     */
    var lastSyncTime: Long = 0

    // Starts the upload cycle: syncs now when due, otherwise when the interval ends.
    fun startSync() = scheduleSync()

    /**
     * Returns true when every batch was posted and deleted, including when the cache starts empty.
     * Returns false when the config or device id is missing, when there is no cache manager, or
     * when a post fails; a failed batch is not deleted, so a later run sends it again.
     */
    fun flushCache(): Boolean {
        var synced = true
        val config = Jumbo.config
        if (config == null || TextUtils.isEmpty(config.deviceId)) {
            Jumbo.warnIfNotInitialized("jumbo_cache", "jumbo device id not generated, skipping sync")
            return false
        }

        val cache = JumboEventManager.getInstance().cacheManager ?: return false

        // Each round re-reads after deleting the previous batch, so 120 cached rows go out as 50,
        // 50 and 20.
        var events = cache.fetchEntries(MAX_FETCH_COUNT)
        while (events.isNotEmpty()) {
            Jumbo.warnIfNotInitialized("JumboSync", "sync init")
            if (events.isNotEmpty()) {
                val payload = JSONObject()
                val array = JSONArray()
                val deviceId = Jumbo.config!!.deviceId
                for (entry in events) {
                    if (entry != null) {
                        // Null entries and entries without data are left out of the payload.
                        val event = entry.data ?: continue
                        val json = event.json
                        // events stored before the device id was known get it added now
                        if (!event.hasDeviceId) {
                            try {
                                // Only events that already hold a header object get the id; others
                                // are sent as stored.
                                if (json.has("header")) {
                                    json.getJSONObject("header").put("device_id", deviceId)
                                }
                            } catch (e: JSONException) {
                                Jumbo.reportException(e)
                            }
                        }
                        array.put(json)
                    }
                }
                try {
                    payload.put("app_payload", array)
                } catch (e: JSONException) {
                    Jumbo.reportException(e)
                }
                val mediaType = "application/json; charset=utf-8".toMediaType()
                val body = payload.toString().toRequestBody(mediaType)
                if (NetworkHolder.instance == null) {
                    synchronized(NetworkHolder::class.java) {
                        if (NetworkHolder.instance == null) {
                            NetworkHolder.instance = NetworkHolder()
                        }
                    }
                }
                val call: Call<String> = NetworkHolder.instance!!.retrofitClient.retrofit
                    .create(JumboApi::class.java)
                    .postEvents(body)
                try {
                    // Synchronous call that blocks the calling thread until the server answers or
                    // a timeout ends it.
                    val response: Response<String>? = call.execute()
                    if (response == null) {
                        throw RuntimeException("Response is null")
                    }
                    // A code outside 200..299 becomes a RuntimeException carrying
                    // describeResponse's summary, so it takes the same failure path as an I/O
                    // error.
                    if (!response.raw().isSuccessful) {
                        throw RuntimeException(describeResponse(response))
                    }
                } catch (e: IOException) {
                    // Leaving the loop here skips the delete below, so this batch stays cached.
                    Jumbo.reportException(e)
                    Jumbo.warnIfNotInitialized("JumboSync", "sync failed")
                    synced = false
                    break
                } catch (e: RuntimeException) {
                    Jumbo.reportException(e)
                    Jumbo.warnIfNotInitialized("JumboSync", "sync failed")
                    synced = false
                    break
                }
            }
            Jumbo.warnIfNotInitialized("JumboSync", "sync successful")

            // remove the synced entries from the cache
            val writableDatabase = cache.writableDatabase
            // Only reached after a successful post; the clause reads id IN (a,b,c), with each id
            // passed through formatId.
            val builder = StringBuilder("id IN (")
            val ids: String
            if (events.isEmpty()) {
                ids = ""
            } else {
                val idsBuilder = StringBuilder()
                // All but the last id get a trailing comma; the last is appended after the loop,
                // closing the list without one.
                for (i in 0 until events.size - 1) {
                    val entry = events[i]
                    if (entry != null) {
                        idsBuilder.append(JCacheManager.Helper.formatId(entry.id))
                        idsBuilder.append(",")
                    }
                }
                ids = idsBuilder.append(JCacheManager.Helper.formatId(events[events.size - 1].id)).toString()
            }
            writableDatabase.delete("cache", builder.append(ids).append(")").toString(), null)

            events = cache.fetchEntries(MAX_FETCH_COUNT)
        }
        if (events.isEmpty()) {
            Jumbo.warnIfNotInitialized("jumbo_cache", "cache is now empty")
        }
        // Set after failure too, so a failed run also restarts the SYNC_INTERVAL wait.
        lastSyncTime = System.currentTimeMillis()

        return synced
    }

    /**
     * Example with the 50,000 ms interval: last sync 60 s ago posts now; 20 s ago with 80 cached
     * rows posts now; 20 s ago with 10 rows posts after 30,000 ms.
     */
    fun scheduleSync() {
        if (System.currentTimeMillis() - lastSyncTime > SYNC_INTERVAL) {
            // too long since last sync, sync now
            if (syncThread == null) {
                syncThread = NamedTaskQueue("JSync thread")
            }
            syncThread!!.post(SyncTask(this))
        } else {
            val cacheManager: JCacheManager? = JumboEventManager.getInstance().cacheManager
            if (cacheManager != null) {
                val readableDatabase = JumboEventManager.getInstance().cacheManager!!.readableDatabase
                var currentCacheSize = 0
                try {
                    // If the count query throws, it is reported and the size stays 0, so the code
                    // falls through to the delayed post.
                    readableDatabase
                        .rawQuery("SELECT count (*) as count FROM cache", null)
                        .use { cursor ->
                            if (cursor.moveToFirst()) {
                                currentCacheSize = cursor.getInt(
                                    cursor.getColumnIndex(
                                        "count"
                                    )
                                )
                            }
                        }
                } catch (e: Exception) {
                    Jumbo.reportException(e)
                }

                val config = Jumbo.config
                // Strictly more than 50 rows; exactly 50 still waits for the interval.
                if (currentCacheSize > CACHE_SIZE_TRIGGER) {
                    if (syncThread == null) {
                        syncThread = NamedTaskQueue("JSync thread")
                    }
                    syncThread!!.post(SyncTask(this))
                    return
                }
            }

            // too soon to sync, schedule later
            if (syncThread == null) {
                syncThread = NamedTaskQueue("JSync thread")
            }
            // The delay is the rest of the interval, clamped so it is never negative.
            syncThread!!.handler.postDelayed(object : Runnable {
                override fun run() {
                    if (syncThread == null) {
                        syncThread = NamedTaskQueue("JSync thread")
                    }
                    // Inside the anonymous Runnable a plain this is the Runnable, so the manager
                    // is named explicitly.
                    syncThread!!.post(SyncTask(this@JCacheSyncManager))
                }
            }, Math.max(SYNC_INTERVAL - (System.currentTimeMillis() - lastSyncTime), 0L))
        }
    }

    companion object {
        private val SYNC_INTERVAL: Long = 50000

        // sync right away once the cache holds more events than this
        private const val CACHE_SIZE_TRIGGER = 50

        private val MAX_FETCH_COUNT = 50

        @JvmField
        var instance: JCacheSyncManager? = null

        // The one manager of the process, made on first use.
        @JvmStatic
        @Synchronized
        fun getInstance(): JCacheSyncManager = instance ?: JCacheSyncManager().also { instance = it }

        /**
         * Builds the exception text for a failed response: the code, then the message, error body
         * and body when present, cut to 98 characters, e.g. "response_code = 500, response_message
         * = Internal Server Error". Reading the error body consumes it, and an error while reading
         * any part is only reported.
         */
        @JvmStatic
        fun describeResponse(response: Response<*>): String {
            val builder = java.lang.StringBuilder()


            val raw = response.raw()
            builder.append("response_code = " + java.lang.String.valueOf(raw.code))

            val responseMessage = raw.message
            if (responseMessage != null && !TextUtils.isEmpty(responseMessage)) {
                try {
                    builder.append(", response_message = $responseMessage")
                } catch (ignore: Exception) {
                    Jumbo.reportException(ignore)
                }
            }

            val errorBody: ResponseBody? = response.errorBody()
            if (errorBody != null) {
                try {
                    builder.append(", response_error_body = " + errorBody.string())
                } catch (ignore: Exception) {
                    Jumbo.reportException(ignore)
                } catch (ignore: OutOfMemoryError) {
                    Jumbo.reportException(ignore)
                }

            }

            val body: Any? = response.body()
            if (body != null) {
                try {
                    // flushCache's call is Call<String>, so the body is cast to String; a failed
                    // cast is caught and reported.
                    builder.append(", response_body = " + (body as String))
                } catch (ignore: Exception) {
                    Jumbo.reportException(ignore)
                }

            }

            if (builder.length > 98) {
                return builder.substring(0, 98)
            }

            return builder.toString()
        }
    }
}
