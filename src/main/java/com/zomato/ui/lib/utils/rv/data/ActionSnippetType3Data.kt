package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of "action_snippet_type_3": a title over a row or column of buttons, with a
 * separator between buttons.
 */
class ActionSnippetType3Data(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("buttons") val buttonItems: ButtonItems? = null,
    @Expose @SerializedName("layout_config") var layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData {

    data class ButtonItems(
        // "horizontal" puts the buttons side by side; anything else stacks them.
        @Expose @SerializedName("orientation") val orientation: String? = null,
        @Expose @SerializedName("items") val buttonList: List<ButtonData>? = null,
        @Expose @SerializedName("separator") val separatorData: SnippetConfigSeparator? = null,
    ) : Serializable
}
