package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * An expandable card: a header, a timeline shown while expanded and a footer strip. isExpanded is
 * kept on the data so the state survives rebinding.
 */
data class AccordionSnippetDataType1(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("header") val header: Header? = null,
    @Expose @SerializedName("content") val content: Content? = null,
    @Expose @SerializedName("footer") val footer: FooterContainer? = null,
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null,
    @Expose @SerializedName("should_hide_shadow") val shouldHideShadow: Boolean? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /** What the card shows while expanded. */
    data class Content(
        @Expose @SerializedName("timeline") val timeline: List<Timeline>? = null,
    ) : Serializable
}
