/*
 * Contract through which form components hand an action item to a handler.
 */
package com.zomato.android.zcommons.genericForm

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface GenericFormActionListener {
    fun onAction(actionItemData: ActionItemData)
}
