/*
 * Keeps aerobar cool-down records in an in-memory map keyed by bar id, backed by the app
 * database's cool-down DAO. The map loads lazily: the first getCoolDownData blocks the caller
 * while getAll reads the stored rows, and later reads use only the map. Writes update the map at
 * once and insert the row on an IO coroutine, so reads see new data before the database does.
 */
package com.zomato.android.zcommons.aerobar

import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.aerobar.AeroBarCoolDownEntity.Companion.toAeroBarCoolDownEntity
import com.zomato.commons.helpers.ResourceUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object AeroBarCacheHelper : CoroutineScope {

    override val coroutineContext: CoroutineContext = EmptyCoroutineContext + Dispatchers.Default

    val exceptionHandler = AeroBarExceptionHandler()
    /**
     * Added to the context of the cache's coroutines; an uncaught exception that reaches it is
     * passed to logError on v.a when that is non-null.
     */
    class AeroBarExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            v.a?.logError(exception)
        }
    }
    /**
     * Null means not loaded yet. putCoolDownDataInDb creates an empty map when this is null, and
     * after that getCoolDownData no longer loads from the database.
     */
    var coolDownMap: HashMap<String, AeroBarCoolDownData>? = null

    suspend fun populateCacheFromDB(){
        // Without an application context the cache becomes an empty map and is not loaded again.
        val entities = ResourceUtils.getContext()?.let {
            ZDatabase.getAppDatabase(it).getAeroBarCoolDownDao().getAll()
        } ?: emptyList()
        val coolDownDataList = entities.map { entity -> entity?.toAeroBarCoolDownData() }
        val map = HashMap<String, AeroBarCoolDownData>()
        // Null rows are skipped.
        for (data in coolDownDataList) {
            if (data != null) {
                map[data.aeroBarId] = data
            }
        }
        coolDownMap = map
    }

    private fun populateCacheBlocking(){
        // runBlocking makes the first reader wait on an IO thread until the map is set.
        runBlocking(Dispatchers.IO + exceptionHandler) {
            populateCacheFromDB()
        }
    }

    fun getCoolDownData(aeroBarId: String): AeroBarCoolDownData? {
        // Loads the cache from the database on first access
        if (coolDownMap == null) {
            populateCacheBlocking()
        }
        return coolDownMap?.get(aeroBarId)
    }

    private fun AeroBarCoolDownEntity.toAeroBarCoolDownData() = AeroBarCoolDownData(
        aeroBarId = id,
        impressionTimeStamp = impTimestamp,
        tapTimeStamp = tapTimeStamp,
        impressionCount = impCount,
        tapCount = tapCount,
        sessionId = sessionId
    )

    fun putCoolDownDataInDb(data: AeroBarCoolDownData) {
        if (coolDownMap == null) {
            coolDownMap = HashMap()
        }
        coolDownMap?.put(data.aeroBarId, data)
        // The insert runs on the helper's own scope after the map update, so the caller does not
        // wait for the database.
        launch(Dispatchers.IO + exceptionHandler) {
            ResourceUtils.getContext()?.let {
                ZDatabase.getAppDatabase(it).getAeroBarCoolDownDao()
                    .insertAeroBarCoolDownData(data.toAeroBarCoolDownEntity())
            }
        }
    }


}
