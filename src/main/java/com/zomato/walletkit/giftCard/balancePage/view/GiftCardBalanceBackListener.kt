/*
 * Closes the gift card screen on a back tap, finishing the activity only when findActivity
 * resolves it to a GiftCardBalanceActivity that is not already finishing or destroyed.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.view.View
import com.zomato.ui.atomiclib.utils.findActivity

class GiftCardBalanceBackListener(
    private val activity: GiftCardBalanceActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val stableActivity =
            findActivity(activity)?.takeIf { it is GiftCardBalanceActivity }
        val safeActivity = stableActivity?.takeIf { !it.isFinishing and !it.isDestroyed }
        safeActivity?.let { stableActivity ->
            findActivity(stableActivity)?.let { cleanActivity ->
                cleanActivity.finish()
            }
        }
    }

}
