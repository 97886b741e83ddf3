package com.application.zomato.eduikit.popup.type2

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The buttons and the dismissal of a type 2 popup.
 */
interface PopupActionCallback {
    fun onPrimaryAction(data: ActionItemData)

    fun onSecondaryAction(data: ActionItemData)

    fun onDismiss()
}
