package com.zomato.dining.commons.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlin.jvm.internal.Lambda

/**
 * Runs with the host activity as its one argument.
 */
internal class ButtonClickInteractionLambda(val actionItemData: ActionItemData) :
    Lambda<Unit>(1), Function1<FragmentActivity, Unit> {
    override fun invoke(fragmentActivity: FragmentActivity) {
        // Library-case: the click-feedback service (FragmentObserver.feedbackService.notifyClick)
        // exists nowhere in the tree and nothing builds this lambda, so only the action runs.
        DiningClickActionHandler.handleClickAction(
            data = actionItemData,
            activity = fragmentActivity,
            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
        )
    }
}
