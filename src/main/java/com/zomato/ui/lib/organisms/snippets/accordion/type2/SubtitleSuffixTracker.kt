package com.zomato.ui.lib.organisms.snippets.accordion.type2

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.organisms.snippets.accordion.AccordionType2Data

/**
 * Logs a "tap" on the subtitle's suffix button, with no extra payload.
 */
class SubtitleSuffixTracker(val item: AccordionType2Data, val holder: AccordionType2ViewHolder) : () -> Unit {
    override fun invoke() {
        // The tracker is only used once the atomic provider has been set
        val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
        tracker?.trackByType(item.subtitle?.suffixButton, "tap", null)
    }
}
