/*
 * Fetches notification blocker data from the service on the IO dispatcher and wraps the outcome in
 * a Resource, so callers get a result instead of an exception.
 */
package com.application.edition.commons.notification

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.toResource
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.NotificationBlockerRequest
import com.quavaren.snippetregistrykt.protos.NotificationBlockerResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class NotificationBlockerRepository @Inject constructor(val service: NotificationBlockerService) {
    suspend fun fetchResults(request: NotificationBlockerRequest): Resource<NotificationBlockerResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = service.getNotificationBlocker(request)
                val body = response.body()
                // Success needs both a 2xx response and a non-null body; otherwise the HTTP status
                // message becomes the error. A thrown exception becomes an error carrying its
                // message, which may be null.
                if (response.isSuccessful && body != null) {
                    Resource.success(body)
                } else {
                    Resource.error(message = response.message())
                }
            } catch (e: Exception) {
                Resource.error(message = e.message)
            }
        }
}
