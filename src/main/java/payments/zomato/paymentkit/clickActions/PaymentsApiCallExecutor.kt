/*
 * Builds and sends a payments API request from ApiCallActionData and routes the reply to
 * ClickActionPaymentsApiCallOnTapTriggerNetworkCall1. The request shape depends on the encoding
 * type and on which of postParams and postBody are present. Form-encoded calls become form bodies
 * and the others become JSON maps or a JSON request body, with additionalPayload and customData
 * merged in only for some shapes. Any failure while building the request is reported to tracking
 * and leaves no call to send.
 */
package payments.zomato.paymentkit.clickActions

import android.content.Context
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.utils.CommonsApiService
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.tracking.PaymentsTrackingUtils
import java.lang.ref.WeakReference
import retrofit2.Call

object PaymentsApiCallExecutor {

    /**
     * Reads a flat JSON object into string pairs. On any failure, such as malformed JSON, the
     * exception is reported and an empty map comes back, so callers simply add no fields from the
     * body.
     */
    fun parseJsonMap(json: String): Map<String, String> {
        return try {
            BaseGsonParser.getGson(
                AdapterFactoryTypes.APP,
                "payments"
            ).fromJson(json, object : TypeToken<Map<String,String>>(){}.type)
        } catch (e: Exception){
            PaymentsTrackingUtils.dispatchExceptionTracking(PaymentKitConfig.tracker, Exception(e), null)
            emptyMap()
        }
    }

    fun executeApiCall(data: ApiCallActionData?, context: Context?, listener: ActionClickEvent?) {
        // Passed as both silence flags below, so configured actions and action lists run whenever
        // a context is present.
        val isSilent = false
        if (data != null) {
            val weakCallbackRef = WeakReference<ResponseCallback<Any?>>(null)

            // The environment's base URL, or a fixed default when none is configured, is joined to
            // data.url by plain concatenation, with no separator added.
            var responseUrl = (PaymentKitConfig.environmentData?.paymentsBaseUrl ?: "https://payments-api.example") + data.url

            val api = RetrofitHelper.createService(CommonsApiService::class.java, "payments")

            val postBody = data.postBody
            val postParams = data.postParams
            val isFormEncoded = data.requestEncodingType == "application/x-www-form-urlencoded"
            val additionalPayload = data.additionalPayload

            val customData = data.customData



            var networkCall : Call<Any>? = null
            try {
                // In form-encoded mode postParams wins, and postBody is ignored when postParams is
                // present. With neither, the form holds only additionalPayload entries and may be
                // empty.
                if (isFormEncoded) {
                    if(postParams != null) {
                        val formBuilder = FormBody.Builder()
                        formBuilder.add("postback_params", postParams)

                        if (additionalPayload != null) {
                            for (entry in additionalPayload.entries) {
                                formBuilder.add(entry.key, entry.value)
                            }
                        }
                        networkCall = api.postFormBody(responseUrl, formBuilder.build())

                    }
                    else if(postBody != null){
                        val formBuilder = FormBody.Builder()
                        // Fields parsed from postBody come first, then additionalPayload entries;
                        // FormBody keeps both values if a key repeats.
                        for (entry in parseJsonMap(postBody)) {
                            formBuilder.add(entry.key, entry.value)
                        }
                        if (additionalPayload != null) {
                            for (entry in additionalPayload.entries)
                                formBuilder.add(entry.key, entry.value)
                        }

                        networkCall = api.postFormBody(responseUrl, formBuilder.build())
                    }
                    else {
                        val formBuilder = FormBody.Builder()
                        if (additionalPayload != null) {
                            for (entry in additionalPayload.entries)
                                formBuilder.add(entry.key, entry.value)
                        }
                        networkCall = api.postFormBody(responseUrl, formBuilder.build())
                    }
                }

                else if (postParams != null && postBody == null) {
                    val map: HashMap<String, Any> = hashMapOf(Pair("postback_params", postParams))
                    if (customData != null) {
                        try {
                            // Round-tripping customData through Gson yields a JsonElement, so it
                            // is sent as nested JSON. On a syntax error the exception is reported
                            // and custom_data is left out.
                            map["custom_data"] =  JsonParser.parseString(com.google.gson.Gson().toJson(customData))
                        } catch (e: JsonSyntaxException){
                            PaymentsTrackingUtils.dispatchExceptionTracking(PaymentKitConfig.tracker, Exception(e), null)
                        }
                    }
                    networkCall = api.postMap(responseUrl, map)
                } else if (postBody != null && postParams == null) {
                    // The form-data variant sends only the parsed postBody fields; customData and
                    // additionalPayload are not included.
                    if(data.requestEncodingType == "application/form-data"){
                        val responseMap = parseJsonMap(postBody)
                        val formBuilder = FormBody.Builder()
                        for(key in responseMap.keys){
                            formBuilder.add(key, "${responseMap[key]}")
                        }
                        networkCall = api.postFormBody(responseUrl, formBuilder.build())
                    }
                    else {
                        // JSONObject throws for a body that is not a JSON object. The outer catch
                        // reports it, and no call is made.
                        val json = JSONObject(postBody)
                        if (customData != null) {
                            json.put("custom_data", customData)
                        }
                        // additionalPayload is written after custom_data, so a payload key named
                        // custom_data replaces it. For example, postBody {"a":1} with payload a=2
                        // sends a as "2".
                        if (additionalPayload != null) {
                            for (entry in additionalPayload.entries) {
                                json.put(entry.key, entry.value)
                            }
                        }
                        networkCall = api.postRequestBody(responseUrl, json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
                    }
                } else if(postBody != null && postParams != null) {
                    val responseMap = hashMapOf<String, Any>(Pair("postback_params", postParams))
                    val responseMap2 = parseJsonMap(postBody)
                    // Body entries are written over the map, so a postback_params key inside
                    // postBody replaces postParams. custom_data is set afterwards and overrides
                    // any body value of that key.
                    for (entry in responseMap2.entries) {
                        responseMap[entry.key] = entry.value
                    }
                    if (customData != null) {
                        try {
                            responseMap["custom_data"] =  JsonParser.parseString(com.google.gson.Gson().toJson(customData))
                        } catch (e: JsonSyntaxException){
                            PaymentsTrackingUtils.dispatchExceptionTracking(PaymentKitConfig.tracker, Exception(e), null)
                        }
                    }

                    networkCall = api.postMap(responseUrl, responseMap)

                } else if(postParams == null && postBody == null ) {
                    val responseMap = hashMapOf<String, Any>()
                    if (additionalPayload != null) {
                        for (entry in additionalPayload.entries) {
                            responseMap[entry.key] = entry.value
                        }
                    }
                    networkCall = api.postMap(responseUrl, responseMap)
                }
            }
            catch (e: Exception){
                PaymentsTrackingUtils.dispatchExceptionTracking(PaymentKitConfig.tracker, Exception(e), null)
            }

            // onStarted fires only when a call was built; if building threw, the listener hears
            // neither start nor result.
            if (networkCall != null) listener?.onStarted()
            // The weak reference is empty and the strong callback is null, so results reach only
            // the listener and the configured actions.
            networkCall?.enqueue(ClickActionPaymentsApiCallOnTapTriggerNetworkCall1(weakCallbackRef,
                null, listener, data,
                isSilent, context, isSilent))
        }
    }
}
