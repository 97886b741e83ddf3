package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * A rail of filter chips that swap the snippets shown under it. The server sends every snippet a
 * filter can add (snippets); the curator turns them into list items keyed by snippet id once, and
 * the filter actions then add or remove those items.
 */
data class InfoRailType16Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("filters") val filters: List<FilterObject>? = null,
    @Expose @SerializedName("filter_items_config") val filterItemsConfig: FilterItemsConfig? = null,
    @Expose @SerializedName("snippets") val snippets: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /** List items per snippet id, built by the curator from snippets. */
    var allAdditionalSnippets: Map<String, List<UniversalRvData>>? = null
        private set

    fun setAllAdditionalSnippets(snippetsById: Map<String, List<UniversalRvData>>?) {
        allAdditionalSnippets = snippetsById
    }

    /** Items the preselected first filter adds when the rail is first shown, built by the curator. */
    var initialAdditionalSnippets: List<UniversalRvData>? = null
        private set

    fun setInitialAdditionalSnippets(items: List<UniversalRvData>?) {
        initialAdditionalSnippets = items
    }
}
