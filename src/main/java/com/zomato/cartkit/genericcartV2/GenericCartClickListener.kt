/*
 * One click listener serves three cases, chosen by kind, and target and extra are cast to match
 * that case. Kind 0 runs an action on the cart fragment. Kind 1 forwards a ticket snippet's bottom
 * button action to its listener. Any other kind runs a lambda and then hides a view. If the
 * arguments don't match the kind, a cast fails with ClassCastException when the click happens.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5

class GenericCartClickListener(val kind: Int, val target: Any?, val extra: Any?) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        when (kind) {
            0 -> {
                val fragment = target as GenericCartFragment
                val clickActionItemData = extra as ActionItemData
                fragment.performActionItem(clickActionItemData)
            }

            1 -> {
                val resBottomContainerData = extra as ZTicketSnippetType5
                // The nullable cast means a null target makes the click do nothing.
                val interaction = target as ZTicketSnippetType5.ZTicketSnippetType5Listener?
                interaction?.let {
                    val actionItemData =
                        resBottomContainerData.data?.bottomContainerData?.buttonData?.clickAction
                    it.onTicketSnippetType5BottomContainerButtonClicked(actionItemData)
                }
            }

            else -> {
                val changePaymentLambda = target as Function0<Unit>
                val paymentFailureView = extra as View
                changePaymentLambda.invoke()
                // The view is hidden only after the lambda returns, so an exception in the lambda
                // leaves it visible.
                paymentFailureView.visibility = View.GONE
            }
        }
    }
}
