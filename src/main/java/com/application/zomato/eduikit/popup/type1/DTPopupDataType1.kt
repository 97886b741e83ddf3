/*
 * Holds what a type-1 popup displays, with every field optional and defaulting to null.
 * PopupDisplayHelper picks PopupType1View for this type and passes the same object on for tap
 * tracking as EdBaseTrackingData.
 */
package com.application.zomato.eduikit.popup.type1

import com.application.zomato.eduikit.popup.DismissTimeProvider
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * A null dismissTime keeps the popup open until a tap or a cancel; any other value is used as the
 * close delay in milliseconds.
 */
data class DTPopupDataType1(
    val imageData: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val separatorData: SeparatorData? = null,
    val separator2Data: SeparatorData? = null,
    val buttonData: ButtonData? = null,
    val button2Data: ButtonData? = null,
    val bgColor: ColorData? = null,
    val bgGradient: GradientColorData? = null,
    val overlayImageData: ImageData? = null,
    override val dismissTime: Long? = null
) : EdBaseTrackingData(), DismissTimeProvider, Serializable
