/*
 * Holds one story page as a type string plus a payload whose class depends on that type. The
 * @JsonAdapter annotation sends Gson parsing of this class through ZStoriesDeserialiser, which
 * fills both fields.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(ZStoriesDeserialiser::class)
data class ZStoriesNetworkData(
    @Expose @SerializedName(STORY_PAGE_TYPE) val type: String? = null,
    val storyPageData: Any? = null
) : Serializable {

    companion object {
        /**
         * This is both the JSON key read for the type and the serialized name of type; the
         * numbered values below are compared with the lowercased type.
         */
        const val STORY_PAGE_TYPE = "story_page_type"
        const val STORY_PAGE_TYPE_1 = "story_page_type_1"
        const val STORY_PAGE_TYPE_2 = "story_page_type_2"
        const val STORY_PAGE_TYPE_3 = "story_page_type_3"
        const val STORY_PAGE_TYPE_4 = "story_page_type_4"
        const val STORY_PAGE_TYPE_5 = "story_page_type_5"
        const val STORY_PAGE_TYPE_6 = "story_page_type_6"
        const val STORY_PAGE_TYPE_7 = "story_page_type_7"
        const val STORY_PAGE_TYPE_8 = "story_page_type_8"
    }

}
