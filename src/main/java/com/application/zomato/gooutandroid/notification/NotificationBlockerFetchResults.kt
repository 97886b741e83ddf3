/*
 * Turns a notification blocker call into a Resource. Thrown exceptions, and any reply whose body
 * status isn't STATUS_SUCCESS, all become the same generic error message.
 */
package com.application.zomato.gooutandroid.notification

import com.application.edition.network.NetworkUtils
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.NotificationBlockerRequest
import com.quavaren.snippetregistrykt.protos.NotificationBlockerResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

suspend fun NotificationBlockerDataSource.fetchNotificationBlockerResults(
    request: NotificationBlockerRequest,
): Resource<NotificationBlockerResponse> {

    // A network failure returns the error immediately and skips the status check.
    val response = try {
        service.submitRequest(request)
    } catch (e: Exception) {
        return Resource.error<NotificationBlockerResponse>(message = ResourceUtils.getString(R.string.something_went_wrong))
    }

    return try {
        // A null body or null status also fails this comparison and yields the error.
        if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
            NetworkUtils.toResource(response)
        } else {
            Resource.error<NotificationBlockerResponse>(message = ResourceUtils.getString(R.string.something_went_wrong))
        }
    } catch (e: Exception) {
        // Catches anything thrown while reading the body or converting it.
        Resource.error<NotificationBlockerResponse>(message = ResourceUtils.getString(R.string.something_went_wrong))
    }
}
