/*
 * Supplies the bottom container's left button as tracking data, read on each invoke, or null if
 * either level is missing.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.zomato.ui.atomiclib.uitracking.UiTrackingData

internal class BottomLeftButtonProvider(private val snippet: OrderHistorySnippetType2) :
    () -> UiTrackingData? {
    override fun invoke(): UiTrackingData? = snippet.snippetData?.bottomContainer?.bottomLeftButton
}
