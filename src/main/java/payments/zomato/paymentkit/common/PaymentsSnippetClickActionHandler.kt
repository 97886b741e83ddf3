/*
 * Wraps one click action as a function of the activity, so the action and its listener are
 * captured now and run once an activity is available.
 */
package payments.zomato.paymentkit.common

import androidx.fragment.app.FragmentActivity
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData

internal class PaymentsSnippetClickActionHandler : (FragmentActivity) -> Unit {
    constructor(
        impl: PaymentsSnippetInteractionProviderImpl,
        clickAction: ActionItemData?,
        apiCallActionListener: ActionClickEvent,
    ) {
        this.impl = impl
        this.clickAction = clickAction
        this.apiCallActionListener = apiCallActionListener
    }

    private val impl: PaymentsSnippetInteractionProviderImpl
    private val clickAction: ActionItemData?
    private val apiCallActionListener: ActionClickEvent

    /**
     * Each call hands the same stored action and listener, plus the given activity, to the
     * provider's handleActionItemData.
     */
    override fun invoke(activity: FragmentActivity) {
        impl
            .handleActionItemData(
                activity,
                clickAction,
                apiCallActionListener,
            )
    }
}
