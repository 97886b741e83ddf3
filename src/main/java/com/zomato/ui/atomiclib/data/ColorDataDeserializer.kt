package com.zomato.ui.atomiclib.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.atomicProvider
import java.lang.reflect.Type

internal class ColorDataDeserializer : JsonDeserializer<ColorData> {

    /**
     * Builds ColorData from the JSON object; the theme bucket is parsed with the shared Gson instance.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ColorData {
        // asJsonObject throws if the element is not an object, such as an array or primitive.
        val obj = json?.asJsonObject
        // A key present with JSON null yields JsonNull, which is treated the same as an absent key
        // and gives null.
        val type = obj?.get(ColorData.TYPE)?.takeUnless { it.isJsonNull }?.asString

        // A missing alpha or transparency becomes null here, not the constructor defaults of 1.0
        // and 0.0.
        val colorObj = ColorData(
            type = type,
            tint = obj?.get(ColorData.TINT)?.takeUnless { it.isJsonNull }?.asString,
            darkType = obj?.get(ColorData.DARK_TYPE)?.takeUnless { it.isJsonNull }?.asString,
            darkTint = obj?.get(ColorData.DARK_TINT)?.takeUnless { it.isJsonNull }?.asString,
            transparency = obj?.get(ColorData.TRANSPARENCY)?.takeUnless { it.isJsonNull }?.asDouble,
            alpha = obj?.get(ColorData.ALPHA)?.takeUnless { it.isJsonNull }?.asDouble,
            bucketData = atomicProvider?.getGson()?.fromJson(
                obj?.get(ColorData.THEME_BUCKET),
                BucketData::class.java
            ),
        )
        // Left null when the key is absent, so callers can tell unset from false.
        obj?.get(ColorData.SHOULD_INVERT_FOR_THEME)?.takeUnless { it.isJsonNull }?.let {
            colorObj.shouldInvertForTheme = it.asBoolean
        }
        return colorObj
    }
}
