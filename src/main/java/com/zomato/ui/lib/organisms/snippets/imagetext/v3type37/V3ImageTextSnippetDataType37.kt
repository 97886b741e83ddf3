/*
 * Server data of one grid card, parsed by Gson from the SerializedName keys; each field is
 * nullable with a null default, so a missing key stays null. radius and bgColor are vars and may
 * change after parsing. minTitleLines lives outside the JSON and is written only through
 * setTitleMinLines.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type37

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A grid card with a left image and a title on a gradient. The curator gives the cards of a row
 * the same minimum title lines so they are equally tall.
 */
data class V3ImageTextSnippetDataType37(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("should_round_corner") val shouldRoundCorner: Boolean? = null,
    @Expose @SerializedName("radius") var radius: Float? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * Declared outside the constructor, so the data class's equals, hashCode, copy and toString
     * ignore it; null means no minimum has been set.
     */
    var minTitleLines: Int? = null
        private set

    /**
     * Stores the value as given, with no range check, replacing any earlier value.
     */
    fun setTitleMinLines(lines: Int) { minTitleLines = lines }
}
