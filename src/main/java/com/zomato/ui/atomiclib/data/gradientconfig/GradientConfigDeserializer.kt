/*
 * Turns gradient JSON into a GradientConfig. deserialize reads the "type" string and picks the
 * settings object, then parseGradient maps "linear" or "radial" to a settings class and lets the
 * shared atomicProvider Gson build it. Any parsing exception is caught, logged only when a
 * provider exists, and gives null.
 */
package com.zomato.ui.atomiclib.data.gradientconfig

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.init.atomicProvider
import java.lang.reflect.Type

class GradientConfigDeserializer : JsonDeserializer<GradientConfig?> {
    companion object {
        fun parseGradient(typeString: String?, jsonObject: JsonObject?): GradientSettings? {
            // Any other type, including a null one, ends here with null settings.
            val gradientType = when (typeString) {
                "linear" -> object : TypeToken<LinearGradientConfig>() {}.type
                "radial" -> object : TypeToken<RadialGradientConfig>() {}.type
                else -> null
            } ?: return null
            // Gives null when there is no provider or it has no Gson.
            return atomicProvider?.gson?.fromJson<GradientSettings>(jsonObject, gradientType)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GradientConfig? {
        return try {
            val jsonObject = json?.asJsonObject

            val typeString = jsonObject?.get("type")?.asString
            // Settings sit under the key named by the type, or under "data" otherwise
            val settingsObject =
                jsonObject?.getAsJsonObject(typeString) ?: jsonObject?.getAsJsonObject("data")
            val settings = parseGradient(typeString, settingsObject)
            // The config keeps the raw type even without settings, so {"type":"sweep"} gives
            // GradientConfig("sweep", null).
            GradientConfig(typeString, settings)
        } catch (ex: Exception) {
            if (atomicProvider != null) {
                CrashLogger.logException(ex)
            }
            null
        }
    }
}
