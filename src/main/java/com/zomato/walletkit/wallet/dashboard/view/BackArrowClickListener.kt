package com.zomato.walletkit.wallet.dashboard.view

import android.app.Activity
import android.view.View

/** The dashboard header's back arrow: leaves the screen as the system back would. */
class BackArrowClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
