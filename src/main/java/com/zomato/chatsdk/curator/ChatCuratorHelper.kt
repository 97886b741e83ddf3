package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * Turns the snippets of a support listing page into its rows. parent is the blank canvas a
 * snippet came in (null for a top-level one), index and lastIndex its place in that canvas.
 * Snippets whose data is not a row type are left out.
 */
object ChatCuratorHelper {

    @JvmStatic
    fun curateSnippet(
        parent: ChatSnippetResponseData?,
        responseData: ChatSnippetResponseData,
        list: MutableList<UniversalRvData>,
        index: Int,
        lastIndex: Int
    ) {
        (responseData.snippetData as? UniversalRvData)?.let { list.add(it) }
    }

    // A list snippet contributes each of its items as a row
    @JvmStatic
    fun curateItemListSnippet(
        parent: ChatSnippetResponseData?,
        responseData: ChatSnippetResponseData,
        list: MutableList<UniversalRvData>,
        index: Int,
        lastIndex: Int
    ) {
        (responseData.snippetData as? SnippetItemListResponse<*>)?.itemList?.forEach { item ->
            (item as? UniversalRvData)?.let { list.add(it) }
        }
    }
}
