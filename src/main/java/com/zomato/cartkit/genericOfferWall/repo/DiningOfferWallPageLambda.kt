/*
 * Turns a loosely typed input map into a form body holding the service type, serialised payment
 * details, post body and postback params. It posts that body through the offer wall API and wraps
 * the outcome in a Resource, turning any thrown exception into a generic error message.
 */
package com.zomato.cartkit.genericOfferWall.repo

import com.application.zomato.district.R
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallResponse
import com.zomato.cartkit.genericOfferWall.network.DiningOfferWallApi
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource

import okhttp3.FormBody

suspend fun fetchDiningOfferWallPage(
    api: DiningOfferWallApi,
    inputParams: Map<*, *>,
    postbackParams: String?
): Resource<DiningOfferWallResponse> {
    val oinputParams = HashMap<Any?, Any?>()
    oinputParams.putAll(inputParams)

    val formBodyBuilder = FormBody.Builder()
    
    // A missing or null entry is sent as an empty field, so all four fields are always present in
    // the body.
    val serviceType = oinputParams["service_type"]?.toString() ?: ""
    formBodyBuilder.add("service_type", serviceType)
    
    val paymentDetailsObj = oinputParams["payment_details"]
    // Reading the lateinit communicator fails fast when the commons module is not initialised
    CommunicatorHolder.communicator
    val paymentDetailsJson = BaseGsonParser.convertObjectToJsonString(paymentDetailsObj, "Edition")
    formBodyBuilder.add("payment_details", paymentDetailsJson.orEmpty())
    
    val postBody = oinputParams["post_body"]?.toString() ?: ""
    formBodyBuilder.add("post_body", postBody)
    
    formBodyBuilder.add("postback_params", postbackParams ?: "")
    
    val formBody = formBodyBuilder.build()

    val response = try {
        api.fetchOfferWall(formBody)
    } catch (e: Exception) {
        return Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
    }

    // Retrofit's body() is null for an unsuccessful HTTP status, which gives a success carrying
    // null rather than an error.
    return try {
        Resource.success(response.body())
    } catch (e: Exception) {
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
    }
}
