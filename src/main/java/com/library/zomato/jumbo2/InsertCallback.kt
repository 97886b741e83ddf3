package com.library.zomato.jumbo2

/** After an event is cached, asks the sync manager to upload when it is due. */
class InsertCallback {

    fun onInserted(cacheManager: JCacheManager, inserted: Boolean) {
        if (inserted) {
            JCacheSyncManager.getInstance().scheduleSync()
        }
    }
}
