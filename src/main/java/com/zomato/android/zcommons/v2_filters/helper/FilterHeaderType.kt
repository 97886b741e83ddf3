package com.zomato.android.zcommons.v2_filters.helper

/** The header layouts of the filters sheet; [type] is the name the server uses. */
enum class FilterHeaderType(val type: String) {
    FILTER_HEADER_TYPE_1("filter_header_type_1"),
    FILTER_HEADER_TYPE_2("filter_header_type_2"),
    FILTER_SIDE_BAR("filter_side_bar"),
}
