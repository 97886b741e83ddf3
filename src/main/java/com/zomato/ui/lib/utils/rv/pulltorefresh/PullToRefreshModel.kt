package com.zomato.ui.lib.utils.rv.pulltorefresh

import java.io.Serializable

/**
 * What a listing page shows while it is pulled to refresh: the snippet parsed for type
 * (see PullToRefreshDeserializer).
 */
class PullToRefreshModel(
    val type: String? = null,
    private val snippetData: Any? = null,
) : Serializable {
    fun getSnippetData(): Any? = snippetData

    // The parsed snippet, under the name the listing page reads it by.
    val data: Any?
        get() = snippetData
}
