/*
 * Models one accordion item as Gson-readable data, with an icon, a title, a background colour,
 * corner radii, an expanded flag and the content shown when open. ZAccordionSnippetType13.setData
 * reads it to bind its views. updateVisibility reads isExpanded to decide whether the expanded
 * content is shown. The interfaces let shared list code read the title, background, radii and
 * spacing without knowing this type.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor. isExpanded,
 * bgColor and the radii are var, so they can be changed after parsing.
 */
data class AccordionSnippetDataType13(
    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = null,
    @SerializedName("expanded_content")
    @Expose
    val expandedContent: AccordionSnippetDataType13ExpandData? = null,
    @SerializedName("top_radius")
    @Expose
    override var topRadius: Float? = null,
    @SerializedName("bottom_radius")
    @Expose
    override var bottomRadius: Float? = null
): BackgroundColorHolder, UniversalRvData, TitleDataProvider, CornerRadiusHolder, SpacingConfigurationHolder {
    /**
     * This property is declared outside the primary constructor and is fixed at null, so the data
     * class's equals, hashCode and copy ignore it.
     */
    override val spacingConfiguration: SpacingConfiguration? = null
}
