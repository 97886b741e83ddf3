package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Text fields default to empty strings, while the action, snippet, id and status default to null.
 */
data class SnippetClickHandlerData(
    val title: String? = "",
    val subtitle: String? = "",
    val imageUrl: String? = "",
    val resId: String? = "",
    val nextActionData: ActionItemData? = null,
    val snippetData: UniversalRvData? = null,
    val snippetId: String? = null,
    val snippetStatus: Boolean? = null,
    // The tapped action's id, sent with the search page's tap event.
    val actionId: String? = null
)
