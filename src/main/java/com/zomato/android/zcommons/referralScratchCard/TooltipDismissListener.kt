package com.zomato.android.zcommons.referralScratchCard

import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import kotlin.jvm.internal.Ref

/** Drops the closed tooltip from the shared holder, so nothing keeps it. */
class TooltipDismissListener(private val tooltipRef: Ref.ObjectRef<NitroTooltip?>) : NitroTooltip.OnDismissListener {
    override fun onDismiss() {
        tooltipRef.element = null
    }
}
