package com.zomato.walletkit.money.intro

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

/**
 * The retry button of the intro page's error overlay: loads the page again, with the loader shown.
 */
class IntroRetryClickListener(private val viewModel: ZomatoMoneyIntroVMImpl) : ActionListener {
    override fun onClick(v: View?) {
        viewModel.refresh(silent = false, refreshData = null)
    }
}
