/*
 * Carries the current-location row state (loading and error flags, an optional title, and whether
 * to show a bottom separator and a next icon), with type 9 and rounded corners on a
 * primary-surface background.
 */
package com.zomato.library.locations.search.recyclerview.data

import com.application.zomato.district.R
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

data class CurrentLocationItemDataV2(
    var loading: Boolean = false,
    var title: String? = null,
    var error: Boolean = false,
    var showBottomSeparator: Boolean = true,
    val showNextIcon: Boolean = true,
) : RecyclerViewItemData, CornerRadiusHolder, BackgroundColorHolder {

    /**
     * Properties declared in the body are outside the generated equals, hashCode and copy, so copy
     * resets them to these defaults.
     */
    override var topRadius: Float? = ResourceUtils.g(R.dimen.sushi_spacing_base)
    override var bottomRadius: Float? = ResourceUtils.g(R.dimen.sushi_spacing_base)
    override var bgColor: ColorData? = ColorData(
        "white", "500",
        bucket = BucketData(color = ColorToken.COLOR_SURFACE_PRIMARY)
    )

    override val type: Int get() = 9
}
