package com.zomato.loginkit.callbacks

import com.zomato.loginkit.common.Resource
import com.zomato.loginkit.model.LoginDetails

/** Given with migrating an old session token to the new login; the request only carries it to the caller's screen. */
interface MigrationCallback {
    /** The migrated session's details, or why the migration failed. */
    fun onMigrated(resource: Resource<LoginDetails>) {}
}
