package com.application.zomato.eduikit.filters.common

/** Which control a filter is shown in. */
enum class FilterGroup {
    FILTER_GROUP_PILL,
    FILTER_GROUP_DROP_DOWN,
}
