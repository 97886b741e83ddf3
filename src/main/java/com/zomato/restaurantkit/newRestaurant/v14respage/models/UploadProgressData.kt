/*
 * Recycler row data that wraps an UploadProgressPayload state with layout config and separator
 * flags; as a data class, its equality, hashCode and copy cover all four properties.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class UploadProgressData(
    val state: UploadProgressPayload,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    var shouldShowTopSeparator: Boolean = true,
    val shouldShowBottomSeparator: Boolean = true
) : UniversalRvData, LayoutConfigProvider
