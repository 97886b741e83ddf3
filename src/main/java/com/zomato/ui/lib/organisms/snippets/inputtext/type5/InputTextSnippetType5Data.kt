/*
 * Holds the Gson-mapped data for the type-5 input snippet: a title, an input config giving the
 * field's cell count and prefilled text, an error message, a background colour and click actions.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class InputTextSnippetType5Data(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("input_config") val inputConfig: InputConfig? = null,
    @Expose @SerializedName("error") val errorMessage: TextData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(), TitleDataProvider, UniversalRvData , BackgroundColorHolder{

    /**
     * Both values may be null: the view then falls back to 4 cells and to an empty field.
     */
    data class InputConfig(
        @Expose @SerializedName("length") val length: Int? = null,
        @Expose @SerializedName("text") val pin: String? = null,
    ): Serializable
}
