/*
 * Holds the serializable model for the second popup type. Every field is optional and defaults to
 * null. Through its supertypes it carries base tracking data and supplies a dismiss time.
 */
package com.application.zomato.eduikit.popup.type2

import com.application.zomato.eduikit.custom.molecules.EdIconDataWithBg
import com.application.zomato.eduikit.popup.DismissTimeProvider
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class DTPopupDataType2(
    val imageData: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val leftIconData: EdIconDataWithBg? = null,
    val rightIconData: EdIconDataWithBg? = null,
    val bgColor: ColorData? = null,
    val bgGradient: GradientColorData? = null,
    override val dismissTime: Long? = null,
) : EdBaseTrackingData(), DismissTimeProvider, Serializable
