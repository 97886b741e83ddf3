package com.zomato.android.zcommons.v2_filters.data

/** How a section update came about, as carried in V2FilterUpdateSectionItemData.updateType. */
enum class UpdateType(val type: String) {
    ON_BACK_PRESS("on_back_press"),
}
