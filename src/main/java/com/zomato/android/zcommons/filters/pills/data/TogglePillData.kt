package com.zomato.android.zcommons.filters.pills.data

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer

/**
 * A rail pill that switches its filter on and off in place; its own class so the rail draws it
 * with TogglePillRenderer instead of the plain pill renderer.
 */
class TogglePillData(
    data: FilterObject.FilterInterface? = null,
    id: String? = null
) : PillRenderer.PillData(data = data, id = id)
