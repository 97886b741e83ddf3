/*
 * Forwards one action to the EditionCommunicator the caller passes in; it neither reads
 * CommunicatorRegistry nor checks anything itself.
 */
package com.application.edition.commons.communicator

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.utils.ResultCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

object CommunicatorDispatcher {
    /** Hands [actionData] to [context] to run; a null action is still passed on. */
    fun dispatch(
        context: EditionCommunicator,
        activityRef: WeakReference<out FragmentActivity?>,
        actionData: ActionItemData?,
        callback: ResultCallback? = null,
        adapterRef: WeakReference<UniversalAdapter>? = null,
    ) {
        // The weak references go through unread, so a finished activity is left for the
        // communicator to notice.
        context.handleAction(activityRef, actionData, callback, adapterRef)
    }
}
