/*
 * Each call returns the snippet's current right-container bottom button data, for use as UI
 * tracking data.
 */
package com.application.zomato.eduikit.imagetext.type24

import com.zomato.ui.atomiclib.uitracking.UiTrackingData

class RcBottomContainerButtonOnClick(private val snippet: DTImageTextSnippetType24) : () -> UiTrackingData? {
    override fun invoke(): UiTrackingData? {
        return snippet.getCurrentRCBottomContainerButtonData()
    }
}
