package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.VideoSelectiveControlsType1VR

/** What an info rail reports: taps on its items, and the playback events of its videos. */
interface InfoRailInteraction : VideoSelectiveControlsType1VR.VideoEventTracker {
    fun onItemClicked(item: RailItemsData)
}
