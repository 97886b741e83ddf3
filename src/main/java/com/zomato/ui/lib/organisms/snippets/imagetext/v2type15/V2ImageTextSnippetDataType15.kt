package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A row with a left image (or a set of images shown in turn), a left icon, three text lines, a
 * checkbox and buttons, with optional separators above and below. leftImageGravity is a
 * android.view.Gravity value for the image's vertical place.
 */
data class V2ImageTextSnippetDataType15(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("image_container") val imageContainer: V2ImageTextSnippetDataType15ImageContainerData? = null,
    @Expose @SerializedName("left_icon") val leftIconData: IconData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("checkbox") val checkboxData: CheckBoxData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("should_show_top_separator") val shouldShowTopSeparator: Boolean? = null,
    @Expose @SerializedName("should_show_bottom_separator") val shouldShowBottomSeparator: Boolean? = null,
    @Expose @SerializedName("layout_config") var layoutConfig: LayoutConfigData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var leftImageGravity: Int? = null,
    // Start padding (px) of the text column, set by screens that align it with other rows.
    var textStartingPadding: Int? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData
