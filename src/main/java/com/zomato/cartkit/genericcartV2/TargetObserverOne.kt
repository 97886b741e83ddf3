package com.zomato.cartkit.genericcartV2

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.webview.PaymentWebviewActivity

/**
 * Routes one observed value to one screen. observerId fixes the target's type: 1
 * ZPayDiningStatusFragment (an action to run), 4 ZWalletCartFragment (its header), any other id
 * PaymentsActivity (the redirection page's bundle). A mismatch throws ClassCastException.
 */
class TargetObserverOne(
    val target: Any,
    val observerId: Int
) : Observer2<Any?> {

    override fun onChanged(changed: Any?) {
        when (observerId) {
            1 -> (target as ZPayDiningStatusFragment).handleAction(changed as ActionItemData?)

            4 -> with(target as ZWalletCartFragment) {
                val header = changed as HeaderData?
                // No header hides the whole bar rather than leaving a stale title.
                headerContainer?.visibility = if (header == null) View.GONE else View.VISIBLE
                headerTitle?.setTextData(ZTextData.build(35, header?.title))
                // Only the first button is shown; its tap goes through the cart's click actions.
                val button = header?.buttonList?.firstOrNull()
                headerButton?.setButtonData(button, updateVisibility = true)
                if (button == null) headerButton?.visibility = View.GONE
                headerButton?.setOnClickListener {
                    button?.clickAction?.let { action -> viewModel?.handleClickActions(action) }
                }
            }

            // The redirection page reports through the status request code, like the OTP page.
            else -> with(target as PaymentsActivity) {
                val intent = Intent(this, PaymentWebviewActivity::class.java)
                intent.putExtras(changed as Bundle)
                startActivityForResult(intent, paymentStatusRequestCode)
            }
        }
    }
}
