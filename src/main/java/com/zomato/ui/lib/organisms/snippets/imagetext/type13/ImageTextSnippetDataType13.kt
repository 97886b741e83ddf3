/*
 * Holds the data for one image-and-text snippet, filled by Gson from a JSON response and then read
 * by list, grid, spacing, corner and border code through the interfaces it implements. Constructor
 * properties with @SerializedName map JSON keys to fields. Properties without it are assigned in
 * code. Body properties stay outside the generated equals, hashCode and copy.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.BorderHolder
import com.zomato.ui.atomiclib.data.interfaces.ExtraHorizontalSpacingProvider
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.atomiclib.utils.rv.interfaces.HasCornerRadius

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor on
 * the JVM, and a missing key keeps its default (shouldHideShadow false, imagewithRoundedCorners
 * true). The JSON key "subtitle1" fills subtitle.
 */
data class ImageTextSnippetDataType13(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle: TextData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions
    :
    List<ActionItemData?>? = null,
    @Expose @SerializedName("corner_radius") override var
    cornerRadius: Int? = null,
    @Expose @SerializedName("should_hide_shadow") val shouldHideShadow : Boolean? = false,
    var imagewithRoundedCorners : Boolean? = true,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null,
    @Expose @SerializedName("corner_radius_data") override var cornerRadiusData: CornerRadiusData? = null,
    @Expose @SerializedName("id") override val id : String? = null,
    @Expose @SerializedName("border") override var border : Border? = null,
    var bgImage : ImageData? = null,
    override var extraHorizontalSpacing: Int? = null) : InteractiveBaseSnippetData(), ExtraHorizontalSpacingProvider,
    GridItemData, UniversalRvData, RvDataHelper, SpacingConfigurationHolder,
    SpanLayoutConfigAware, HasCornerRadius, BackgroundColorHolder, BorderHolder, TooltipImageProvider,
    IdentifiableData {

    // Parsed from JSON only; not part of the data class equality or copy
    @Expose
    @SerializedName("should_hide_gradient")
    var shouldHideGradient : Boolean? = null
        // Gson writes the backing field by reflection, so the private setter still lets parsing
        // set the value while other code can only read it.
        private set

    // Follows the same pattern as should_hide_gradient, so copy() drops this icon and equals
    // ignores it.
    @Expose
    @SerializedName("top_right_icon")
    var topRightIcon : IconData? = null
        private set

    // Set by the curator from the item's place in its grid section, for the spacing providers.
    var isLastRowItem: Boolean = false
    // Because this is a body property, copy() resets it to 0 and isLastRowItem to false, so a
    // copied item needs both set again before spacing is computed.
    var totalGridItems: Int = 0
}
