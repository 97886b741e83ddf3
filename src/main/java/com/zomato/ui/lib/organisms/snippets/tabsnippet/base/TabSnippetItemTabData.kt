/*
 * Pairs a tab type string with a parsed payload; Gson builds it through
 * TabSnippetDataJsonDeserializer, which alone fills the unannotated data field.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(TabSnippetDataJsonDeserializer::class)
data class TabSnippetItemTabData(

    @Expose
    @SerializedName(TabSnippetItemTabData.TYPE)
    val tabDataType: String? = null,

    val data: Any? = null

) : Serializable {
    companion object {
        /**
         * Used both as the type value and as the JSON key that holds its payload.
         */
        const val TYPE_SEARCH_TAB_DATA = "search_tab_info"

        const val TYPE = "type"
    }
}
