package com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.init.ResourceUtils

/**
 * The sound icons of the image/video player snippet; the snippet builds one per video bind and
 * shows [soundOnIcon] or [soundOffIcon] as the sound is turned on or off.
 */
class VideoPlayerHelper {
    val soundOnIcon: IconData = IconData(code = ResourceUtils.getString(R.string.icon_font_sound_on))
    val soundOffIcon: IconData = IconData(code = ResourceUtils.getString(R.string.icon_font_sound_no))
}
