/*
 * Single-method callback that receives a tapped action's data, which may be null.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemListener {
    fun onActionClicked(actionItemData: ActionItemData?)
}
