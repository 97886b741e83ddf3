/*
 * Describes a row for adding an address that carries no content of its own, only styling. Both
 * corner radii come from the base spacing dimension, and the background is a white 500 color bound
 * to the primary surface token. It reports type 4, and equals treats any two instances of exactly
 * this class as equal.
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

class AddAddressItemData : RecyclerViewItemData, CornerRadiusHolder, BackgroundColorHolder {

    override var topRadius: Float? = ResourceUtils.g(R.dimen.sushi_spacing_base)
    override var bottomRadius: Float? = ResourceUtils.g(R.dimen.sushi_spacing_base)
    override var bgColor: ColorData? = ColorData(
        "white", "500",
        bucket = BucketData(color = ColorToken.COLOR_SURFACE_PRIMARY)
    )

    override val type: Int get() = 4

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }
}
