/*
 * Holds the parsed server data for the type 6 text field. Gson fills each field from its JSON key
 * and leaves any absent one null. Pills can arrive two ways: as a bare list under "pills", or
 * inside "pill_data" together with their own background and border. Nothing here reconciles the
 * two lists.
 */
package com.zomato.ui.lib.organisms.snippets.textfield.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.TextFieldData
import java.io.Serializable

/**
 * A text input with suggestion pills under it (a tap on a pill fills the field) and an icon on
 * the right.
 */
data class TextFieldSnippetType6Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("input_text_field") val inputTextFieldData: TextFieldData? = null,
    @Expose @SerializedName("pills") val pills: List<TextData>? = null,
    @Expose @SerializedName("pill_data") val pillData: PillData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * One background and border for the group of pills it holds; this object is what
     * onZTextFieldType6PillClicked receives along with the tapped index.
     */
    data class PillData(
        @Expose @SerializedName("pills") val pills: List<TextData>? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border") val border: Border? = null,
    ) : Serializable
}
