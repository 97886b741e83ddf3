/*
 * Models an error row whose title defaults to a location-not-found string and whose subtitle
 * starts empty, with type 3, rounded corners and a white background. Subclasses may extend it but
 * cannot change the styling members, the type or equality.
 */
package com.zomato.library.locations.search.recyclerview.data

import com.application.zomato.district.R
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

open class ErrorItemData : RecyclerViewItemData, CornerRadiusHolder, BackgroundColorHolder {

    var title: String = ResourceUtils.l(R.string.ordersdk_location_not_found)
    var subtitle: String = ""

    final override var topRadius: Float? = ResourceUtils.g(R.dimen.sushi_spacing_base)
    final override var bottomRadius: Float? = ResourceUtils.g(R.dimen.sushi_spacing_base)
    final override var bgColor: ColorData? = ColorData("white", "500")

    final override val type: Int get() = 3

    /**
     * Only subtitle is compared, so two instances with different titles still count as equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ErrorItemData

        if (subtitle != other.subtitle) return false

        return true
    }

}
