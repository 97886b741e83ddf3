/*
 * Reads the "type" field from a JSON object and hands it, with the whole object, to the inherited
 * snippet parser. The type and the parsed result are wrapped in a PullToRefreshModel.
 */
package com.zomato.ui.lib.utils.rv.pulltorefresh

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.ui.lib.utils.GenericSnippetJsonDeserialiser
import java.lang.reflect.Type

class PullToRefreshDeserializer : GenericSnippetJsonDeserialiser() {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Any? {
        // With Gson, asJsonObject throws if the element is not a JSON object.
        val jsonObject: JsonObject? = json?.asJsonObject
        val typeElement: JsonElement? = jsonObject?.get("type")
        // A missing "type" field leaves type null, and the parser still receives it.
        val type = typeElement?.asString
        val snippetType = parseSnippetData(type, jsonObject)
        return PullToRefreshModel(type, snippetType)
    }
}
