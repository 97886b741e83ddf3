/*
 * Serializable list-item model for a plain separator line, holding optional colors, a type,
 * margins and spacing config. Subclasses can override isInactive and the item getters. By default
 * the background getter returns the constructor color and the four item padding getters return 0.
 */
package com.zomato.ui.lib.organisms.separator.separatoritem

import androidx.annotation.ColorRes

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

open class SeparatorItemData(
    @ColorRes private val backgroundColor: Int = R.color.sushi_white
) : UniversalRvData, Serializable, SpacingConfigurationHolder, IdentifiableData {

    var colorData: ColorData? = null

    var bgColorData: ColorData? = null

    var separatorType: Int = 0

    open var isInactive: Boolean = false

    /**
     * Defaults to the page side spacing, read once when the object is built.
     */
    var sidePadding: Int = getDimensionOffset(R.dimen.sushi_spacing_page_side)

    var topPadding: Int = 0

    var bottomPadding: Int = 0

    override var id: String? = null

    override var spacingConfiguration: SpacingConfiguration? = null

    /**
     * Exposes the private constructor color, which is white unless another resource is given.
     */
    open val itemBackgroundColor: Int
        get() = backgroundColor

    open val itemTopPadding: Int
        get() = 0

    open val itemBottomPadding: Int
        get() = 0

    open val itemStartPadding: Int
        get() = 0

    open val itemEndPadding: Int
        get() = 0
}
