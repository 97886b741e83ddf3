/*
 * Fetches a generic detail listing through DetailsService on the IO dispatcher and turns the
 * outcome into a Resource. Any non-success payload status, missing body or thrown exception
 * becomes the same error, which carries the generic "something went wrong" string.
 */
package com.application.edition.commons.details.repo

import com.application.edition.commons.details.service.DetailsService
import com.application.edition.network.NetworkUtils2
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.GenericDetailListingRequest
import com.quavaren.snippetregistrykt.protos.GenericDetailListingResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenericDetailsRepository
@Inject constructor(
    private val service: DetailsService
) {
    suspend fun fetchResults(
        url: String,
        request: GenericDetailListingRequest
    ): Resource<GenericDetailListingResponse?> {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.fetchDetails(url, request)
                var resource: Resource<GenericDetailListingResponse?>
                val successResponse: GenericDetailListingResponse? = response.body()
                // A null body or null status also fails this check, so an HTTP error response ends
                // in the same error branch as a body whose status is not STATUS_SUCCESS.
                if (successResponse?.status?.status == Status.STATUS_SUCCESS) {
                    // Copies status, data, message and errorTitle from NetworkUtils2's conversion
                    // into a new Resource of the nullable response type.
                    resource = NetworkUtils2.toResource(response).run { Resource(status, data, message, errorTitle) }
                } else {
                    resource = Resource.error(
                        message = ResourceUtils.getString(R.string.something_went_wrong),
                    )
                }
                resource
            } catch (e: Exception) {
                // Failures are not logged here, so callers see only the error status and message.
                Resource.error(
                    message = ResourceUtils.getString(R.string.something_went_wrong),
                )
            }
        }
    }
}
