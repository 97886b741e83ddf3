/*
 * Loads and updates the user's notification preferences through NotificationSettingService. Both
 * calls switch to the IO dispatcher and count a response as a success only when its body reports
 * STATUS_SUCCESS. A missing body, a missing status, any other status or a thrown exception all
 * become an error Resource with the generic localized message. The listing override ignores its
 * request and url and forwards to the parameterless fetch, while updates go out separately with a
 * request the caller builds.
 */
package com.application.zomato.gooutandroid.profile.notification

import com.application.edition.commons.genericListing.GenericRepository
import com.application.edition.network.NetworkUtils
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.GetUserNotificationPreferenceRequest
import com.quavaren.snippetregistrykt.protos.GetUserNotificationPreferenceResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceRequest
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationSettingRepository @Inject constructor(
    private val service: NotificationSettingService) : GenericRepository<GetUserNotificationPreferenceRequest, GetUserNotificationPreferenceResponse> {
    // The listing's call: the preferences need no request fields and have a fixed endpoint.
    override suspend fun fetchResults(
        request: GetUserNotificationPreferenceRequest,
        url: String?,
    ): Resource<GetUserNotificationPreferenceResponse> = fetchResults()

    /**
     * try and when are used as expressions here, so the Resource from the chosen branch is the
     * value that withContext returns, with no labelled return.
     */
    suspend fun fetchResults(): Resource<GetUserNotificationPreferenceResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.getUserNotificationPreference()
                when (response.body()?.status?.status) {
                    Status.STATUS_SUCCESS -> {
                        NetworkUtils.toResource(response)
                    }
                    else -> {
                        Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                    }
                }
            } catch (e: Exception) {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Sends the caller's request unchanged. On success, NetworkUtils.toResource wraps the update
     * response, and nothing here reloads the preferences afterwards.
     */
    suspend fun updateUserNotificationPreference(updateUserNotificationPreferenceRequest: UpdateUserNotificationPreferenceRequest): Resource<UpdateUserNotificationPreferenceResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.updateUserNotificationPreference(updateUserNotificationPreferenceRequest)
                when (response.body()?.status?.status) {
                    Status.STATUS_SUCCESS -> {
                        NetworkUtils.toResource(response)
                    }
                    else -> {
                        Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                    }
                }
            } catch (e: Exception) {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }
}
