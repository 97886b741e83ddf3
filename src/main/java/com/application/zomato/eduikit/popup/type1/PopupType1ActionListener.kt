package com.application.zomato.eduikit.popup.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The buttons and the dismissal of a type 1 popup.
 */
interface PopupType1ActionListener {
    fun onPrimaryAction(data: ActionItemData)

    fun onSecondaryAction(data: ActionItemData)

    fun onDismiss()
}
