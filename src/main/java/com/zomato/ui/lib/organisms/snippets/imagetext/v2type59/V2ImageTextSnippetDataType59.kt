/*
 * Holds the data for one image-and-text snippet, filled by Gson from the JSON keys named in the
 * annotations, such as "subtitle1" for the subtitle and "icon" and "right_icon" for two right-side
 * icons. Many properties override members of the base class and interfaces listed below. Code that
 * only knows those types can therefore read titles, colors, click actions and sticky-view data
 * from this one object. Properties without annotations get no value from the JSON mapping given
 * here, and they are mutable, so they can be assigned after parsing. Because this is a data class,
 * equality and copy cover every constructor property.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type59

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetDataProvider
import com.zomato.ui.lib.organisms.snippets.helper.IndicatorCallbacks
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelperData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Every constructor parameter has a default, so a JSON key that is missing leaves its default in
 * place, such as false for shouldStickOnTop and Int.MIN_VALUE for viewPossibleHeight. An explicit
 * null in the JSON can still replace those defaults.
 */
data class V2ImageTextSnippetDataType59(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("right_title") val rightTitleData: TextData? = null,
    @Expose @SerializedName("top_image") val topImageData: ImageData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") override val borderColor: ColorData? = null,
    @Expose @SerializedName("icon") val rightIcon1: IconData? = null,
    @Expose @SerializedName("right_icon") val rightIcon2: IconData? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("button2") val button2Data: ButtonData? = null,
    @Expose @SerializedName("should_stick_on_top") override val shouldStickOnTop: Boolean? = false,
    @Expose @SerializedName("should_remove_end_padding") val shouldRemoveEndPadding: Boolean? = null,
    @Expose @SerializedName("gradient") override var gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("sticky_view") override val stickyViewData: SnippetResponseData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var cornerRadiusModel: CornerRadiusData? = null,
    @Expose @SerializedName("should_show_margin") override var shouldShowMargin: Boolean? = null,
    override var hasElevation: Boolean? = null,
    override var cornerRadius: Int? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    var layoutConfigData: LayoutConfigData? = null,
    override var viewPossibleHeight: Int? = Int.MIN_VALUE,
) : InteractiveBaseSnippetData(), UniversalRvData, AccordionHeaderData, BackgroundColorHolder, RvDataHelper,
    SnippetHelperData, IndicatorCallbacks, TooltipImageProvider, SpacingConfigurationHolder, SnippetDataProvider, GradientDataItem {

    // Returns true for every instance, whatever its fields hold, so click tracking always reports
    // as disabled for this snippet type.
    override fun disableClickTracking(): Boolean = true
}
