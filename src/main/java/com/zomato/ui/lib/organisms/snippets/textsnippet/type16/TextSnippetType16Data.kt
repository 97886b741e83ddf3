/*
 * Model for one type-16 text snippet, filled by Gson from the JSON keys named in @SerializedName.
 * It carries a title, three subtitles, an icon, a separator, padding and a background colour, plus
 * the click actions overridden from InteractiveBaseSnippetData, and as a UniversalRvData it can be
 * bound by list renderers.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.SnippetPaddingConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class TextSnippetType16Data(
    @Expose @SerializedName("title") val title: TextData? = null,
    @SerializedName(value = "subtitle", alternate = ["subtitle1"]) @Expose val subtitle1: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3: TextData? = null,
    @SerializedName("separator") @Expose val separator: SnippetConfigSeparator? = null,
    @SerializedName("icon") @Expose val icon: IconData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>?,
    var shouldIncludeInSnapshot: Boolean? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("padding_config") @Expose val paddingConfig: SnippetPaddingConfigData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and it starts as
     * null.
     */
    var spanCount: Int? = null
}
