/*
 * Callback through which ToggleIconView passes the click action of its current state, which may be
 * null.
 */
package com.application.zomato.eduikit.custom

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ToggleActionListener {
    fun onActionSelected(action:ActionItemData?)
}
