/*
 * Supplies the snippet's bottom container as tracking data, reading it fresh on each invoke, or
 * null when no data is bound.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.zomato.ui.atomiclib.uitracking.UiTrackingData

internal class BottomContainerProvider(private val snippet: OrderHistorySnippetType2) :
    () -> UiTrackingData? {
    override fun invoke(): UiTrackingData? = snippet.snippetData?.bottomContainer
}
