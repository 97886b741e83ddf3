/*
 * Callback, usable as a lambda, that receives a clicked action item, which may be null.
 */
package com.zomato.android.zcommons.genericsnippetslist

import com.zomato.ui.atomiclib.data.action.ActionItemData

fun interface ActionItemClickListener {
    fun onActionItemClick(item: ActionItemData?)
}
