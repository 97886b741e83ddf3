/*
 * Holds the content of a type 10 image-text snippet. Properties with serialized names are read
 * from JSON through the Gson annotations, while the scale type, both layout configs and spacing
 * have no such annotations and are set in code. The class exposes title, subtitles, image,
 * background color and spacing through the provider interfaces it implements. Equality, hashing
 * and the string form are written by hand over the same eighteen constructor properties in one
 * fixed order.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import android.widget.ImageView

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageDataProvider
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2DataProvider
import com.zomato.ui.atomiclib.data.interfaces.SubtitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider

/**
 * JSON keys do not follow the property names: "button" fills topButtonData and "bottom_button"
 * fills button. The layout configs default to new LayoutConfigData instances rather than null.
 * Because equals, hashCode and toString are overridden, only these constructor properties take
 * part in them, not any state inherited from BaseSnippetData.
 */
data class V2ImageTextSnippetDataType10(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,
    @SerializedName("right_button_2")
    @Expose
    val rightButton2Data: ButtonData? = null,
    @SerializedName("button")
    @Expose
    val topButtonData: ButtonData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("separator_color")
    @Expose
    val separatorColor: ColorData? = null,
    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,
    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    @SerializedName("bottom_button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("stepper")
    @Expose
    val stepperData: StepperData? = null,
    var leftImageScaleType: ImageView.ScaleType? = null,
    var layoutConfig: LayoutConfigData? = LayoutConfigData(),
    var rightActionLayoutConfig: LayoutConfigData? = LayoutConfigData(),
    override var spacingConfiguration: SpacingConfiguration? = null,
) : BaseSnippetData(), SubtitleDataProvider, TitleDataProvider, UniversalRvData, BackgroundColorProvider, ImageDataProvider, SpacingConfigurationHolder, Subtitle2DataProvider {

    // Compares each property in turn and returns false at the first mismatch; nested values use
    // their own equals, so distinct but equal TextData objects still match. A new constructor
    // property must be added here and in hashCode, or two snippets differing only in it would
    // compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A data class is final, so this check admits only this exact type and smart-casts other
        // for the field reads below.
        if (other !is V2ImageTextSnippetDataType10) {
            return false
        }
        if (this.titleData != other.titleData) {
            return false
        }
        if (this.subtitleData != other.subtitleData) {
            return false
        }
        if (this.imageData != other.imageData) {
            return false
        }
        if (this.rightButton != other.rightButton) {
            return false
        }
        if (this.rightButton2Data != other.rightButton2Data) {
            return false
        }
        if (this.topButtonData != other.topButtonData) {
            return false
        }
        if (this.bgColor != other.bgColor) {
            return false
        }
        if (this.separatorColor != other.separatorColor) {
            return false
        }
        if (this.leftIcon != other.leftIcon) {
            return false
        }
        if (this.rightIcon != other.rightIcon) {
            return false
        }
        if (this.clickAction != other.clickAction) {
            return false
        }
        if (this.button != other.button) {
            return false
        }
        if (this.subtitle2Data != other.subtitle2Data) {
            return false
        }
        if (this.stepperData != other.stepperData) {
            return false
        }
        // These code-set fields count too, so changing the scale type or a layout config alters
        // equality.
        if (this.leftImageScaleType != other.leftImageScaleType) {
            return false
        }
        if (this.layoutConfig != other.layoutConfig) {
            return false
        }
        if (this.rightActionLayoutConfig != other.rightActionLayoutConfig) {
            return false
        }
        return this.spacingConfiguration == other.spacingConfiguration
    }

    // Folds each property's hash in the same order as equals with multiplier 31, using 0 for null,
    // so equal objects hash alike. Several included properties are var, so mutating one after
    // storing the object in a hash-based set or map changes its hash and lookups miss it.
    override fun hashCode(): Int {
        // Example: with only titleData set and its hash 5, result starts at 5 and is multiplied by
        // 31 at each of the 17 later steps; Int overflow simply wraps.
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (imageData?.hashCode() ?: 0)
        result = 31 * result + (rightButton?.hashCode() ?: 0)
        result = 31 * result + (rightButton2Data?.hashCode() ?: 0)
        result = 31 * result + (topButtonData?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (separatorColor?.hashCode() ?: 0)
        result = 31 * result + (leftIcon?.hashCode() ?: 0)
        result = 31 * result + (rightIcon?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
        result = 31 * result + (stepperData?.hashCode() ?: 0)
        result = 31 * result + (leftImageScaleType?.hashCode() ?: 0)
        result = 31 * result + (layoutConfig?.hashCode() ?: 0)
        result = 31 * result + (rightActionLayoutConfig?.hashCode() ?: 0)
        result = 31 * result + (spacingConfiguration?.hashCode() ?: 0)
        return result
    }

    // Prints all eighteen properties in equals order, each nested value through its own toString.
    override fun toString(): String {
        return "V2ImageTextSnippetDataType10(titleData=$titleData, subtitleData=$subtitleData, imageData=$imageData, rightButton=$rightButton, rightButton2Data=$rightButton2Data, topButtonData=$topButtonData, bgColor=$bgColor, separatorColor=$separatorColor, leftIcon=$leftIcon, rightIcon=$rightIcon, clickAction=$clickAction, button=$button, subtitle2Data=$subtitle2Data, stepperData=$stepperData, leftImageScaleType=$leftImageScaleType, layoutConfig=$layoutConfig, rightActionLayoutConfig=$rightActionLayoutConfig, spacingConfiguration=$spacingConfiguration)"
    }
}
