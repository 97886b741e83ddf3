package com.zomato.android.zcommons.refreshAction.data

/** What a pay cart shows while it refreshes: a full-page loader, or shimmers on the rows' right side. */
@Suppress("EnumEntryName")
enum class ZomatoPayLoaderType {
    full_page,
    shimmer_right_container,
}
