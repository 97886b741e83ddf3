/*
 * Sends a token to the server; true means stored, and it may throw IOException.
 */
package com.zomato.notifications.workers.fcmtokensync

import java.io.IOException

interface FcmTokenSyncNetworkCallProvider {
    @Throws(IOException::class)
    fun updateToken(token: String): Boolean
}
