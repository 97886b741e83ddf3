package com.application.zomato.eduikit.textfieldsnippet.common

import com.quavaren.snippetregistrykt.protos.SearchBar
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Content of the bottom sheet a selector text field opens: a title, the rows to pick from and,
 * when the server sends one, a search bar over them.
 */
data class DTSelectorBottomSheetData(
    val headerTitleData: ZTextData? = null,
    val items: List<UniversalRvData>? = null,
    val searchBarData: SearchBar? = null,
) : Serializable {
    /** The rows, as the sheet's list reads them. */
    val rvData: List<UniversalRvData>?
        get() = items

    val searchBar: SearchBar?
        get() = searchBarData
}
