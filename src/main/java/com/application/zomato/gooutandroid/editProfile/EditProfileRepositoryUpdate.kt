/*
 * Sends an UpdateProfileRequest through the repository's service and wraps the outcome in a
 * Resource. A 2xx response gives success with the body. Any other status, or any exception, gives
 * an error with the same generic message.
 */
package com.application.zomato.gooutandroid.editProfile

import com.quavaren.snippetregistrykt.protos.UpdateProfileRequest
import com.quavaren.snippetregistrykt.protos.UpdateProfileResponse
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

internal suspend fun EditProfileRepository.updateDataBody(request: UpdateProfileRequest): Resource<UpdateProfileResponse> = try {
    val response = service.updateProfile(request)
    if (response.raw().isSuccessful)
        // The body may be null on a successful status, so callers read data with null checks.
        Resource.success(response.body())
    else
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
} catch (ex: Exception) {
    Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
}
