package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.async

import android.os.AsyncTask
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * Adds to the stored count of the user's uploads for one restaurant, off the main thread.
 * Params: restaurant id, then the number to add (1 when absent). The listener, when given, runs
 * with the new count once it is stored.
 */
class UploadCountAsyncTask(private val listener: ((Int) -> Unit)?) : AsyncTask<Any, Void, Int>() {

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Any?): Int {
        val resId = params.getOrNull(0) as? Int ?: return 0
        val delta = params.getOrNull(1) as? Int ?: 1
        val key = "upload_count_$resId"
        val count = BasePreferencesManager.getInt(key, 0) + delta
        BasePreferencesManager.putInt(count, key)
        return count
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: Int) {
        listener?.invoke(result)
    }
}
