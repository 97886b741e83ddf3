/*
 * Combines owner data with a snippet response into one Serializable value so the two can be passed
 * together.
 */
package com.zomato.chatsdk.utils.helpers

import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

data class ExpandCollapseChatWindowData(
    val ownerData: OwnerData,
    val snippetResponseData: SnippetResponseData
) : Serializable
