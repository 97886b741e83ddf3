package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.view.View
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

/** The selective controls' whole group shows while the view model shows its controls. */
fun VideoAllControlsType1VM.getControlsGroupVisibility(): Int = getVisibility()

fun VideoAllControlsType1VM.getMuteButtonVisibility(): Int = getMuteVisibility()

/** The play button stands in for the video while it isn't playing. */
fun VideoAllControlsType1VM.getPlayButtonVisibility(): Int =
    if (shouldShowControls() && videoData?.isPlaying != true) View.VISIBLE else View.GONE
