/*
 * Builds a SubTabV2 from a JSON object by reading its "type" string and passing that string, with
 * the whole object, to the inherited deserializeJson, whose result becomes data.
 */
package com.library.zomato.ordering.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.ui.lib.utils.GenericSnippetJsonDeserialiser
import java.lang.reflect.Type

class SubTabV2Deserializer : GenericSnippetJsonDeserialiser() {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        // A null json leaves jsonObject and typeE null, so the type is null.
        val jsonObject = json?.getAsJsonObject()
        val typeE = jsonObject?.get(SubTabV2.TYPE)

        return SubTabV2(typeE?.getAsString(), deserializeJson(typeE?.getAsString(), jsonObject))
    }

}
