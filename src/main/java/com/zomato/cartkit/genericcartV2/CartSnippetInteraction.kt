package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ActionClickHandler

/**
 * The cart snippets' interaction (CartSnippetViewRenderer): a tap on a cart snippet or its button
 * runs that action on the cart page, like the cart's other snippet listeners.
 */
class CartSnippetInteraction(private val fragment: GenericCartFragment) : ActionClickHandler {
    override fun handleClickAction(actionItemData: ActionItemData) {
        fragment.performActionItem(actionItemData)
    }
}
