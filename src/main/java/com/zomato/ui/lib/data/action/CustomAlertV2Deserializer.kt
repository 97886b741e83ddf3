/*
 * Builds CustomAlertV2ActionData from a JSON object: it reads the type string, resolves that
 * string to a Java type, and parses the object's member named after the type with the shared Gson.
 * An unresolved type or absent Gson still yields the data, with a null payload.
 */
package com.zomato.ui.lib.data.action

import com.google.android.gms.internal.measurement.v
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.AtomicUiKit
import java.lang.reflect.Type

class CustomAlertV2Deserializer : JsonDeserializer<Any> {
  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): Any? {
    val customAlertV2ActionData = json?.asJsonObject
    customAlertV2ActionData?.let { jsonObject ->
      val alertType = jsonObject.get("type")?.asString
      alertType?.let {
        val typeResolver = v.a
        val alertDataType = typeResolver?.resolveType(alertType)
        // The alert payload is stored under a key equal to the alert type
        val jsonElement = jsonObject.get(alertType)
        val alertDataModel = if (alertDataType != null) {
          AtomicUiKit.atomicProvider?.getGson()?.let { gson ->
            gson.fromJson<Any>(jsonElement, alertDataType)
          }
        } else {
          null
        }
        return  CustomAlertV2ActionData(alertType, alertDataModel)
      }
    }
    // Reached when json is null or has no type member, so Gson gets null.
    return null
  }
}
