package com.zomato.ui.lib.organisms.snippets.inforail.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3RendererData
import java.io.Serializable

/**
 * One tab of an info rail type 10: its label and the cards it shows. The curator wraps the cards
 * into the rail row (data.data) that is shown while the tab is picked.
 */
data class InfoRailType10ItemData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("data") val data: TabContent? = null,
) : BaseSnippetData(), UniversalRvData {

    data class TabContent(
        @Expose @SerializedName("visible_cards") val visibleCards: Float? = null,
        @Expose @SerializedName("items") val items: List<InfoRailType3>? = null,
    ) : Serializable {
        var data: InfoRailType3RendererData? = null
    }
}
