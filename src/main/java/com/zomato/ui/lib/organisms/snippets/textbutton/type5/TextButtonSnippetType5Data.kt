/*
 * Holds the parsed server data for the two-button text snippet. Gson fills the outer class's
 * button layout and background from their JSON keys and leaves any absent one null, and the nested
 * layout carries the buttons together with their weights.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A row of up to two buttons with a separator between them, sized by their weights. */
data class TextButtonSnippetType5Data(
    @Expose @SerializedName("button_layout") val buttonLayoutData: ButtonLayoutData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {

    /**
     * Gson fills items and weights independently, so nothing here makes their lengths agree or
     * keeps either list non-null.
     */
    data class ButtonLayoutData(
        @Expose @SerializedName("items") val items: List<ButtonData>? = null,
        @Expose @SerializedName("weights") val weights: List<Float>? = null,
    ) : Serializable
}
