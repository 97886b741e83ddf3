/*
 * Carries what EdBillBoardSnippetType1 binds: title and subtitle as ZTextData, background image,
 * gradient, colour, button, a blur flag and two click actions, all nullable with null defaults.
 * The view reads these in setData and in its click listeners, and blurs the image only when
 * shouldAddImageBlur is exactly true, so null behaves as false.
 */
package com.application.zomato.eduikit.billboardsnippets.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdBillBoardSnippetDataType1(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val bgImageData: ImageData? = null,
    val gradientData: GradientColorData? = null,
    val bgColorData: ColorData? = null,
    val clickAction: ActionItemData? = null,
    val aspectRatio: Float? = null,
    val shouldAddImageBlur: Boolean? = null,
    val buttonData: ButtonData? = null,
    val subtitleClickAction: ActionItemData? = null
): DTBaseSnippetData(), UniversalRvData {

    companion object
}
