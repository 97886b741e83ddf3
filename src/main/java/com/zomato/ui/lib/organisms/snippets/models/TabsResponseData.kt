package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * A tab snippet (tab_snippet_type_1) as the server sends it: each tab with its label, its
 * snippets, a right button, and which tab starts selected.
 */
data class TabsResponseData(
    @Expose @SerializedName("tabs") val tabs: List<TabResponse>? = null,
) : Serializable {

    data class TabResponse(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("snippets") val snippets: List<SnippetResponseData>? = null,
        @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
        @Expose @SerializedName("is_selected") val isSelected: Boolean? = null,
    ) : Serializable
}
