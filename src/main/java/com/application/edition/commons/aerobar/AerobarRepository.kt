/*
 * Fetches aerobar data from the service and turns every outcome into a Resource. A thrown call or
 * any non-success status becomes the same generic error message.
 */
package com.application.edition.commons.aerobar

import com.application.edition.commons.aerobar.di.AerobarService
import com.application.edition.network.toResource
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.AerobarResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import javax.inject.Inject

class AerobarRepository @Inject constructor(private val service: AerobarService) {
    suspend fun fetchAerobarData(queryParams: Map<String, String>): Resource<AerobarResponse> {
        // If the call itself throws, the method returns the generic error at once.
        val response = try {
            service.fetchAerobar(queryParams)
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource.error(message = ResourceUtils.getString(R.string.something_went_wrong))
        }

        val resource = try {
            // A null body or a null status counts as failure, because null never equals
            // STATUS_SUCCESS.
            val isSuccess = response.body()?.status?.status == Status.STATUS_SUCCESS

            if (isSuccess)
                // This try block also covers toResource, so an exception there yields the generic
                // error too.
                response.toResource()
            else
                Resource.error(message = ResourceUtils.getString(R.string.something_went_wrong))
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.error(message = ResourceUtils.getString(R.string.something_went_wrong))
        }

        return resource
    }
}
