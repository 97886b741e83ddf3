package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data

/**
 * Adapts single-snippet callbacks to the section interaction, passing the item's snippetId as the
 * parent id.
 */
class ItemSelectionSectionListener(private val sectionView: ChatItemSelectionSectionView): ItemSelectionSnippetView.ItemSelectionSnippetListener {
    // A step up selects the item in its section, a step down deselects it; a tap is its action.
    override fun onCountIncreased(itemData: ItemSelectionV2Data) {
        // Section and multi-snippet ids are left null here; an enclosing
        // ChatMultiItemSectionListener fills them in.
        sectionView.interaction?.onItemSelected(itemData, itemData.snippetId, null, null)
    }

    override fun onItemClick(itemData: ItemSelectionV2Data) {
        sectionView.interaction?.onItemAction(itemData)
    }

    override fun onCountDecreased(itemData: ItemSelectionV2Data) {
        sectionView.interaction?.onItemDeselected(itemData, itemData.snippetId, null, null)

    }
}
