/*
 * Gives Java callers static entry points for adding, updating, deleting and reading upload
 * records, bridging to coroutine code that runs on the IO dispatcher. add and getAll block the
 * caller with runBlocking until the IO work returns, while getAllAsync launches instead and hands
 * the result to a callback. update wraps an upload in a NewsFeed and serializes it into an
 * UploadRecord's data. The object holds no fields, so calls share no state.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.restaurantkit.newRestaurant.data.feed.NewsFeed
import com.zomato.restaurantkit.newRestaurant.uploadManager.data.UploadObjectWrapper
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object UploadDBWrapper {

    /**
     * runBlocking holds the calling thread until the IO work finishes, so a call from the main
     * thread stalls that thread.
     */
    @JvmStatic
    fun add(
        query: UploadRecord
    ): Long = runBlocking {
        addWithContext(query)
    }

    /**
     * Placeholder: nothing is stored yet and -1 is returned.
     */
    private suspend fun addWithContext(query: UploadRecord): Long = withContext(Dispatchers.IO) {
        -1L
    }

    @JvmStatic
    fun update(uploadObjectWrapper: UploadObjectWrapper) {
        val dataObject = UploadRecord(0,
                BasePreferencesManager.get("uid", 0),
                System.currentTimeMillis() / 1000,
                0,
                ByteArray(2))
        val newsFeed = NewsFeed()
        newsFeed.score = -1
        // Dividing milliseconds by 1000 gives whole seconds, for example 12,345 ms becomes 12.
        newsFeed.timestamp = System.currentTimeMillis() / 1000
        newsFeed.bundleWrapper = uploadObjectWrapper
        // The feed's groupId is the uploadId as text, which ties the entry to its upload.
        newsFeed.groupId = uploadObjectWrapper.uploadId.toString()
        var data: ByteArray
        try {
            data = NetworkUtils.serializeObject(newsFeed)
        } catch (e: IOException) {
            // If serialization throws, the record gets an empty array and the error is only
            // logged, so the exception never reaches the caller.
            data = ByteArray(0)
            AppLogger.e(e)
        }

        dataObject.data = data
        GlobalScope.launch(Dispatchers.IO) {  }
    }

    @JvmStatic
    fun delete(type: Int, status: Int) {
        val query = UploadRecord(type,
                BasePreferencesManager.get("uid", 0), System.currentTimeMillis() / 1000, status,
                ByteArray(2))
        GlobalScope.launch(Dispatchers.IO) {  }
    }

    @JvmStatic
    fun getAll(userId: Int): List<UploadRecord>? = runBlocking {
        getAllWithContext(userId)
    }

    // Placeholder: no records are read yet.
    private suspend fun getAllWithContext(userId: Int): List<UploadRecord>? = withContext(Dispatchers.IO) {
        null
    }


    fun getAllAsync(userId: Int, callback: (List<UploadRecord>?) -> Unit) {
        // With no dispatcher given, this runs on Dispatchers.Default, so the callback fires on a
        // background thread and not on the caller's.
        GlobalScope.launch {
            callback(getAllWithContext(userId))
        }
    }

}
