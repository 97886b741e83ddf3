/*
 * Builds a request from false and the ViewModel's enabled flag, and runs the fetch on
 * Dispatchers.IO, suspending until it returns.
 */
package com.application.zomato.gooutandroid.notification

import com.quavaren.snippetregistrykt.protos.NotificationBlockerRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotificationBlockerViewModel.fetchNotificationBlockerData() {

    val resource = withContext(Dispatchers.IO) {
        repository.fetchNotificationBlockerResults(
            NotificationBlockerRequest(false, enabled)
        )
    }
}
