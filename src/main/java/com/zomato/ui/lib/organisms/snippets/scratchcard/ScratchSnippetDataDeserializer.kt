package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.ui.lib.utils.GenericSnippetJsonDeserialiser
import java.lang.reflect.Type

/**
 * Parses a [ScratchSnippetData]: its "snippet" object is read as the snippet model its "type"
 * names (e.g. v2_image_text_snippet_type_40 or _74), so the scratch screens can branch on it.
 */
class ScratchSnippetDataDeserializer : GenericSnippetJsonDeserialiser() {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        val jsonObject = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val type = jsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString
        // deserializeSnippet reads the payload from a "data" member.
        val payload = JsonObject().apply { jsonObject.get("snippet")?.let { add("data", it) } }
        val snippet = deserializeSnippet(type, payload) as? com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
        return ScratchSnippetData(type, snippet)
    }
}
