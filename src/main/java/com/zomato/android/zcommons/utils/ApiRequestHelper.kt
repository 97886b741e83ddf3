/*
 * Builds and sends API requests for api-call actions through a kit-specific Retrofit service.
 * triggerNetworkCall picks one request shape from the action's type, its encoding, and which of
 * postBody and postParams are present. It uses parseParamsJson and buildRequestParams to turn JSON
 * strings into fields, then enqueues the call with a tap callback that carries the response and
 * progress listeners. callsById is shared across calls: when an action asks to cancel the previous
 * call, the older call with the same id is cancelled before the new one is built, and the new one
 * is stored afterwards. A bad parse in parseParamsJson is tracked and yields an empty map, and any
 * exception while building the request yields no call at all.
 */
package com.zomato.android.zcommons.utils

import android.content.Context
import com.google.android.gms.internal.measurement.v
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.application.edition.commons.crashlogger.CrashLogger
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.lang.ref.WeakReference
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call

object ApiRequestHelper {
    /**
     * Calls keyed by action id. An entry is written only for actions with shouldCancelPreviousCall
     * set, so a later flagged action with the same id can cancel the call still in flight. The
     * stored value is null when building that request failed.
     */
    val callsById: HashMap<String?, Call<Any>?> = HashMap()

    /**
     * Merges every source into one JSON-body field map, and later writes win. postBody keys can
     * replace postback_params, and additionalPayload keys replace anything. Example: postParams
     * "p", postBody {"a":"1"} and additionalPayload {a=2} give {postback_params=p, a=2}.
     */
    fun buildRequestParams(
        postBody: String?,
        postParams: String?,
        customData: String?,
        additionalPayload: Map<String, String>?,
        commonsKitTag: String
    ): HashMap<String, Any> {
        val jsonParams = HashMap<String, Any?>()
        jsonParams["postback_params"] = postParams
        CommonsMapUtils.parseGenericJsonMap(postBody, commonsKitTag).entries.forEach {
            jsonParams[it.key.toString()] = it.value
        }
        // custom_data is parsed back into a JSON tree so that it goes out as a nested object. Text
        // that is not valid JSON leaves the key out.
        customData?.let {
            try {
                jsonParams["custom_data"] = JsonParser().parse(it)
            } catch (e: JsonSyntaxException) {
                if (v.a != null) CrashLogger.log(e)
            }
        }

        additionalPayload?.entries?.forEach {
            jsonParams[it.key] = it.value
        }

        // The cast is unchecked, so a null postParams still leaves postback_params mapped to null.
        return jsonParams as HashMap<String, Any>
    }

    /**
     * Parses a flat JSON object string into a map. Null input gives an empty map and tracks
     * nothing. Malformed input gives an empty map and sends a debug event carrying errorEffect
     * (callers pass the request URL), the raw string and commonsKitTag.
     */
    fun parseParamsJson(
        paramsJson: String?,
        commonsKitTag: String,
        errorEffect: String?
    ): Map<String, Any?> {
        return try {
            if (paramsJson != null) {
                val mapType = object : TypeToken<Map<String, String>>() {}.type
                // Parsing uses the kit's own Gson, so the adapters registered for that kit apply.
                BaseGsonParser.getGson(AdapterFactoryTypes.APP, CommonsKitRegistry.getKitName(commonsKitTag))
                    .fromJson<Map<String, Any?>>(paramsJson, mapType)
            } else {
                mapOf()
            }
        } catch (ex: Exception) {
            if (v.a != null) CrashLogger.log(ex)
            // var3 is always sent empty; the listener is still queried when present
            NetworkConfigHolder.commonsListener?.let {
                it.getDebugInfo()
                ""
            }.let { listenerInfo ->
                val builder = AppDebugEventsTracking.newBuilder()
                builder.setEventName(ZCommonsDebugEventsEventName.API_ACTION_DATA_EMPTY_PARAMS_EVENT_NAME)
                builder.vars = mapOf(
                    "var1" to (errorEffect ?: ""),
                    "var2" to (paramsJson ?: ""),
                    "var3" to (listenerInfo ?: ""),
                    "var4" to commonsKitTag
                )
                builder.track()
            }

            return mapOf()
        }
    }

