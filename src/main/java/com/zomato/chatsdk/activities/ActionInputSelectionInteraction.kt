package com.zomato.chatsdk.activities

import com.zomato.chatsdk.chatuikit.snippets.ChatMultiItemSelectionView
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data

/**
 * The action sheet's list interaction: each select or deselect re-evaluates the submit button,
 * which stays disabled while a selection snippet has nothing picked. Item actions need nothing
 * here; the picks are read on submit.
 */
class ActionInputSelectionInteraction(
    private val fragment: ActionInputBottomSheetFragmentType1
) : ChatMultiItemSelectionView.ChatMultiItemSelectionInteraction {
    override fun onItemSelected(itemData: ItemSelectionV2Data, parentSnippetId: String?, sectionId: String?, multiSnippetId: String?) {
        fragment.updateSubmitButtonState()
    }

    override fun onItemAction(itemData: ItemSelectionV2Data) = Unit

    override fun onItemDeselected(itemData: ItemSelectionV2Data, parentSnippetId: String?, sectionId: String?, multiSnippetId: String?) {
        fragment.updateSubmitButtonState()
    }
}
