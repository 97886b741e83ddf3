package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Runs a snippet's action on the cart page, under the parameter names the snippet listeners use:
 * the value of a form field or checkbox, the stepper count, the snippet's cart identification,
 * the snippet itself and whether a stepper was stepped.
 */
fun GenericCartFragment.performActionItem(
    actionItemData: ActionItemData?,
    defaultFormValue: String = "",
    count: Int = 0,
    cartIdentification: String = "",
    snippetData: Any? = null,
    isIncrement: Boolean? = false,
) = handleClickAction(actionItemData, defaultFormValue, count, cartIdentification, snippetData, isIncrement)
