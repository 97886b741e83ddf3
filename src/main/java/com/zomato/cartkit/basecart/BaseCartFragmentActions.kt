package com.zomato.cartkit.basecart

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs a snippet's action on the cart page, with the value of its form field or checkbox. */
fun BaseCartFragment.handleAction(actionItemData: ActionItemData?, defaultFormValue: String = "") =
    handleClickAction(actionItemData, defaultFormValue)
