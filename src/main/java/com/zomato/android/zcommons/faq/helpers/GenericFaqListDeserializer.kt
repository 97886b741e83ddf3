package com.zomato.android.zcommons.faq.helpers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.faq.models.GenericFaqSnippetData
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import java.io.Serializable
import java.lang.reflect.Type

/**
 * Reads one entry of the faq page: its "type" names the snippet, whose data sits under a key of the
 * same name, with the entry's "snippet_config" beside it. An unknown type keeps the type and leaves
 * data null, so one unfamiliar snippet does not fail the page.
 */
class GenericFaqListDeserializer : JsonDeserializer<GenericFaqSnippetData> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): GenericFaqSnippetData? {
        val jsonObject = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val type = jsonObject.get(KEY_TYPE)?.takeIf { it.isJsonPrimitive }?.asString
        val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, null)
        val data: Any? = try {
            when (type?.lowercase()) {
                TYPE_ACCORDION_5 -> AccordionSnippetType5Model(
                    parse(gson, jsonObject.get(type), AccordionSnippetDataType5::class.java),
                    config(gson, jsonObject),
                )
                TYPE_TEXT -> TextSnippetData(
                    parse(gson, jsonObject.get(type), TextSnippetTitle::class.java),
                    config(gson, jsonObject),
                )
                TYPE_IMAGE_TEXT_60 -> ImageTextType60Model(
                    parse(gson, jsonObject.get(type), ImageTextType60Section::class.java),
                )
                TYPE_EMPTY -> EmptySnippetModel(
                    parse(gson, jsonObject.get(type), EmptySnippetData::class.java),
                )
                else -> null
            }
        } catch (e: Exception) {
            // A malformed snippet is dropped, not the whole response.
            null
        }
        return GenericFaqSnippetData(type, data)
    }

    private fun <T> parse(gson: Gson, element: JsonElement?, clazz: Class<T>): T? =
        element?.takeIf { !it.isJsonNull }?.let { gson.fromJson(it, clazz) }

    private fun config(gson: Gson, jsonObject: JsonObject): SnippetConfig? =
        parse(gson, jsonObject.get(KEY_SNIPPET_CONFIG), SnippetConfig::class.java)

    /** An accordion question, with the radii and separator its config gives it in the list. */
    data class AccordionSnippetType5Model(
        val snippetData: AccordionSnippetDataType5? = null,
        val snippetConfig: SnippetConfig? = null,
    ) : Serializable

    /** A section title between the questions; its config may highlight it. */
    data class TextSnippetData(
        val titleData: TextSnippetTitle? = null,
        val snippetConfig: SnippetConfig? = null,
    ) : Serializable

    data class TextSnippetTitle(
        @Expose
        @SerializedName("title")
        val titleData: TextData? = null,
    ) : Serializable

    /** A titled group of image-text items (for example ways to reach support). */
    data class ImageTextType60Model(
        val snippetData: ImageTextType60Section? = null,
    ) : Serializable

    /** The group itself: its title, then its type 60 items in order. */
    data class ImageTextType60Section(
        @Expose
        @SerializedName("title")
        val titleData: TextData? = null,
        @Expose
        @SerializedName("items")
        val itemList: List<V2ImageTextSnippetType60Data>? = null,
    ) : Serializable

    /** Blank space between sections. */
    data class EmptySnippetModel(
        val snippetData: EmptySnippetData? = null,
    ) : Serializable

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_SNIPPET_CONFIG = "snippet_config"
        const val TYPE_ACCORDION_5 = "accordion_snippet_type_5"
        const val TYPE_TEXT = "text_snippet"
        const val TYPE_IMAGE_TEXT_60 = "v2_image_text_snippet_type_60"
        const val TYPE_EMPTY = "empty_snippet"
    }
}
