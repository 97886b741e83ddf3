package com.application.edition.network

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.DistrictApp
import com.google.gson.Gson
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Y
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Error carries no data and a generic message; a successful response with a null body is also an
 * error.
 */
fun <T> Response<T>.toResource(): Resource<T> =
    body()?.takeIf { isSuccessful }.let {
        if (it != null) Resource.success(it)
        else Resource.error(
            null,
            ResourceUtils.getString(R.string.something_went_wrong)
        )
    }


/**
 * Every service shares the "EditionProto" key, so they use the same Retrofit setup.
 */
fun <S> createService(serviceClass: Class<S>): S =
    RetrofitHelper.createService(
        serviceClass, "EditionProto"
    )

fun getGson(): Gson {
    return BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
}

/**
 * The launched coroutine has an empty body and never touches the context.
 */
fun putUUIDinPrefs(context: DistrictApp) {
    GlobalScope.launch(Y.a) {
    }
}
