/*
 * Runnable that notifies the adapter row at position with a smooth-scroll payload. It reads the
 * shared IntRef's value only when run, so later updates to that value are used.
 */
package com.zomato.walletkit.wallet.dashboard.view

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import kotlin.jvm.internal.Ref

class ScrollToPositionRunnable constructor(private val fragment: ZWalletDashboardFragment, private val position: Int, private val selectedPosition: Ref.IntRef) :
    Runnable {
    override fun run() {
        fragment.adapter?.notifyItemChanged(position, HorizontalListVR.HorizontalVRPayload.SmoothScrollPayload(selectedPosition.element))
    }
}
