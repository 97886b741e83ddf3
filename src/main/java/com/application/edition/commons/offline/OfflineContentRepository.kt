/*
 * Reads and prunes the stored offline crystal entries through the DAO. Every call is moved onto
 * the IO dispatcher, so callers may invoke it from the main thread. Each fetched row contributes
 * only its metadata, which may be null.
 */
package com.application.edition.commons.offline

import com.application.edition.commons.offline.db.OfflineCrystalDao
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineContentRepository @Inject constructor(val offlineCrystalDao: OfflineCrystalDao) {

    suspend fun fetchOfflineContent(): List<CrystalResponse.OfflineMetaData?> =
        withContext(Dispatchers.IO) {
            offlineCrystalDao.getAll().map { it.metaData }
        }

    suspend fun deleteExpiredContent() {
        withContext(Dispatchers.IO) {
            // Expiry is compared in whole seconds since the epoch. Integer division drops the
            // milliseconds, so 12,345,678 ms becomes 12,345 s.
            offlineCrystalDao.deleteExpired(System.currentTimeMillis() / 1000)
        }
    }

    suspend fun clearAllOfflineCrystalResponses() {
        withContext(Dispatchers.IO) {
            offlineCrystalDao.deleteAll()
        }
    }

    companion object {
        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface OfflineContentRepositoryEntryPoint {
            /**
             * Gives code outside Hilt injection, such as OfflineContentHelper, access to the
             * repository.
             */
            val repository2: OfflineContentRepository
        }
    }
}
