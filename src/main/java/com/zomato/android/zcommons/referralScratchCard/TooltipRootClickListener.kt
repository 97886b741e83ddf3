package com.zomato.android.zcommons.referralScratchCard

import android.view.View
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import kotlin.jvm.internal.Ref

/** A tap on the tooltip's frame closes it. */
class TooltipRootClickListener(private val tooltipRef: Ref.ObjectRef<NitroTooltip?>) : View.OnClickListener {
    override fun onClick(view: View?) {
        tooltipRef.element?.dismiss()
    }
}
