/*
 * Runs one of two cleanup actions picked by value. A value of 0 shuts down a
 * WalletServiceConnection's executor, which is how that class's shutdown hook uses it. Any other
 * value removes the no-CVV fragment from a GiftCartFragment's container.
 */
package com.amazon.android.apay.commonlibrary.commonlib.service

import com.application.zomato.district.R
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import payments.zomato.paymentkit.common.removeNoCvvFragment

class ServiceRunnable : Runnable {
    val target: Any
    val value: Int
    constructor(target: Any,value: Int) {
        this.value = value
        this.target = target
    }

    override fun run() {
        when(value) {
            0 -> {
                (target as WalletServiceConnection).run {
                    this.executor.shutdown()
                }
            }
            else -> {
                (target as GiftCartFragment).run {
                    removeNoCvvFragment(target, target.childFragmentManager, R.id.no_cvv_flow_container)
                }
            }
        }
    }
}
