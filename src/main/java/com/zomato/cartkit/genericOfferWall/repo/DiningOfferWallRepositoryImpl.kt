package com.zomato.cartkit.genericOfferWall.repo

import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallResponse
import com.zomato.cartkit.genericOfferWall.network.DiningOfferWallApi
import com.zomato.commons.network.Resource
import com.google.gson.Gson
import okhttp3.FormBody

/**
 * Posts the cart's values (and the page's postback params) as a form, objects as JSON; a failed
 * call is an error.
 */
class DiningOfferWallRepositoryImpl(private val api: DiningOfferWallApi) : DiningOfferWallRepository {

    override suspend fun fetchPage(postBackParams: String?, params: Map<String, Any?>): Resource<DiningOfferWallResponse> {
        val body = FormBody.Builder().apply {
            params.forEach { (key, value) -> add(key, formValue(value)) }
            if (!postBackParams.isNullOrEmpty()) add("postback_params", postBackParams)
        }.build()
        return try {
            val response = api.fetchOfferWall(body)
            val data = response.body()
            if (response.isSuccessful && data != null) {
                Resource(Resource.Status.SUCCESS, data)
            } else {
                Resource(Resource.Status.ERROR, message = response.message())
            }
        } catch (e: Exception) {
            Resource(Resource.Status.ERROR, message = e.message)
        }
    }

    // A key the cart left empty is sent as an empty field.
    private fun formValue(value: Any?): String = when (value) {
        null -> ""
        is String, is Number, is Boolean -> value.toString()
        else -> gson.toJson(value)
    }

    private companion object {
        val gson = Gson()
    }
}
