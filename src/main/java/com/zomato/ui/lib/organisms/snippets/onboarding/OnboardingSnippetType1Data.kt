/*
 * Turns one onboarding snippet's JSON into OnboardingSnippetType1Data. A custom Gson deserializer
 * chooses the class of a nested config object from the snippet's "type" value, then reads title,
 * subtitle, click action and background color one at a time. Each nested parse goes through the
 * shared gson held by atomicProvider, so when that provider or its gson is null, every parsed
 * field comes out null.
 */
package com.zomato.ui.lib.organisms.snippets.onboarding

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.lang.reflect.Type
import java.util.Locale

/**
 * Makes Gson route every parse of this class through the deserializer below instead of reflective
 * field mapping.
 */
@JsonAdapter(OnboardingSnippetType1Data.OnboardingSnippetType1JsonDeserializer::class)
data class OnboardingSnippetType1Data (
        @SerializedName("id") @Expose var id : String? = null,
        @SerializedName("bg_color") @Expose var bgColor : ColorData? = null,
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
        @SerializedName("type") @Expose val type: String? = null,
        val configData: Any? = null,
        @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null
): UniversalRvData, RvDataHelper {

    /**
     * JSON keys read by the deserializer; the three config types are matched against the
     * lowercased "type" value.
     */
    companion object {
        const val TYPE_KEY = "type"
        const val TYPE_INPUT = "input"
        const val TYPE_OTP = "otp"
        const val TYPE_INFO = "text_info"
        const val TYPE_TITLE = "title"
        const val TYPE_SUBTITLE = "subtitle"
        const val TYPE_CLICK_ACTION = "click_action"
        const val TYPE_BGCOLOR = "bg_color"
    }

    class OnboardingSnippetType1JsonDeserializer: JsonDeserializer<OnboardingSnippetType1Data> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): OnboardingSnippetType1Data {
            // A non-object element makes asJsonObject throw, while a null element leaves jsonObj
            // null and all fields null.
            val jsonObj = json?.asJsonObject

            val key = atomicProvider?.gson?.fromJson(jsonObj?.get(TYPE_KEY), String::class.java)

            // For example, "OTP" lowercases to "otp" and selects OTPConfigData, while an unknown
            // type or a missing one leaves configType and therefore configData null.
            val configType:Type? = when(key?.lowercase(Locale.getDefault())) {
                TYPE_INPUT -> object : TypeToken<InputConfigData>() {}.type
                TYPE_OTP -> object : TypeToken<OTPConfigData>() {}.type
                TYPE_INFO -> object : TypeToken<TextInfoConfigData>() {}.type
                else -> null
            }

            // The config is stored under the field whose name is the type value itself
            val configData = configType?.let { configTypeValue ->
                val configJson = jsonObj?.get(key)
                // The result is typed Any?, so readers must cast it to the class chosen above.
                atomicProvider?.gson?.let { it.fromJson<Any?>(configJson, configTypeValue) }
            }

            val title = atomicProvider?.gson?.fromJson(jsonObj?.get(TYPE_TITLE), TextData::class.java)
            val subtitle = atomicProvider?.gson?.fromJson(jsonObj?.get(TYPE_SUBTITLE), TextData::class.java)
            val clickAction = atomicProvider?.gson?.fromJson(jsonObj?.get(TYPE_CLICK_ACTION), ActionItemData::class.java)
            val bgColor = atomicProvider?.gson?.fromJson(jsonObj?.get(TYPE_BGCOLOR), ColorData::class.java)

                // The id field is not set here, so it stays null, and type keeps the value exactly
                // as it was read, without lowercasing.
                return OnboardingSnippetType1Data(
                    title = title,
                    subtitle = subtitle,
                    configData = configData,
                    clickAction = clickAction,
                    bgColor = bgColor,
                    type = key)
        }

    }
}
