/*
 * Converts a PopupType2ActionData proto into the DTPopupDataType2 that PopupType2View binds. The
 * title and subtitle are always centred, with fixed font tokens and grey colour references. Both
 * icons get the same corner radius, and the background colour and gradient are mapped only when
 * present. Tracking data is attached to the finished object, and PopupDataMapper gives
 * non-extension callers the same conversion.
 */
package com.application.zomato.eduikit.popup.type2

import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.attachTrackingData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIconDataWithBg
import com.application.zomato.eduikit.utils.toGradientColorData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.PopupType2ActionData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.text.TextData

fun PopupType2ActionData.toPopupData() : DTPopupDataType2 {
    // Worked dismiss times: 2.5f becomes 2500f and then 2500L, while 0f or -1f fail takeIf and
    // give a null dismissTime.
    return DTPopupDataType2(
        imageData = (image)?.toImageData(),
        title = title.toZTextData(
            fontType = Font.Token.TOKEN_TYPE_TITLE_2,
            alignment = TextData.ALIGNMENT.center.toString(),
            colorReference = R.color.sushi_grey_050
        ),
        subtitle = subtitle.toZTextData(
            fontType = Font.Token.TOKEN_TYPE_BODY_2,
            alignment = TextData.ALIGNMENT.center.toString(),
            colorReference = R.color.sushi_grey_150
        ),
        leftIconData = left_icon?.toEdIconDataWithBg()?.apply {
            // The radius is set on the converted icon after mapping, so it overrides whatever the
            // converter produced; the right icon below uses the same dimension.
            cornerRadius = ResourceUtils.getDimen(R.dimen.size_100).toFloat()
        },
        rightIconData = right_icon?.toEdIconDataWithBg()?.apply {
            cornerRadius = ResourceUtils.getDimen(R.dimen.size_100).toFloat()
        },
        bgColor = bg_color?.toColorData(),
        bgGradient = bg_gradient?.toGradientColorData(null),
        // seconds to milliseconds; non-positive values mean no auto dismiss
        dismissTime = dismiss_time.takeIf { it > 0f }?.times(1000)?.toLong()
    ).apply {
        // Tracking data is attached inside apply, so it ends up on the same instance that is
        // returned.
        attachTrackingData(this, tracking_data)
    }
}

object PopupDataMapper {
    /**
     * Delegates to the extension function, so both paths yield identical results.
     */
    fun toPopupData(data: PopupType2ActionData): DTPopupDataType2 = data.toPopupData()
}
