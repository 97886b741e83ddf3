/*
 * Carries the optional parts of a bottom banner: background color, title, subtitle, left image,
 * circular timer and bottom Lottie image, plus spacing.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.molecules.data.CircularTimerViewData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.SpacingConfigHolder
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field defaults to null, so callers pass only what they need; spacingConfigData alone is a
 * var and can be reassigned after construction.
 */
data class CustomBottomBannerSnippetData(
    val bgColor : ColorData? = null,
    val title : TextData? = null,
    val subtitle : TextData? = null,
    val leftImage : ImageData? = null,
    val circularTimerViewData : CircularTimerViewData? = null,
    val bottomLottieImageData : ImageData? = null,
    override var spacingConfigData: SpacingConfigData?=null
) : SpacingConfigHolder, Serializable
