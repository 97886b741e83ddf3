package com.zomato.dining.commons.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.FragmentObserver
import kotlin.jvm.internal.Lambda

/**
 * Runs with the host activity as its one argument.
 */
internal class ButtonClickInteractionLambda(val actionItemData: ActionItemData) :
    Lambda<Unit>(1), Function1<FragmentActivity, Unit> {
    override fun invoke(fragmentActivity: FragmentActivity) {
        // The click is reported before the action item is resolved, so feedback happens even if
        // the action then does nothing.
        FragmentObserver.feedbackService.notifyClick()
        DiningClickActionHandler.handleClickAction(
            data = actionItemData,
            activity = fragmentActivity,
            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
        )
    }
}
