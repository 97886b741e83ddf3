package com.library.zomato.jumbo2

/** Uploads the cached events on the sync thread. */
class SyncTask(private val manager: JCacheSyncManager) : Runnable {

    override fun run() {
        try {
            manager.flushCache()
        } catch (e: Exception) {
            Jumbo.reportException(e)
        }
    }
}
