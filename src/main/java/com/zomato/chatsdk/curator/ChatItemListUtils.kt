package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.BlankCanvasData
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/**
 * Turns the snippet responses inside chat messages (snippet messages, journey nodes and replies,
 * Zia option contents, form replies) into the rows a bubble shows, through [ChatCuratorHelper]:
 * a list snippet gives each of its items, a blank canvas gives the rows of the snippets it
 * groups, any other snippet its own data when that is a row. Responses without a row are
 * dropped.
 */
object ChatItemListUtils {

    /**
     * Rows for [items]. [internalMessageId] names the message the rows belong to and [source] is
     * the caller's kind of content (4 message bodies, 6 Zia option contents); neither changes
     * which rows are made.
     */
    @JvmStatic
    fun mapChatSnippets(
        internalMessageId: String?,
        source: Int,
        items: List<ChatSnippetResponseData>?
    ): List<UniversalRvData> {
        val rows = ArrayList<UniversalRvData>()
        curateInto(null, items, rows)
        return rows
    }

    /**
     * Rows for a snippet message's [items]; [maxWidth] (px, 0 for none) is the owner picture's
     * width the caller caps items at and does not change which rows are made.
     */
    @JvmStatic
    fun mapSnippetItems(
        internalMessageId: String?,
        maxWidth: Int,
        items: List<ChatSnippetResponseData>?
    ): List<UniversalRvData> = mapChatSnippets(internalMessageId, 4, items)

    /** Rows for the forms a journey reply carries; no forms give no rows. */
    @JvmStatic
    fun createChatItems(formDataList: List<ChatSnippetResponseData>?): List<UniversalRvData> =
        mapChatSnippets(null, 4, formDataList)

    /** Whether [items] give at least one row. */
    @JvmStatic
    fun hasValidItems(items: List<ChatSnippetResponseData>?): Boolean =
        mapChatSnippets(null, 4, items).isNotEmpty()

    private fun curateInto(
        parent: ChatSnippetResponseData?,
        items: List<ChatSnippetResponseData>?,
        rows: MutableList<UniversalRvData>
    ) {
        val list = items ?: return
        val lastIndex = list.size - 1
        list.forEachIndexed { index, response ->
            when (val data = response.snippetData) {
                is BlankCanvasData -> curateInto(response, data.items, rows)
                is SnippetItemListResponse<*> ->
                    ChatCuratorHelper.curateItemListSnippet(parent, response, rows, index, lastIndex)
                else -> ChatCuratorHelper.curateSnippet(parent, response, rows, index, lastIndex)
            }
        }
    }
}
