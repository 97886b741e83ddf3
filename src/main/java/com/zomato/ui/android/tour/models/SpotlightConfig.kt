package com.zomato.ui.android.tour.models

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

/**
 * Config class for overall details of Spotlight.
 */
data class SpotlightConfig(
    val canSkip: Boolean = true, // Whether spotlight itself can be skipped.
    val takeFocus: Boolean = true,
    val maskColor: Int = ResourceUtils.a(R.color.mask_color),
    val lineColor: Int = ResourceUtils.a(R.color.sushi_color_white),
    val titleColor: Int = ResourceUtils.a(R.color.sushi_color_white),
    val subtitleColor: Int = ResourceUtils.a(R.color.sushi_color_white),
    val nextButtonColor: Int = ResourceUtils.a(R.color.sushi_color_white),
    val animFactor: Long = 1L, // Animation durations are scaled by this value, as each has a fixed multiple of it as base value
    val introFadeDuration: Long = 350 * animFactor,
    val baseFadeDuration: Long = 200 * animFactor,
    val detailsFadeAnimDuration: Long = baseFadeDuration,
    val skipButtonFadeAnimDuration: Long = (baseFadeDuration + (100 * animFactor)),
    val lineAnimDuration: Long = baseFadeDuration,
    val titleSize: Float = ResourceUtils.i(R.dimen.tour_title_size).toFloat(),
    val subtitleSize: Float = ResourceUtils.i(R.dimen.tour_subtitle_size).toFloat(),
    val nextButtonSize: Float = ResourceUtils.i(R.dimen.tour_next_button_size).toFloat(),
    val lineStroke: Int = ResourceUtils.i(R.dimen.tour_line_stroke),
    val circleRadius: Float = ResourceUtils.i(R.dimen.tour_circle_radius).toFloat(),
    val statusBarHeight: Int = 0
)
