package com.zomato.ui.lib.organisms.snippets.timeline.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * One row of a type 3 timeline: an image, a title and a subtitle, with a checkbox, a button (for
 * example to edit an instruction) or a right icon; an anchor marker, subtitle lines, instruction
 * buttons and a closing separator may come with it.
 */
data class TimelineData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("checkbox") val checkbox: CheckBoxData? = null,
    @Expose @SerializedName("layout_config") val layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("anchor_config") val anchorConfig: AnchorConfig? = null,
    @Expose @SerializedName("vertical_subtitles") val verticalSubtitles: List<VerticalSubtitle>? = null,
    @Expose @SerializedName("instructions") val instructionsData: InstructionsData? = null,
    @Expose @SerializedName("check_box") val checkBox: CheckBoxData? = null,
    @Expose @SerializedName("check_box_bg_color") val checkBoxBgColor: ColorData? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
) : BaseTrackingData(), Serializable {

    /** The marker left of the row: a title in a circle, and the line joining it to the next row. */
    data class AnchorConfig(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("vertical_padding") val verticalPadding: Int? = null,
        @Expose @SerializedName("horizontal_padding") val horizontalPadding: Int? = null,
        @Expose @SerializedName("connector") val connector: SnippetConfigSeparator? = null,
    ) : Serializable

    /** One line of texts side by side under the title, with the space after it in dp. */
    data class VerticalSubtitle(
        @Expose @SerializedName("horizontal_subtitles") val horizontalSubtitles: List<TextData>? = null,
        @Expose @SerializedName("between_spacing") val betweenSpacing: Int? = null,
    ) : Serializable

    /** The buttons under the row that add or edit an instruction. */
    data class InstructionsData(
        @Expose @SerializedName("add_button") val addButton: ButtonData? = null,
        @Expose @SerializedName("instruction_button") val instructionButton: ButtonData? = null,
    ) : Serializable
}
