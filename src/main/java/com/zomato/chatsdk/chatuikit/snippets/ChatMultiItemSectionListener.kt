/*
 * Adapts one section's item events to the enclosing ChatMultiItemSelectionView's interaction and
 * tags each event with ids. The section id comes from the section data this listener was built
 * with. The multi-snippet id is read from the view's snippetData when the event fires.
 */
package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.data.ChatItemSelectionSectionData
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data

class ChatMultiItemSectionListener(private val multiItemView: ChatMultiItemSelectionView, private val sectionData: ChatItemSelectionSectionData?) : ChatItemSelectionSectionView.ChatItemSelectionInteraction{
    override fun onItemSelected(itemData: ItemSelectionV2Data,parentSnippetId: String?,sectionId: String?,multiSnippetId: String?) {
        // The incoming sectionId and multiSnippetId are ignored, and parentSnippetId passes
        // through unchanged.
        multiItemView.interaction?.onItemSelected(itemData,parentSnippetId,sectionData?.id,multiItemView.snippetData?.id)
    }

    override fun onItemAction(itemData: ItemSelectionV2Data) {
        multiItemView.interaction?.onItemAction(itemData)
    }

    override fun onItemDeselected(itemData: ItemSelectionV2Data,parentSnippetId: String?,sectionId: String?,multiSnippetId: String?) {
        multiItemView.interaction?.onItemDeselected(itemData, parentSnippetId, sectionData?.id, multiItemView.snippetData?.id)
    }
}
