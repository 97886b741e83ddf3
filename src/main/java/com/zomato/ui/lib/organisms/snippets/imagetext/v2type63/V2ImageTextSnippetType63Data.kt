/*
 * Gson-mapped data for the v2 type-63 image-text snippet, read from JSON through @SerializedName
 * keys. It nests LeftContainerData for the left-side images. It overrides the title, subtitle,
 * click action and secondary click actions declared by its supertypes. Implementing
 * UniversalRvData, AccordionHeaderData and RvDataHelper lets one object act as a recycler list
 * item and as an accordion header.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type63

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Missing keys then keep
 * their defaults: true for padding and rounded corners, null elsewhere. An explicit JSON null
 * still gives null. The "vertical_margin" key fills bottomVerticalMargin, not a top margin.
 * shouldRemoveStateListAnimator and layoutConfigData have no JSON annotations, and they default to
 * true and a new LayoutConfigData().
 */
data class V2ImageTextSnippetType63Data(
    @Expose @SerializedName("title") override var titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override var subtitleData: TextData? = null,
    @Expose @SerializedName("bg_color") var snippetbgColor: ColorData? = null,
    @Expose @SerializedName("click_action") override var clickAction: ActionItemData? = null,
    @Expose @SerializedName("left_container") var leftContainer: LeftContainerData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("right_icon")
    var rightIconData: IconData? = null,
    @Expose @SerializedName("border_color")
    var borderColor: ColorData? = null,
    @Expose @SerializedName("should_add_padding") val shouldAddPadding: Boolean? = true,
    @Expose @SerializedName("should_round_corner") val shouldRoundCorner: Boolean? = true,
    @Expose @SerializedName("horizontal_margin") val horizontalMargin: Float? = null,
    @Expose @SerializedName("vertical_margin") val bottomVerticalMargin: Float? = null,
    @Expose @SerializedName("top_vertical_margin") val topVerticalMargin: Float? = null,
    @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("corner_radius") var radius: Float? = null,
    override var shouldRemoveStateListAnimator: Boolean = true,
    var layoutConfigData: LayoutConfigData? = LayoutConfigData(),
) : InteractiveBaseSnippetData(), UniversalRvData, AccordionHeaderData, RvDataHelper
