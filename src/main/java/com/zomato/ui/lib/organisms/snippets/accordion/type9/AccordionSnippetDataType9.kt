/*
 * Models a whole type 9 accordion snippet as a recycler list item. It holds the background colour,
 * border, top-left image, title, top separator, two-column middle container, bottom separator and
 * bottom subtitle. Each part nests the section classes for its middle area, and it adds tracking,
 * header and identity roles through its supertypes.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The JSON key "bottom_subtitle" fills subtitleData, so header code shows the bottom text as the
 * subtitle. cornerRadius and id have no Gson annotations, unlike the other fields. They are vars
 * so code can set them after parsing, and id satisfies IdentifiableData.
 */
data class AccordionSnippetDataType9(
        @Expose @SerializedName("bg_color") val snippetBGColor: ColorData? = null,
        @Expose @SerializedName("border") val border: Border? = null,
        @Expose @SerializedName("top_left_image")
        val topLeftImageData: ImageData? = null,
        @Expose @SerializedName("title")
        override val titleData: TextData? = null,
        @Expose @SerializedName("top_separator") val topSeparator: SnippetConfigSeparator? = null,
        @Expose @SerializedName("middle_container")
        val middleContainer: AccordionSnippetDataMiddleSectionType9? = null,
        @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
        @Expose @SerializedName("bottom_subtitle")
        override val subtitleData: TextData? = null,
        var cornerRadius: Float? = null,
        override var id: String? = null) :
        BaseTrackingData(), AccordionHeaderData, UniversalRvData, IdentifiableData
