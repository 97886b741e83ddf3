package com.zomato.ui.lib

import com.application.zomato.district.R

/**
 * The attribute arrays the library's custom views pass to obtainStyledAttributes. The views read the
 * result by position, so each array keeps the order of its attributes in res/values/uilib_attrs.xml.
 */
object AttrIds {

    // 0 fill, 1 focused, 2 masked, 3 unfocused, 4 stroke, 5 corner, 6 item width, 7 spacing, 8 item height
    @JvmField
    val ZOtpEditText = intArrayOf(
        R.attr.zOtpFillColor,
        R.attr.zOtpFocusedColor,
        R.attr.zOtpMasked,
        R.attr.zOtpUnfocusedColor,
        R.attr.zOtpStrokeWidth,
        R.attr.zOtpCornerRadius,
        R.attr.zOtpItemWidth,
        R.attr.zOtpItemSpacing,
        R.attr.zOtpItemHeight,
    )

    @JvmField
    val zigZagDivider = intArrayOf(
        R.attr.zigZagDotRadius,
        R.attr.zigZagPosition,
    )

    @JvmField
    val RippleBackground = intArrayOf(
        R.attr.rippleBgColor,
        R.attr.rippleBgType,
        R.attr.rippleBgDuration,
        R.attr.rippleBgRadius,
        R.attr.rippleBgCount,
        R.attr.rippleBgScale,
        R.attr.rippleBgStrokeWidth,
        R.attr.rippleBgStyle,
    )

    @JvmField
    val GenericCartButton = intArrayOf(
        R.attr.cartButtonAccentColor,
        R.attr.cartButtonShowTopShadow,
    )

    // Marker height and width share index 4.
    @JvmField
    val exoSeekbarStyleable = intArrayOf(
        R.attr.zExoSeekbarBarHeight,
        R.attr.zExoSeekbarBufferedColor,
        R.attr.zExoSeekbarTrackColor,
        R.attr.zExoSeekbarMarkerColor,
        R.attr.zExoSeekbarMarkerSize,
    )

    @JvmField
    val snapHorizontalSliderView = intArrayOf(
        R.attr.zSnapSliderDotBgColor,
        R.attr.zSnapSliderDotBorderColor,
        R.attr.zSnapSliderDotRadius,
        R.attr.zSnapSliderDotStrokeWidth,
        R.attr.zSnapSliderIndicatorBgColor,
        R.attr.zSnapSliderIndicatorBorderColor,
        R.attr.zSnapSliderIndicatorRadius,
        R.attr.zSnapSliderIndicatorStrokeWidth,
        R.attr.zSnapSliderTrackColor,
        R.attr.zSnapSliderTrackHeight,
    )
}
