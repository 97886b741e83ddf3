/*
 * Builds a SnippetConfigSeparator from a JSON object using the Gson instance supplied by
 * atomicProvider. The separator type is read from "type", which may be a plain string or a nested
 * object holding its own "type". The colors, triangle, title, id, animation flag, margin and
 * spacing are then parsed field by field. Only the "triangle" type gets a typed payload
 * (IndicatorTypeSeparator); for any other type, data stays null. Without a Gson instance every
 * parsed field is null, but a separator is still returned whenever "type" is present.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.SnippetSpacingConfigData
import java.lang.reflect.Type

class SnippetSeparatorDataDeserializer : JsonDeserializer<Any?> {
    /**
     * Read once, when the deserializer is constructed; if it is null, every gson?.fromJson call
     * below yields null.
     */
    val gson: Gson? = atomicProvider?.gson

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        if (json != null) {
            // Gson throws here when the element is an array or a primitive rather than an object.
            val jsonObject = json.asJsonObject
            val typeElement = jsonObject.get(TYPE)
            // With no "type" key the method falls through to the final return null.
            if (typeElement != null) {
                val type =
                    if (typeElement is JsonObject) {
                        // Nested form, for example {"type": {"type": "triangle"}}, yields
                        // "triangle".
                        typeElement.asJsonObject.get(TYPE).asString
                    } else {
                        typeElement.asString
                    }

                val colorData = gson?.fromJson(jsonObject.get(COLOR), ColorData::class.java)

                // Triangle config may come under "type_triangle" or "triangle"
                var triangleData =
                    gson?.fromJson(jsonObject.get(TYPE_TRIANGLE), TriangleData::class.java)
                // "type_triangle" wins, and "triangle" is read only when the first gave nothing;
                // for a "triangle" separator the same "triangle" key can also be the payload read
                // below.
                if (gson == null || triangleData == null) {
                    triangleData = gson?.fromJson(jsonObject.get(TRIANGLE), TriangleData::class.java)
                }
                // The "bg_color" value is held as titleData and passed on as bgColor.
                val titleData = gson?.fromJson(jsonObject.get(BG_COLOR), ColorData::class.java)
                val gradientColorData =
                    gson?.fromJson(jsonObject.get(GRADIENT), GradientColorData::class.java)
                val title = gson?.fromJson(jsonObject.get(TITLE), TextData::class.java)
                val id = gson?.fromJson(jsonObject.get(ID), String::class.java)
                // Gson returns null for an absent key, so each of these fields is null when its
                // key is missing.
                val shouldAnimate =
                    gson?.fromJson(jsonObject.get(SHOULD_ANIMATE), java.lang.Boolean.TYPE)
                val margin =
                    gson?.fromJson(jsonObject.get(MARGIN), MarginConfigData::class.java)
                val spacingConfigData = gson?.fromJson(jsonObject.get(CONFIG_SPACING_DATA),SnippetSpacingConfigData::class.java)

                // Matching is case-insensitive, so "Triangle" also selects the triangle payload,
                // while the original casing is still used for key lookups and for separatorType.
                val parsedType = type?.lowercase()
                val clazz = when (parsedType) {
                    SEPARATOR_TRIANGLE -> {
                        object : TypeToken<IndicatorTypeSeparator>() {}.type
                    }
                    else -> {
                        null
                    }
                }
                // Example: type "triangle" with no "triangle" key but a "data" object parses
                // "data" as IndicatorTypeSeparator; if the first key found is present, later keys
                // are ignored.
                val data = clazz?.let {
                    // Payload is read from the key named by the type, then "data", then "type_<type>"
                    var jsonElement = jsonObject.get(type)
                    if (jsonElement == null)
                    {
                        jsonElement = jsonObject.get("data")
                            ?:jsonObject.get(TYPE+"_"+type)
                    }
                   val value = jsonElement
                    if (value != null && gson != null) {
                        return@let gson.fromJson<Any?>(value, it)
                    } else return@let null
                }
                // Keeps the type string as received, not lowercased, alongside the spacing config.
                val separatorType: SnippetConfigSeparatorType =
                    SnippetConfigSeparatorType(
                        type = type,
                        spacingConfig = spacingConfigData,
                    )

                return SnippetConfigSeparator(
                    separatorType = separatorType,
                    data = data,
                    colorData = colorData,
                    triangleData = triangleData,
                    bgColor = titleData,
                    gradientColor = gradientColorData,
                    title = title,
                    id = id,
                    shouldAnimate = shouldAnimate,
                    margin = margin
                )
            }
        }
        return null
    }

    /**
     * SEPARATOR_TRIANGLE and TRIANGLE share the value "triangle": one is matched against the type
     * value, the other is used as a JSON key.
     */
    companion object {
        const val TYPE = "type"
        const val COLOR = "color"
        const val BG_COLOR = "bg_color"
        const val GRADIENT = "gradient"
        const val SEPARATOR_TRIANGLE = "triangle"
        const val TITLE = "title"
        const val ID = "id"
        const val TRIANGLE = "triangle"
        const val TYPE_TRIANGLE = "type_triangle"
        const val SHOULD_ANIMATE = "should_animate"
        const val MARGIN = "margin"
        const val CONFIG_SPACING_DATA ="spacing_config_data"
    }
}
