package com.zomato.ui.lib.organisms.separator.resseparator

import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A separator row between restaurant page sections (ResSeparatorView). showTop / showBottom add
 * the extra spacing above / below the line; type is the separator's NitroZSeparator type.
 */
data class ResSeperatorData(
    val showTop: Boolean = false,
    val showBottom: Boolean = false,
    val type: Int = 0,
    // Dimen id of the line's height.
    val customHeight: Int = R.dimen.sushi_spacing_pico,
    // Dimen id of the spacing below, in place of the default when showBottom is set.
    val bottomCustomPadding: Float? = null,
    val visiblity: Int = View.VISIBLE,
    override var spacingConfiguration: SpacingConfiguration? = null,
) : UniversalRvData, SpacingConfigurationHolder, Serializable {

    val topPaddingEnabled: Boolean
        get() = showTop

    val bottomPaddingEnabled: Boolean
        get() = showBottom
}