    /**
     * Calls the api of an api-call action: the response goes to [responseCallback], the action's
     * progress (started / success / failure) to [listener], and its success or failure actions run
     * in [context]'s screen.
     */
    fun makeApiCall(
        commonsKitTag: String,
        actionApiData: ApiCallActionData?,
        responseCallback: ResponseCallback<Any>? = null,
        context: Context? = null,
        activityRef: WeakReference<out Context?>? = null,
        listener: ActionClickEvent? = null,
    ) = triggerNetworkCall(
        commonsKitTag = commonsKitTag,
        actionApiData = actionApiData,
        responseCallback = responseCallback,
        activityRef = activityRef?.get()?.let { WeakReference<Context>(it) },
        context = context ?: activityRef?.get(),
        clickActionCallback = listener,
    )

    /**
     * Triggers the network call described by [actionApiData].
     *
     * @param actionApiData: [ApiCallActionData] describing the api to be called
     *
     * @param responseCallback: Call back to handle the response after calling the api
     */
    fun triggerNetworkCall(
        commonsKitTag: String,
        actionApiData: ApiCallActionData?,
        responseCallback: ResponseCallback<Any>? = null,
        forceFormEncoding: Boolean = false,
        activityRef: WeakReference<Context>? = null,
        context: Context? = null,
        clickActionCallback: ActionClickEvent? = null,
        showLoader: Boolean? = false,
        showError: Boolean? = false,
        isCacheEnabled: Boolean? = true
    ) {
        // A null action sends nothing and fires no listener.
        if (actionApiData == null) return

        val externalCallback = WeakReference(responseCallback)
        val rawUrl = actionApiData.url
        var url = rawUrl ?: ""
        // Only absolute URLs whose host is on the API host are kept as is;
        // anything else, including relative paths, gets the kit base URL prefixed.
        if (rawUrl != null && !url.matches("""^[^/?#]*//[^/?#@]*\.apihost\.example(:\d+)?([/?#].*)?$""".toRegex())) {
            url = ZCommonsUtils.getCommonsUrl(commonsKitTag) + url
        }

        // The earlier call under this id is cancelled and forgotten before the new request is
        // built, so at most one flagged call per id stays tracked.
        if (actionApiData.shouldCancelPreviousCall == true) {
            callsById[actionApiData.id]?.cancel()
            callsById.remove(actionApiData.id)
        }

        val service = RetrofitHelper.createService(
            CommonsApiService::class.java, CommonsKitRegistry.getKitName(commonsKitTag)
        )

        val postBody = actionApiData.postBody
        val postParams = actionApiData.postParams
        // forceFormEncoding lets callers send a form even when the action names another encoding.
        val isRequestEncodingTypeFormUrlEncoded: Boolean =
            (forceFormEncoding || actionApiData.requestEncodingType == "application/x-www-form-urlencoded")
        // The action carries custom data as a map; it goes out as its JSON text.
        val customData: String? = actionApiData.customData?.let { Gson().toJson(it) }
        val additionalPayload = actionApiData.additionalPayload
        val requestEncodingType: String? = actionApiData.requestEncodingType
        val actionType: String? = actionApiData.type
        val isShouldEnableAllParams: Boolean? = actionApiData.shouldEnableAllParams

        // Branches are tried in order and the first match decides the request shape: forceGet,
        // JSON with all params, the three form cases, then the four combinations of postParams and
        // postBody. For example, a form-encoded action with both postParams and postBody takes the
        // postParams form branch, and its postBody is not sent.
        val call: Call<Any>? = try {
            when {
                actionType == "forceGet" -> {
                    // postParams, not postBody, supplies the GET query parameters. A malformed
                    // string yields a request with no parameters.
                    service.getWithParams(url, parseParamsJson(postParams, commonsKitTag, url))
                }

                requestEncodingType == "application/json" && isShouldEnableAllParams == true -> {
                    service.postFields(
                        url, buildRequestParams(
                            postBody,
                            postParams,
                            customData,
                            additionalPayload,
                            commonsKitTag
                        )
                    )
                }

                // The form branches send only postback_params or the parsed postBody plus the
                // extra payload. Custom data is never part of a form.
                isRequestEncodingTypeFormUrlEncoded && postParams != null -> {
                    service.postForm(
                        url, FormBody.Builder()
                            .apply {
                                add("postback_params", postParams)
                                additionalPayload?.entries?.forEach {
                                    add(it.key, it.value)
                                }
                            }.build()
                    )
                }

                isRequestEncodingTypeFormUrlEncoded && postBody != null -> {
                    service.postForm(
                        url, FormBody.Builder()
                            .apply {
                                parseParamsJson(
                                    postBody,
                                    commonsKitTag,
                                    url
                                ).entries.forEach { add(it.key, it.value as String) }
                                additionalPayload?.entries?.forEach {
                                    add(it.key, it.value)
                                }
                            }.build()
                    )
                }

                // Form encoding with neither postParams nor postBody sends only additionalPayload,
                // or an empty form when that is null.
                isRequestEncodingTypeFormUrlEncoded -> {
                    service.postForm(
                        url, FormBody.Builder()
                            .apply {
                                additionalPayload?.entries?.forEach {
                                    add(it.key, it.value)
                                }
                            }.build()
                    )
                }

                // This branch sends custom data as a nested JSON tree, as buildRequestParams does,
                // and does not send additionalPayload.
                postParams != null && postBody == null -> {
                    service.postFields(url, hashMapOf<String, Any?>().apply {
                        put("postback_params", postParams)
                        customData?.let {
                            try {
                                put("custom_data", JsonParser().parse(it))
                            } catch (e: JsonSyntaxException) {
                                if (v.a != null) CrashLogger.log(e)
                            }
                        }
                    })
                }

                postBody != null && postParams == null -> {
                    // "application/form-data" sends the parsed postBody as form fields, and a null
                    // value is sent as the text "null".
                    if (requestEncodingType == "application/form-data") {
                        val requestHashMap = parseParamsJson(postBody, commonsKitTag, url)
                        service.postForm(
                            url, FormBody.Builder()
                                .apply {
                                    requestHashMap.keys?.let {
                                        for (key in it) {
                                            add(key, requestHashMap[key].toString())
                                        }
                                    }
                                }
                                .build()
                        )
                    } else {
                        // postBody must be a JSON object here. Anything else throws, and the outer
                        // catch leaves no call.
                        val jsonObject = JSONObject(postBody)
                        if (customData != null) {
                            // Unlike the field-map branches, custom_data is put here as its JSON
                            // text, so it goes out as a string value. additionalPayload keys then
                            // overwrite body keys of the same name.
                            jsonObject.put("custom_data", customData)
                        }
                        additionalPayload?.entries?.forEach {
                            jsonObject.put(it.key, it.value)
                        }
                        service.postRawBody(
                            url,
                            jsonObject.toString()
                                .toRequestBody("application/json; charset=utf-8".toMediaType())
                        )
                    }
                }

                // additionalPayload is not sent here. postBody keys are added after
                // postback_params and can replace it, and custom_data is put last.
                postBody != null && postParams != null -> {
                    service.postFields(url, hashMapOf<String, Any?>().apply {
                        put("postback_params", postParams)
                        parseParamsJson(postBody, commonsKitTag, url).entries.forEach {
                            put(it.key, it.value)
                        }
                        customData?.let {
                            try {
                                put("custom_data", JsonParser().parse(it))
                            } catch (e: JsonSyntaxException) {
                                if (v.a != null) CrashLogger.log(e)
                            }
                        }
                    })
                }

                // Only additionalPayload is sent, or an empty map when that is null.
                postParams == null && postBody == null -> {
                    service.postFields(
                        url,
                        hashMapOf<String, Any>().apply {
                            additionalPayload?.entries?.forEach {
                                put(it.key, it.value)
                            }
                        }
                    )
                }

                else -> null
            }
        } catch (e: Exception) {
            // Any failure while building the request leaves call null, so nothing is enqueued and
            // onStarted does not fire.
            if (v.a != null) CrashLogger.log(e)
            null
        }

        if (actionApiData.shouldCancelPreviousCall == true) {
            // The call is stored after building even when it is null, and a null id is stored
            // under the empty string.
            callsById[actionApiData.id ?: ""] = call
        }
        // Fires only when there is a call to enqueue, since nothing would end the started state.
        if (call != null) clickActionCallback?.onStarted()
        // The tap callback receives both the weakly held and the directly held response callback,
        // along with the loader, error and cache flags passed in.
        call?.enqueue(
            ClickActionApiOnTapCallback(
                context = context,
                activityContext = activityRef,
                commonsKitTag = commonsKitTag,
                actionActionData = actionApiData,
                callbackWeakReference = externalCallback,
                actionTapCallback = clickActionCallback,
                responseCallback = responseCallback,
                isShowError = showError,
                isShowLoader = showLoader,
                isCacheEnabled = isCacheEnabled
            )
        )
    }
}
