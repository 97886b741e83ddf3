/*
 * Converts a PopupType1ActionData proto into the DTPopupDataType1 model that PopupType1View
 * renders. Optional proto parts go through the eduikit conversion helpers, and the title and
 * subtitle are centred with fixed font tokens. The finished model is passed to
 * TrackingUtils.trackingList along with the proto's tracking_data before it is returned.
 * PopupType1ActionMapper only forwards to the extension function, for callers that do not use
 * extension syntax.
 */
package com.application.zomato.eduikit.popup.type1

import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.PopupType1ActionData
import com.zomato.ui.atomiclib.data.text.TextData

fun PopupType1ActionData.toPopupData(): DTPopupDataType1 {
    val imageData = image?.toImageData()
    val center = TextData.ALIGNMENT.center
    val tData = title.toZTextData(0, Font.Token.TOKEN_TYPE_TITLE_2, 0, 0, 0, center.toString())
    val sData = subtitle.toZTextData(0, Font.Token.TOKEN_TYPE_LABEL_3, 0, R.color.sushi_grey_400, 0, center.toString())
    val bData = bottom_button?.toButtonData()
    val b2Data = bottom_button_2?.toButtonData()
    val bgColor = bg_color?.toColorData()
    val bgGradient = bg_gradient?.toGradientColorData(null)
    val overlayImage = overlay?.toImageData()

    // Only a positive dismiss time is kept, converted to milliseconds.
    val dismissTime = if (dismiss_time > 0) dismiss_time * 1000L else null

    // The second separator never gets data from this mapper, so separator2Data is always null in
    // its output.
    val popupData = DTPopupDataType1(
        imageData = imageData,
        title = tData,
        subtitle = sData,
        bgColor = bgColor,
        bgGradient = bgGradient,
        overlayImageData = overlayImage,
        dismissTime = dismissTime,
        buttonData = bData,
        button2Data = b2Data,
        separatorData = separator,
        separator2Data = null
    )
    // trackingList receives the built model, so it can only run after the constructor call above.
    TrackingUtils.trackingList(popupData, tracking_data)
    return popupData
}

object PopupType1ActionMapper {
    /**
     * This gives the same result as calling data.toPopupData() directly.
     */
    fun toPopupData(data: PopupType1ActionData): DTPopupDataType1 = data.toPopupData()
}
