/*
 * Holds the data for one server-sent checkbox row: its texts, left icon or image, checkbox,
 * actions, colours, radii, borders, separators and layout flags. The checked and unchecked
 * variants are the same type nested inside it, so one payload can describe both looks of the row.
 * Three fields stay mutable after parsing: topRadius, layoutConfigData and
 * shouldTitleSubtitleLayoutWrapContent. Each has its generated setter renamed with @set:JvmName
 * and is also exposed through a plain setX method.
 */
package com.zomato.ui.lib.data.checkbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A checkbox with a left icon or image and a title ("image_text_checkbox_type_3"), as used for
 * delivery instruction pills and cart opt-ins.
 */
class ImageTextCheckBox3Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("left_icon") val leftIcon: IconData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("checkbox") val checkBoxData: CheckBoxData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("top_radius") @set:JvmName("assignTopRadius") var topRadius: Float? = null,
    @Expose @SerializedName("bottom_radius") val bottomRadius: Float? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("border_width") val borderWidth: Int? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("layout_config") @set:JvmName("assignLayoutConfigData") var layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("separator_config") val separatorConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("top_separator") val topSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bottom_button") val bottomButtonData: ButtonData? = null,
    // The variant drawn while the box is checked, or unchecked; unset fields fall back to this data.
    @Expose @SerializedName("checked_data") val checkedData: ImageTextCheckBox3Data? = null,
    @Expose @SerializedName("unchecked_data") val uncheckedData: ImageTextCheckBox3Data? = null,
    @Expose @SerializedName("secondary_click_actions") val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
    @Expose @SerializedName("guideline_spacing") val guidelineSpacing: Float? = null,
    @Expose @SerializedName("should_center_align_images") val shouldCenterAlignImages: Boolean? = null,
    @Expose @SerializedName("should_force_hide_ripple") val shouldForceHideRipple: Boolean? = null,
    @Expose @SerializedName("should_reduce_vertical_spacing") val shouldReduceVerticalSpacing: Boolean? = null,
    @Expose @SerializedName("should_title_subtitle_layout_wrap_content") @set:JvmName("assignShouldTitleSubtitleLayoutWrapContent") var shouldTitleSubtitleLayoutWrapContent: Boolean? = null,
) : BaseTrackingData(), UniversalRvData, BackgroundColorHolder {

    // Screens adjust a server checkbox before binding it, under these setter names.
    fun setTopRadius(value: Float?) {
        // The assignment goes through the property's setter, whose JVM name is assignTopRadius, so
        // it does not call this method again. Without the @set:JvmName rename, that setter and
        // this function would both compile to setTopRadius(Float) and clash.
        topRadius = value
    }

    // Follows the same pattern for the layout config; passing null clears whatever layout config
    // the server sent.
    fun setLayoutConfigData(value: LayoutConfigData?) {
        // Stores the value through the property's JVM setter, which is named
        // assignLayoutConfigData.
        layoutConfigData = value
    }

    // Takes a Boolean? so that null can be stored here, which is distinct from an explicit false.
    fun setShouldTitleSubtitleLayoutWrapContent(value: Boolean?) {
        // The field is still a var, so Kotlin callers can also assign it directly; Java callers
        // see both assignShouldTitleSubtitleLayoutWrapContent and this method.
        shouldTitleSubtitleLayoutWrapContent = value
    }
}
