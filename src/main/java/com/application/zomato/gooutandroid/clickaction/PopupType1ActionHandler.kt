package com.application.zomato.gooutandroid.clickaction

import androidx.fragment.app.FragmentActivity
import com.application.zomato.eduikit.popup.PopupInteractionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * Runs the buttons of a type-1 popup through the click action handler. Only the weak activity
 * reference is kept, so a shown popup does not hold the activity alive.
 */
class PopupType1ActionHandler(
    private val handler: EdClickActionHandler,
    private val activityReference: WeakReference<FragmentActivity>
) : PopupInteractionListener {
    override fun onPrimaryAction(data: ActionItemData) = handler.handle(activityReference, data)

    override fun onSecondaryAction(data: ActionItemData) = handler.handle(activityReference, data)

    override fun onTertiaryAction(data: ActionItemData) = handler.handle(activityReference, data)

    override fun onQuaternaryAction(data: ActionItemData) = handler.handle(activityReference, data)

    // The dialog closes itself; nothing else to undo.
    override fun onDismiss() {}
}
