/*
 * Callback contract through which list items report a tapped action.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionListener {
    fun onActionClick(actionItem: ActionItemData?)
}
