/*
 * Zero-argument callback that returns the card's current data, read at the moment it runs, as
 * tracking data.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.atomiclib.uitracking.UiTrackingData

internal class ZV2ResCardType3SetInfoRailType4ClickAction2(
    private val type: ZV2ResCardType3
) : Function0<UiTrackingData?> {
    override fun invoke(): UiTrackingData? {
        return type.currentData
    }
}
