package com.zomato.android.zcommons.genericsnippetslist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * The part a page or dialog pins at its bottom: a title and subtitle, up to two bottom buttons (and a
 * button on the right for a sticky snippet), with separators above them.
 */
class BottomStickySnippetData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("bottom_button2") val bottomButton2: ButtonData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("separator2") val separator2: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
) : BaseTrackingData(), Serializable {

    /** A boxed row under the footer: a start image and a title on a bordered background. */
    class BottomContainer(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("start_image") val startImage: ImageData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    ) : Serializable

    /** A plain info row: an image and a title, opening an action on tap. */
    class InfoContainer(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
        @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : BaseTrackingData(), Serializable

    /** An info row with a subtitle, a right icon, an optional checkbox and a gradient background. */
    class InfoContainerV2(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
        @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
        @Expose @SerializedName("checkbox") val checkBoxData: CheckBoxData? = null,
        @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
        @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : BaseTrackingData(), Serializable

    /** The same row in its newer layout. */
    class InfoContainerV3(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
        @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
        @Expose @SerializedName("checkbox") val checkBoxData: CheckBoxData? = null,
        @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
        @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : BaseTrackingData(), Serializable

    /** A row the user picks from (for example a delivery option), drawn with a shadow when asked. */
    class InfoSelectionContainer(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
        @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
        @Expose @SerializedName("checkbox") val checkBoxData: CheckBoxData? = null,
        @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
        @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
        @Expose @SerializedName("should_show_shadow") val shouldShowShadow: Boolean? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : BaseTrackingData(), Serializable

    /** A checkbox with its title and subtitle under the address (for example "leave at the door"). */
    class BottomCheckboxContainer(
        @Expose @SerializedName("id") val id: String? = null,
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("checkbox") val checkBoxData: CheckBoxData? = null,
        @Expose @SerializedName("click_action") val actionData: ActionItemData? = null,
    ) : BaseTrackingData(), Serializable
}
