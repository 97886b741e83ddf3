/*
 * Forwards each observed NitroOverlayData, null included, to the fragment's overlay; nothing
 * happens while overlay is null.
 */
package com.jalmevel.dining.reviews.ui

import com.zomato.android.zcommons.overlay.NitroOverlayData
import kotlin.jvm.internal.Lambda

internal class OverlayItemObserver(private val fragment: DTFeedbackFragment) : Lambda<Unit>(1), (NitroOverlayData?) -> Unit {
    override fun invoke(data: NitroOverlayData?) {
        fragment.overlay?.setItem(data)
    }
}
