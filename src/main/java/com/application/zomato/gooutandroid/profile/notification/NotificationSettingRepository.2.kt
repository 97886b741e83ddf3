package com.application.zomato.gooutandroid.profile.notification

import com.application.edition.commons.genericListing.GenericRepository
import com.quavaren.snippetregistrykt.protos.GetUserNotificationPreferenceRequest
import com.quavaren.snippetregistrykt.protos.GetUserNotificationPreferenceResponse
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceRequest
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationSettingRepository @Inject constructor(private val service: NotificationSettingService) : GenericRepository<GetUserNotificationPreferenceRequest, GetUserNotificationPreferenceResponse> {

    /**
     * The GET takes no parameters, so request and key are not sent.
     */
    override suspend fun fetchResults(request: GetUserNotificationPreferenceRequest, key: String?): Resource<GetUserNotificationPreferenceResponse> {
        // Runs the call on the IO dispatcher and wraps it into a Resource.
        return withContext(Dispatchers.IO) { fetchResults(service = service, execute = { service.getUserNotificationPreference() }) }
    }

    /**
     * Returns the raw Retrofit Response. A non-2xx status arrives as a Response and does not
     * throw.
     */
    suspend fun updateUserNotificationPreference(updateUserNotificationPreferenceRequest: UpdateUserNotificationPreferenceRequest) =
        withContext(Dispatchers.IO) { service.updateUserNotificationPreference(updateUserNotificationPreferenceRequest) }
}
