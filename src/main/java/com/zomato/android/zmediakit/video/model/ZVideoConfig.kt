/*
 * Serializable, immutable playback options: a nullable controls tint color and a nullable
 * auto-play flag.
 */
package com.zomato.android.zmediakit.video.model

import androidx.annotation.ColorInt
import java.io.Serializable

class ZVideoConfig(
    @ColorInt val controlsColor: Int?,
    val autoPlay: Boolean?
) : Serializable
