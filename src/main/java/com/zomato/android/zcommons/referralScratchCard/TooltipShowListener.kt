package com.zomato.android.zcommons.referralScratchCard

import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import kotlin.jvm.internal.Ref

/** Keeps the shown tooltip in the page's shared holder, so its other listeners reach it. */
class TooltipShowListener(private val tooltipRef: Ref.ObjectRef<NitroTooltip?>) : NitroTooltip.OnShowListener {
    override fun onShow(tooltip: NitroTooltip) {
        tooltipRef.element = tooltip
    }
}
