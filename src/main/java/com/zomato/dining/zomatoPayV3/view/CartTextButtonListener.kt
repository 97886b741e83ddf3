package com.zomato.dining.zomatoPayV3.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.textbutton.TextButtonSnippet

/**
 * Routes both the add and the remove action to the same view model handler, so they behave the same.
 */
class CartTextButtonListener(
    private val fragment: ZomatoPayV3CartFragment
) : TextButtonSnippet.Interaction {
    override fun onAddAction(actionItem: ActionItemData?) {
        fragment.viewModel.handleClickAction(actionItem)
    }

    override fun onRemoveAction(item: ActionItemData?) {
        fragment.viewModel.handleClickAction(item)
    }

    override fun onSuffixIconClicked(actionItemData: ActionItemData?) {
        fragment.viewModel.handleClickAction(actionItemData)
    }
}
