/*
 * Fetches the profile through ProfileService on the IO dispatcher and wraps the result in a
 * Resource. A success Resource is built only when the body reports STATUS_SUCCESS. Any other
 * outcome, including a thrown exception, gives an error with the generic localized message.
 */
package com.application.zomato.gooutandroid.profile

import com.application.edition.commons.genericListing.GenericRepository
import com.application.edition.network.NetworkUtils
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.ProfileRequest
import com.quavaren.snippetregistrykt.protos.ProfileResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRepository @Inject constructor(
    val service: ProfileService
) : GenericRepository<ProfileRequest, ProfileResponse> {
    override suspend fun fetch(request: ProfileRequest, hash: String): Resource<ProfileResponse> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = service.getProfile(request)
                // A null body or a missing status falls to the else branch, so an HTTP failure
                // with no body is reported like a non-success status.
                when (response.body()?.status?.status) {
                    Status.STATUS_SUCCESS -> {
                        NetworkUtils.toResource(response)
                    }
                    else -> {
                        Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                    }
                }
            } catch (e: Exception) {
                // Failure
                return@withContext Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }
}
