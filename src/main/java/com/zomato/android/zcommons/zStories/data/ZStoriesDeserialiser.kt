/*
 * Turns one JSON story object into a ZStoriesNetworkData. It reads the page type, picks the model
 * class for that type, and parses the page payload into that class. Gson reaches it through the
 * @JsonAdapter on ZStoriesNetworkData, so each story in a list passes through here.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData.Companion.STORY_PAGE_TYPE
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData.Companion.STORY_PAGE_TYPE_1
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData.Companion.STORY_PAGE_TYPE_2
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData.Companion.STORY_PAGE_TYPE_3
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData.Companion.STORY_PAGE_TYPE_4
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData.Companion.STORY_PAGE_TYPE_5
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData.Companion.STORY_PAGE_TYPE_6
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData.Companion.STORY_PAGE_TYPE_7
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData.Companion.STORY_PAGE_TYPE_8
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import java.lang.reflect.Type

class ZStoriesDeserialiser : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        // A null element yields ZStoriesNetworkData(null, null); asJsonObject throws if the
        // element is not a JSON object.
        val jsonObject = json?.asJsonObject
        val storyPageType = jsonObject?.get(STORY_PAGE_TYPE)
        // Throws if the commons communicator has not been initialised yet
        CommunicatorHolder.communicator
        val appGson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
        // Parsing through Gson rather than calling asString turns a missing key into null instead
        // of throwing.
        val type = appGson?.fromJson(storyPageType, String::class.java)
        // Matching uses the lowercased type, so "Story_Page_Type_2" selects ZStoryType2Data; a
        // null or unlisted type gives no model type.
        val modelType: Type? = when(type?.lowercase()) {
            STORY_PAGE_TYPE_1 -> object : TypeToken<Any>() {}.type
            STORY_PAGE_TYPE_2 -> object : TypeToken<ZStoryType2Data>() {}.type
            STORY_PAGE_TYPE_3 -> object : TypeToken<ZStoryType3Data>() {}.type
            STORY_PAGE_TYPE_4 -> object : TypeToken<ZStoryType4Data>() {}.type
            STORY_PAGE_TYPE_5 -> object : TypeToken<ZStoryType5Data>() {}.type
            STORY_PAGE_TYPE_6 -> object : TypeToken<ZStoryType6Data>() {}.type
            STORY_PAGE_TYPE_7 -> object : TypeToken<ZStoryType7Data>() {}.type
            STORY_PAGE_TYPE_8 -> object : TypeToken<ZStoryType8Data>() {}.type
            else -> null
        }
        
        // Without a model type nothing is parsed, and the page data stays null.
        val storyPageData = modelType?.let {
            // The page data is stored under a key named after the original page type
            val dataJson = type?.let { pageType -> jsonObject?.get(pageType) }
            CommunicatorHolder.communicator
            BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")?.let { dataGson ->
                dataGson.fromJson<Any>(dataJson, it)
            }
        }

        // The result keeps the type string exactly as read, not the lowercased form used for
        // matching.
        return ZStoriesNetworkData(type, storyPageData)
    }
}
