package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

import com.zomato.ui.lib.organisms.snippets.imagetext.type5.VideoSnippet4VideoVM

// The card's screen reports its lifecycle under these names: resumed starts the video, started
// (but not resumed) stops it.

internal fun VideoSnippet4VideoVM.onLifecycleResumed() = onStart()

internal fun VideoSnippet4VideoVM.onLifecycleStarted() = onStop()
