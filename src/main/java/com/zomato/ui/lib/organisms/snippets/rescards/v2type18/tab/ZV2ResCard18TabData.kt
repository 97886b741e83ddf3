package com.zomato.ui.lib.organisms.snippets.rescards.v2type18.tab

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One tab in the strip of a restaurant card of type 18: its id (matched against the card's snippet
 * map to pick the snippets shown), its title, its colours, and whether it is selected. Selection
 * changes on screen. Parsed by Gson; every field may be absent.
 */
data class ZV2ResCard18TabData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("selected_bg_color") val selectedBgColor: ColorData? = null,
    @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
) : BaseSnippetData(), UniversalRvData {

    /** The tab strip as the server sends it: its tabs. */
    data class ZV2ResCard18TabContainer(
        @Expose @SerializedName("items") val items: List<ZV2ResCard18TabData>? = null,
    ) : Serializable
}
