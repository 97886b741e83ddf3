/*
 * Routes a view click to the held activity's onBackPressed, as the system back key would.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import androidx.fragment.app.FragmentActivity

class BackPressClickListener(
    val activity: FragmentActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
