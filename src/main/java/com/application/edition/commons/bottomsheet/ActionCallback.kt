/*
 * Declares a single callback that receives an optional action item.
 */
package com.application.edition.commons.bottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionCallback {
    fun onAction(actionData: ActionItemData?)
}
