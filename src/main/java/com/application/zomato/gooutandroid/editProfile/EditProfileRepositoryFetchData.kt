/*
 * Loads the edit-profile data through the repository's service and wraps it in a Resource. A 2xx
 * response gives success with the body. Any other status, or any thrown exception, gives an error
 * with a generic localized message.
 */
package com.application.zomato.gooutandroid.editProfile

import com.quavaren.snippetregistrykt.protos.EditProfileResponse
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

internal suspend fun EditProfileRepository.fetchDataBody(): Resource<EditProfileResponse> = try {
    val response = service.fetchProfile()
    if (response.raw().isSuccessful)
        Resource.success(response.body())
    else
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
} catch (ex: Exception) {
    Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
}
