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

class NotificationBlockerRepository(
    private val service: NotificationBlockerService
) {
    suspend fun fetchResults(request: NotificationBlockerRequest): Resource<NotificationBlockerResponse> =
        withContext(Dispatchers.IO) {
            // Transport errors are logged and mapped to the generic error string.
            val response = try {
                service.fetchNotificationBlocker(request)
            } catch (e: Exception) {
                CrashLogger.logException(e)
                return@withContext Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }

            // A response whose body is missing or whose status is not STATUS_SUCCESS becomes an
            // error even when the HTTP call succeeded. Conversion failures are logged and reported
            // the same way.
            try {
                response
                    .takeIf { it.body()?.status?.status == Status.STATUS_SUCCESS }
                    ?.toResource()
                    ?: Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            } catch (e: Exception) {
                CrashLogger.logException(e)
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
}
