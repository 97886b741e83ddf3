package com.zomato.android.zcommons.genericForm

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A host activity told that a form sheet was dismissed, with the action its dismiss button carries. */
interface GenericFormDismissListener {
    fun onDismissAction(clickAction: ActionItemData?)
}
