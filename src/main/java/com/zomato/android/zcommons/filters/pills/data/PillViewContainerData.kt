package com.zomato.android.zcommons.filters.pills.data

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.ui.atomiclib.data.config.LayoutConfigData

/** A pill shown inside its own container, which pads itself by [layoutConfigData]. */
class PillViewContainerData(
    data: FilterObject.FilterInterface? = null,
    pillElevationResId: Int? = null,
    disableBackground: Boolean? = false,
    isDisabled: Boolean? = false,
    val layoutConfigData: LayoutConfigData? = null,
) : PillRenderer.PillData(data, pillElevationResId, disableBackground, isDisabled)
