/*
 * Maps a Retrofit response to Resource.success only for a 2xx status with a non-null body; a
 * bodyless 204 or an error status gives Resource.error with the generic message. Both object
 * methods just call the extension.
 */
package com.application.edition.login.utils

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import retrofit2.Response

fun <T> Response<T>.toResource(): Resource<T> {
    val responseBody = body()
    return if (responseBody != null && isSuccessful) {
        Resource.success(responseBody)
    } else Resource.error(
        message = ResourceUtils.getString(R.string.something_went_wrong_generic)
    )
}

object ResponseMapper {
    fun <T> map(response: Response<T>): Resource<T> = response.toResource()

    fun <T> toResource(response: Response<T>): Resource<T> = response.toResource()
}
