package com.zomato.ui.lib.organisms.snippets.inforail.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * A rail that holds other snippets: the server sends them in snippetData, and the curator turns
 * them into the rail's list rows (snippets) instead of adding them to the page.
 */
data class ZInfoRailType13Data(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("snippets") val snippetData: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {

    var snippets: List<UniversalRvData>? = null
        private set

    fun setSnippets(rows: List<UniversalRvData>?) { snippets = rows }
}
