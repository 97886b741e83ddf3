/*
 * Holds the server-described layout for a wallet cart input: a text field, a row of pill items, a
 * bottom container, and a checkbox container that can expand to show a button and a second text
 * field. Gson fills each annotated field from the JSON key named in its SerializedName. Every
 * field is nullable with a null default, so an absent key leaves null rather than failing the
 * parse. Each nested class also implements Serializable, so the whole tree can go through Java
 * serialization. The few var fields can be changed in place after parsing.
 */
package com.zomato.walletkit.wallet.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.ContainerViewData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import java.io.Serializable

/**
 * shouldNotUpdateInputFieldText has neither Expose nor SerializedName, so a Gson set to read only
 * exposed fields never fills it. It then stays null until calling code assigns it.
 */
data class ZWalletCartInputData(
    @Expose @SerializedName("textfield") val textFieldData: TextFieldData? = null,
    @Expose @SerializedName("pills") val pillsContainerData: List<TextSnippetType17Item>? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainerData? = null,
    @Expose @SerializedName("checkbox_container") val checkboxContainerData: CheckboxContainerData? = null,
    var shouldNotUpdateInputFieldText: Boolean? = null
): Serializable {
    /**
     * cornerRadius is ContainerViewData's var (read from the same corner_radius key), so it can be
     * reassigned after parsing. strokeWidth here is an Int, while CheckboxContainerData uses a
     * Float.
     */
    data class BottomContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("image") val imageData: ImageData? = null,
        @Expose @SerializedName("stroke_width") val strokeWidth: Int? = null
    ): ContainerViewData(), Serializable
    /**
     * thresholdAmount and cornerRadius are var, so they can be reassigned after parsing. The
     * remaining fields are fixed once built. When present, expandedContainerData carries the
     * content shown on expansion.
     */
    data class CheckboxContainerData(
        @Expose @SerializedName("is_disabled") val isDisabled: Boolean? = null,
        @Expose @SerializedName("top_separator") val separatorData: SnippetConfigSeparator? = null,
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle1") val subtitleData: TextData? = null,
        @Expose @SerializedName("selectable_label") val selectableTitle: TextData? = null,
        @Expose @SerializedName("left_image") val imageData: ImageData? = null,
        @Expose @SerializedName("checkbox") val checkboxData: CheckBoxData? = null,
        @Expose @SerializedName("expanded_container") val expandedContainerData: ExpandedContainerData? = null,
        @Expose @SerializedName("auto_add_amount") val autoAddAmount: Int? = null,
        @Expose @SerializedName("threshold_amount") var thresholdAmount: Int? = null,
        @Expose @SerializedName("alpha") val alpha: Float? = null,
        @Expose @SerializedName("corner_radius") var cornerRadius: Int? = null,
        @Expose @SerializedName("stroke_width") val strokeWidth: Float? = null,
        @Expose @SerializedName("stroke_color") val strokeColor: ColorData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null
    ): Serializable
    /**
     * isExpanded is the only var here, so the expanded state can be toggled on the parsed object
     * itself. As a constructor property of a data class, it takes part in equals and copy.
     */
    data class ExpandedContainerData(
        @Expose @SerializedName("button") val buttonData: ButtonData? = null,
        @Expose @SerializedName("textfield") val textFieldData: TextFieldData? = null,
        @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null
    ): Serializable
}
