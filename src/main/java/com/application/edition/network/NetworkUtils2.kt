package com.application.edition.network

import com.application.zomato.district.R
import com.google.gson.Gson
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import retrofit2.Response

/**
 * Static entry points (also used by the generated Hilt factories) for the edition network setup:
 * every service shares the "EditionProto" Retrofit key and every parser the "Edition" Gson.
 */
object NetworkUtils2 {

    @JvmStatic
    fun <S> createService(serviceClass: Class<S>): S = RetrofitHelper.createService(serviceClass, "EditionProto")

    @JvmStatic
    fun getGson(): Gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")

    @JvmStatic
    fun getGson2(): Gson = getGson()

    // A successful response with a null body is an error too.
    @JvmStatic
    fun <T> toResource(response: Response<T>): Resource<T> {
        val body = response.body()
        return if (body != null && response.isSuccessful) {
            Resource.success(body)
        } else {
            Resource.error(message = ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
