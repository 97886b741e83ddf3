/*
 * A serializable description of what to draw: a bottom title and image, a list of snippets, and a
 * background given either as a plain color or as a gradient. All fields default to null, and
 * nothing here chooses between the two backgrounds.
 */
package com.application.zomato.eduikit.actionitem

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DrawConfigData(
        val bottomTitleData: ZTextData? = null,
        val bottomImageData: ImageData ? = null,
        val snippets: List<UniversalRvData>? = null,
        val backgroundColor: ColorData? = null,
        val backgroundGradient: GradientColorData? = null
) : Serializable {
    companion object

}
