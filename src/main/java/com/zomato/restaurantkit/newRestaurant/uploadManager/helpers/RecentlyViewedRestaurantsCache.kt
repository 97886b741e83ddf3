/*
 * Stores a list of Restaurant objects in the response cache under a caller-given key as
 * Java-serialized bytes, and reads it back. cacheList serializes the list and either updates the
 * row already held for the key or inserts a new one, tagged with CACHE_URL and CACHE_TTL.
 * loadCachedList reads the row, turns its bytes back into a list through deserializeList and
 * deletes the row from RESPONSECACHE once it has expired, while still returning the list read from
 * it.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.helpers

import android.database.sqlite.SQLiteDatabase
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.restaurantkit.newRestaurant.uploadManager.network.UploadApiService
import com.zomato.restaurantkit.newRestaurant.utils.ResponseCacheHelper
import com.zomato.restaurantkit.newRestaurant.utils.SexyResponseQuery
import com.zomato.restaurantkit.newRestaurant.v14respage.models.Restaurant
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream

class RecentlyViewedRestaurantsCache(
    apiService: UploadApiService,
    val cacheHelper: ResponseCacheHelper
) {

    companion object {

        const val CACHE_URL = "RECENTLY_VIEWED_RESTAURANTS"
        /**
         * In seconds: 60 × 60 × 24 × 7 = 604800.
         */
        const val CACHE_TTL = 60L * 60 * 24 * 7 // 1 week (7days)

        @JvmStatic
        @Throws(IOException::class, ClassNotFoundException::class)
        fun deserializeList(bs: ByteArray): ArrayList<Restaurant>? {
            try {
                var list: ArrayList<Restaurant>? = null
                val `is` = ObjectInputStream(ByteArrayInputStream(bs))
                if (CACHE_URL != "null") {
                    if (CACHE_URL == "RECENTLY_VIEWED_RESTAURANTS") {
                        // The stored bytes must hold an ArrayList, otherwise this cast throws
                        // ClassCastException.
                        list = `is`.readObject() as ArrayList<Restaurant>
                        `is`.close()
                    } else {
                        `is`.close()
                    }
                }
                return list
            } catch (e: OutOfMemoryError) {
                AppLogger.logException(e)
                return null
            }

        }
    }

    fun loadCachedList(s: String): ArrayList<Restaurant>? {
        // No row for the key gives null without further database work.
        val cachedQuery = cacheHelper.getQuery(s) ?: return null

        var cachedList: ArrayList<Restaurant>? = null
        try {
            // When the bytes fail to deserialize, null is returned and the row is left in place.
            cachedList = deserializeList(cachedQuery.data)
        } catch (e: IOException) {
            AppLogger.logException(e)
            return null
        } catch (e: ClassNotFoundException) {
            AppLogger.logException(e)
            return null
        }

        // Rows whose startTime is -1 skip the expiry check and are never deleted here.
        if (cachedQuery.startTime.toInt() != -1) {
            // Expired once the current time in seconds reaches endTime + startTime, e.g. startTime
            // 1000 and endTime 604800 expire at 605800; rows whose message is CITYDETAIL are kept.
            if (cachedQuery.message != "CITYDETAIL" && CACHE_URL != "CITYDETAIL" && (System.currentTimeMillis() / 1000) >= cachedQuery.endTime + cachedQuery.startTime) {
                var db: SQLiteDatabase? = null
                try {
                    db = cacheHelper.writableDatabase
                    // The row is matched by its Url column, which holds the key s.
                    db.delete(
                        "RESPONSECACHE",
                        "Url = ?",
                        arrayOf(s)
                    )
                    db.close()
                    cacheHelper.close()
                } catch (e: Exception) {
                    AppLogger.logException(e)
                    try {
                        // If writableDatabase failed, db is still null and db!! throws, so the
                        // inner catch closes only the helper.
                        db!!.close()
                        cacheHelper.close()
                    } catch (e1: Exception) {
                        AppLogger.logException(e1)
                        cacheHelper.close()
                    }

                }

            }
        }
        // Null only when the stored object was null or deserializing ran out of memory.
        return cachedList
    }

    fun cacheList(s: String, list: ArrayList<Restaurant>) {
        // Both branches build the same record with the current time in milliseconds; only the
        // write differs, update for an existing key and insert otherwise.
        if (cacheHelper.getQuery(s) != null) {
            try {
                val bytes = NetworkUtils.serializeObject(list)
                cacheHelper.updateQuery(
                    SexyResponseQuery(
                        s,
                        CACHE_URL,
                        CACHE_TTL,
                        System.currentTimeMillis(),
                        -1,
                        bytes
                    )
                )
            } catch (e: Exception) {
                // Failures while serializing or writing the cache are ignored
            } catch (e: OutOfMemoryError) {
                // OutOfMemoryError is not an Exception, so it needs its own catch; it is logged,
                // while other failures are dropped silently.
                AppLogger.logException(e)
            }

        } else {
            try {
                val bytes = NetworkUtils.serializeObject(list)
                cacheHelper.insertQuery(
                    SexyResponseQuery(
                        s,
                        CACHE_URL,
                        CACHE_TTL,
                        System.currentTimeMillis(),
                        -1,
                        bytes
                    )
                )
            } catch (e: Exception) {
                // Failures while serializing or writing the cache are ignored
            } catch (e: OutOfMemoryError) {
                AppLogger.logException(e)
            }

        }
    }
}
