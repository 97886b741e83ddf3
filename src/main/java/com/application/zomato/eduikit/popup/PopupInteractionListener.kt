/*
 * Lists the callbacks a shown popup reports: four action slots and a dismissal, fed by the type
 * relays.
 */
package com.application.zomato.eduikit.popup

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface PopupInteractionListener {
    fun onPrimaryAction(data: ActionItemData)
    fun onSecondaryAction(data: ActionItemData)
    fun onTertiaryAction(data: ActionItemData)
    fun onQuaternaryAction(data: ActionItemData)
    fun onDismiss()
}
