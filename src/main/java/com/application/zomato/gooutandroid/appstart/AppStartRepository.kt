/*
 * Wraps the app-config call in a Resource on the IO dispatcher, turning both an empty body and any
 * thrown exception into the same generic error message.
 */
package com.application.zomato.gooutandroid.appstart

import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.AppConfigResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppStartRepository @Inject constructor(
    private val service: AppStartDataSource
) {
    suspend fun getAppStartResponse(): Resource<AppConfigResponse> =
        withContext(Dispatchers.IO) {
            try {
                // Retrofit gives a null body for non-2xx responses, so HTTP failures land in the
                // error branch too.
                val body = service.fetchAppStart().body()
                if (body != null) {
                    Resource.success(body)
                } else {
                    Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                }
            } catch (e: Exception) {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
}
