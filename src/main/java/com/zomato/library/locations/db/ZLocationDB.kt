package com.zomato.library.locations.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.helpers.ResourceUtils

/**
 * The locations the user picked recently, for the location search page. Each row keeps the picked
 * location as JSON in its Bundle column.
 */
@Database(entities = [ZRecentLocationEntity::class], version = ZLocationDB_Impl.VERSION, exportSchema = false)
abstract class ZLocationDB : RoomDatabase() {

    private val dao: ZLocationDAO by lazy { ZLocationDAOImpl(this) }

    open fun locationDao(): ZLocationDAO = dao

    /** The recent locations, newest first; rows whose stored copy can't be read are left out. */
    suspend fun getRecentLocations(): List<ZomatoLocation> =
        locationDao().getRecentLocations(MAX_RECENT_LOCATIONS).mapNotNull { entity ->
            val bundle = entity.bundle ?: return@mapNotNull null
            runCatching { EditionServices.fromJson(ZomatoLocation::class.java, String(bundle, Charsets.UTF_8)) as? ZomatoLocation }
                .getOrNull()
        }

    companion object {
        private const val DB_NAME = "z_location_db"
        private const val MAX_RECENT_LOCATIONS = 10

        @Volatile
        private var instance: ZLocationDB? = null

        /** Null until the app's context is set. */
        @JvmStatic
        fun getInstance(): ZLocationDB? {
            instance?.let { return it }
            val context = ResourceUtils.getContext() ?: return null
            return synchronized(ZLocationDB::class) {
                instance ?: Room.databaseBuilder(context.applicationContext, ZLocationDB::class.java, DB_NAME)
                    .build()
                    .also { instance = it }
            }
        }
    }
}
