/*
 * Follows the same pattern as LayoutRunnable: the type code picks one action, and the untyped
 * target is cast to the class that action needs, which throws ClassCastException on a mismatch.
 */
package com.amazon.android.amazonpay.api

import android.content.Context
import com.amazon.android.apay.commonlibrary.commonlib.manager.BoundServiceManager
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardIntroAnimView

class SwitchRunnable(
    @JvmField val target: Any?,
    @JvmField val type: Int,
) : Runnable {

    override fun run() {
        // Type values other than 0, 1 and 2 are not rejected, and they reach the final branch.
        when (type) {
            0 -> {
                // Type 0 needs any Context as its target.
                BoundServiceManager().createBoundServiceConnection(target as Context)
            }
            1 -> {
                BaseGenericBottomSheet.notifyCompletelyVisibleItemEvent(target as BaseGenericBottomSheet)
            }
            2 -> {
                (target as DiningSearchV14Fragment).viewModel.triggerShowItemWithDelay()
            }
            else -> {
                // Nothing runs here beyond checking the target's type.
                target as ScratchCardIntroAnimView
            }
        }
    }
}
