/*
 * Holds a cart refresh request read from JSON, with a custom Gson deserializer that builds it
 * field by field. The deserializer reads the flags and form fields, then, when request_body_type
 * names a known type, parses the object stored under that same key into a typed body. Only "order"
 * is known, matched case-insensitively, giving SelectedTicketItemsData; any other type leaves the
 * body null.
 */
package com.zomato.android.zcommons.refreshAction

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale

/**
 * The adapter replaces reflective parsing, so the "data" name on requestBodyData is never read
 * when this class is deserialized.
 */
@JsonAdapter(RefreshGenericCartData.RefreshGenericCartDeserializer::class)
data class RefreshGenericCartData(
    @Expose @SerializedName("should_piggyback_request") val piggyBackRequest: Boolean? = null,
    @Expose @SerializedName("form_key") val formKey: String? = null,
    @Expose @SerializedName("form_value") var formValue: String? = null,
    @Expose @SerializedName("request_body_type") val requestBodyType: String? = null,
    @Expose @SerializedName("data") val requestBodyData: Any? = null,
    @Expose @SerializedName("should_show_loader") val shouldShowLoader: Boolean? = true
) : Serializable {

    companion object {
        const val KEY_REQUEST_BODY_TYPE = "request_body_type"
        const val KEY_SHOULD_PIGGYBACK_REQUEST = "should_piggyback_request"
        const val KEY_SHOULD_SHOW_LOADER = "should_show_loader"
        /**
         * Both this and TYPE_ORDER hold "order"; only TYPE_ORDER is matched in the deserializer.
         */
        const val TYPE_SELECTED_TICKET_ITEMS = "order"
        const val FORM_KEY = "form_key"
        const val FORM_VALUE = "form_value"
        const val TYPE_ORDER = "order"
    }

    data class SelectedTicketItemsData(
        @Expose @SerializedName("key") val key: String? = null,
        @Expose @SerializedName("value") var value: String? = null,
        @Expose @SerializedName("type") val type: String? = null
    ) : Serializable

    class RefreshGenericCartDeserializer : JsonDeserializer<RefreshGenericCartData> {
        override fun deserialize(
                json: JsonElement?,
                typeOfT: Type?,
                context: JsonDeserializationContext?
        ): RefreshGenericCartData {
            // Throws if the JSON is not an object; a null input gives a null object, and every
            // field below is then null except the loader flag.
            val jsonObject = json?.getAsJsonObject()

            // Fails fast when the commons kit communicator has not been initialised
            CommunicatorHolder.communicator
            val piggyBackRequest = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition").fromJson(
                    jsonObject?.get(KEY_SHOULD_PIGGYBACK_REQUEST),
                Boolean::class.javaPrimitiveType
            )
            val formKeyElement = jsonObject?.get(FORM_KEY)
            val formValueElement = jsonObject?.get(FORM_VALUE)
            val requestBodyTypeElement: JsonElement? = jsonObject?.get(KEY_REQUEST_BODY_TYPE)
            // A missing loader flag becomes true at construction below, matching the constructor
            // default.
            val richTextData: Boolean? = jsonObject?.get(KEY_SHOULD_SHOW_LOADER)?.getAsBoolean()

            val formKey: String? = formKeyElement?.getAsString()
            val formValue: String? = formValueElement?.getAsString()
            val requestBodyType: String? = requestBodyTypeElement?.getAsString()
            val requestBodyTypeElementValue: String? = requestBodyTypeElement?.getAsString()
            var requestBodyData: Any? = null

            // Example: "ORDER" lowercases to "order" and selects SelectedTicketItemsData; "cart"
            // or a missing type gives null and skips body parsing.
            val dataType:Class<out Any>? = when(requestBodyTypeElementValue?.lowercase(
                Locale.ROOT)) {
                TYPE_ORDER -> SelectedTicketItemsData::class.java
                else -> null
            }

            dataType?.let {
                // The body is looked up under the request_body_type value as sent, not under
                // "data": {"request_body_type":"order","order":{"key":"k","value":"v"}} yields
                // SelectedTicketItemsData(key="k", value="v", type=null).
                val dataElement = jsonObject?.get(requestBodyTypeElementValue)
                CommunicatorHolder.communicator
                requestBodyData =  BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition").fromJson(
                    dataElement, dataType)
            }

            // requestBodyType keeps the raw string; only its lowercase form chose the body class.
            return RefreshGenericCartData(
                    piggyBackRequest,
                    formKey,
                    formValue,
                    requestBodyType,
                    requestBodyData,
                    shouldShowLoader = richTextData?: true
            )
        }
    }
}
