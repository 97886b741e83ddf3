/*
 * Fetches the home list page over the network and publishes its loading, success or error state
 * through one MutableLiveData. fetchData first posts loading, then copies the configured request
 * with the page id as its body and hands it to ApiRequestHelper, with this object as the callback.
 * onSuccess or onFailure then posts the final state. The untyped response is turned into
 * HomeListGenericResponse through Gson, and a failed parse becomes an error state.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import androidx.lifecycle.MutableLiveData
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.android.zcommons.genericHeaderFragmentComponents.interfaces.LiveDataFetcher
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

class HomeListGenericRepoImpl(
    val apiCallData: ApiCallActionData = ApiCallActionData("v2/feedingindia/homepage")
) : LiveDataFetcher, ResponseCallback<Any> {

    override fun getLiveData(): MutableLiveData<Resource<HomeListGenericResponse>> = responseLiveData
    /**
     * One instance shared by every fetch and returned by getLiveData, so a new fetch's loading
     * state replaces the previous result for all observers.
     */
    val responseLiveData = MutableLiveData<Resource<HomeListGenericResponse>>()

    override fun fetchData(pageId: String?) {
        // setValue rather than postValue, so this must run on the main thread or LiveData throws.
        responseLiveData.setValue(Resource.ResourceFactory.loading<HomeListGenericResponse>())
        // Fails early when the communicator has not been initialised yet.
        CommunicatorHolder.communicator
        // Each call works on a copy, so the shared apiCallData keeps its configured postBody. A
        // null pageId falls back to that configured body.
        // ApiCallActionData is open, not a data class: the copy is built field by field.
        val localApiCallData = with(apiCallData) {
            ApiCallActionData(
                url, pageId ?: postBody, postParams, successAction, failureAction, id, type, requestType,
                requestEncodingType, shouldCancelPreviousCall, customData, additionalPayload, shouldEnableAllParams
            )
        }
        localApiCallData.additionalPayload = apiCallData.additionalPayload
        ApiRequestHelper.triggerNetworkCall("Edition", localApiCallData, this, false)
    }

    override fun onFailure(error: Throwable?) {
        // A null error still gives an error state, with a null message.
        responseLiveData.setValue(Resource.ResourceFactory.error<HomeListGenericResponse>(message = error?.message))
    }

    override fun onSuccess(response: Any) {
        // The anonymous TypeToken subclass keeps the generic type so Gson knows the target class.
        val type = object : TypeToken<HomeListGenericResponse>() {}.type
        val model: HomeListGenericResponse? = try {
            // Fails early when the communicator has not been initialised yet.
            CommunicatorHolder.communicator
            val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
            // Going through toJsonTree rebuilds whatever object the network layer delivered as a
            // JSON tree before mapping it onto the model; asJsonObject throws when the tree is not
            // an object, which lands in the catch below.
            gson.fromJson(gson.toJsonTree(response).asJsonObject, type)
        } catch (e: Exception) {
            // Logging runs only when v.a is non-null; either way the null result becomes an error
            // state below.
            if (v.a != null) {
                CrashLogger.logException(e)
            }
            null
        }
        if (model != null) {
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackByType(model, "page_success", null)
            }
            responseLiveData.setValue(Resource.ResourceFactory.success(model))
        } else {
            // Unlike onFailure, this error state carries no message.
            responseLiveData.setValue(Resource.ResourceFactory.error<HomeListGenericResponse>())
        }
    }
}
