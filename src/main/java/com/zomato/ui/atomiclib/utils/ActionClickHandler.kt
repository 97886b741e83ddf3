/*
 * Contract for objects that take an ActionItemData and handle its action.
 */
package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionClickHandler {
    fun handleClickAction(actionItemData: ActionItemData)
}
