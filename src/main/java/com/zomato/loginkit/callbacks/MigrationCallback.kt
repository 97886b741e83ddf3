package com.zomato.loginkit.callbacks

/** Given with migrating an old session token to the new login; the request only carries it to the caller's screen. */
interface MigrationCallback
