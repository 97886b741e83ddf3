package com.application.zomato.eduikit.popup.type2

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The buttons and the dismissal of a type 2 popup.
 */
interface PopupActionCallback {
    fun onPrimaryAction(data: ActionItemData)

    fun onSecondaryAction(data: ActionItemData)

    fun onDismiss()

    // The popup's top-right icon is its close button, so its tap closes the popup.
    fun handleClickAction(data: ActionItemData?) = onDismiss()
}
