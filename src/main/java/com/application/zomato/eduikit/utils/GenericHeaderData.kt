package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.SearchBar
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * What a screen shows above its list: the toolbar (navigation header) snippet, the billboard
 * below it, and a plain toolbar shown only when the server sent neither of the two.
 * Most callers pass the first three in that order.
 */
data class GenericHeaderData(
    val toolbarSnippetData: UniversalRvData? = null,
    val billboardSnippetData: UniversalRvData? = null,
    val fallbackToolbarData: UniversalRvData? = null,
    // The server's search bar, for screens that draw their own search field (home)
    val searchBarData: SearchBar? = null
)
