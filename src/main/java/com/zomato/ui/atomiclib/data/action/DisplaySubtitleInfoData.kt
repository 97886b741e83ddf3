package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/**
 * Subtitle info shown after a collections update (key "display_subtitle_info"); no field of it is
 * read yet.
 */
class DisplaySubtitleInfoData : Serializable
