/*
 * Holds an info rail as parsed by Gson. It has a header with its own title and colour, the list of
 * RailItemsData shown in the rail, and the snippet's background through BackgroundColorHolder.
 * Every field is nullable and null when its key is missing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** An info rail: a header strip over a horizontal rail of image or video items. */
data class InfoRailSnippetDataType1(
    @Expose @SerializedName("header") val headerData: HeaderData? = null,
    @Expose @SerializedName("items") val railImages: List<RailItemsData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {

    /**
     * This bgColor belongs to the header strip and is separate from the snippet's bgColor, so the
     * strip can differ from the rail behind it.
     */
    data class HeaderData(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    ) : Serializable
}
