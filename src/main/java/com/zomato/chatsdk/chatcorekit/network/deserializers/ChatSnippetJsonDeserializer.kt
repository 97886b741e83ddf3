/*
 * Parses snippet JSON into ChatSnippetResponseData by overriding both entry points of the shared
 * SnippetJsonDeserializer and routing them to parseSnippet. Config fields are read with the global
 * Gson and copied onto a new snippet object. The snippet type comes from layout_config when that
 * config gives one, and otherwise from the type field. Five chat-only types are decoded here into
 * chat models. Every other type, and any chat type whose payload decodes to null, goes to the
 * inherited parseSnippetData.
 */
package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.zomato.chatsdk.chatcorekit.network.response.BlankCanvasData
import com.zomato.chatsdk.chatcorekit.network.response.BubbleConfigData
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.response.ChatMultiItemSelectionSnippetContent
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionBottomSheetComponentResponse
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.getGson
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.SnippetJsonDeserializer
import java.io.Serializable
import java.lang.reflect.Type

class ChatSnippetJsonDeserializer : SnippetJsonDeserializer() {
    override fun deserialize(jsonElement: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ChatSnippetResponseData {
        return parseSnippet(jsonElement)
    }

    override fun deserializeSnippet(jsonElement: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SnippetResponseData {
        return parseSnippet(jsonElement)
    }

    fun parseSnippet(jsonElement: JsonElement?): ChatSnippetResponseData {
        val root = jsonElement?.asJsonObject
        // If getGson() returns null, each of these values is null and the snippet is built without
        // configs.
        val mLayoutData = getGson()?.fromJson(root?.get("layout_config"), LayoutData::class.java)
        var mType = getGson()?.fromJson(root?.get("type"), String::class.java)
        val mSnippetConfig = getGson()?.fromJson(root?.get("snippet_config"), SnippetConfig::class.java)
        val mLoadMoreConfig = getGson()?.fromJson(root?.get("load_more_config"), LoadMoreConfig::class.java)
        // component_id takes priority; id is read only when component_id is absent.
        val mId = getGson()?.fromJson(root?.get("component_id") ?: root?.get("id"), String::class.java)
        val spacingConfig = getGson()?.fromJson(root?.get("spacing_config"), SpacingConfigData::class.java)
        val bubbleConfig = getGson()?.fromJson(root?.get("bubble_config"), BubbleConfigData::class.java)
        // form_data is decoded as a ChatSnippetResponseData, and its raw text is also kept further
        // down.
        val formData = getGson()?.fromJson(root?.get("form_data"), ChatSnippetResponseData::class.java)
        val snippet = ChatSnippetResponseData()

        snippet.id = mId
        snippet.layoutData = mLayoutData
        // layoutData.snippetType overrides the top-level type. For example, type "text" with a
        // layout snippetType of "chat_header_type_1" is treated as a chat header. mType is then
        // reset so the branch below uses the same resolved value.
        snippet.type = mLayoutData?.snippetType ?: mType
        mType = snippet.type

        // Chat-specific snippet types are parsed here, all others by the base deserializer
        val mSnippetData: Any? = when (mType) {
            "item_selection_snippet",
            "chat_separator",
            "chat_header_type_1",
            "blank_canvas",
            "itemselection_bottomsheet_component" -> {
                // The payload sits under "data", or, when that key is absent, under a key named
                // after the type.
                val elem = root?.get("data") ?: mType?.let {root?.get(it)}
                elem?.let {
                    // This uses atomicProvider's Gson rather than getGson(). A null provider or a
                    // missing payload gives null, which sends the snippet to parseSnippetData.
                    atomicProvider?.getGson()?.fromJson(elem, when (mType) {
                        "item_selection_snippet" -> ChatMultiItemSelectionSnippetContent::class.java
                        "chat_separator" -> ZSeparatorWithTextData::class.java
                        "chat_header_type_1" -> ChatHeaderData::class.java
                        "blank_canvas" -> BlankCanvasData::class.java
                        "itemselection_bottomsheet_component" -> ItemSelectionBottomSheetComponentResponse::class.java
                        else -> null
                    })
                }
            }
            else -> null
        } ?: parseSnippetData(snippet.type, jsonElement?.asJsonObject)
        // parseSnippetData has already received the resolved type and the original object, so a
        // layout-driven type also applies to non-chat snippets.
        snippet.snippetData = mSnippetData
        snippet.snippetConfig = mSnippetConfig
        snippet.loadMoreConfig = mLoadMoreConfig
        snippet.spacingConfig = spacingConfig
        snippet.bubbleConfig = bubbleConfig
        snippet.formData = formData
        // The raw form_data text is kept beside the decoded formData and is null when the key is
        // missing.
        snippet.formDataRawJSON = root?.get("form_data")?.toString()

        return snippet
    }
}
