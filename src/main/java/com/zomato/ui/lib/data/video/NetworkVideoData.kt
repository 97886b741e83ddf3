package com.zomato.ui.lib.data.video

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * A video streamed from its url: the "video" kind of media a snippet can hold.
 */
open class NetworkVideoData : BaseVideoData()
