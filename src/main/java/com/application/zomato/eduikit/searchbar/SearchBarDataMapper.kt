package com.application.zomato.eduikit.searchbar

import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.toTextData
import com.quavaren.snippetregistrykt.protos.SearchBar

fun SearchBar.toSearchBarData(
    shouldShowBack: Boolean = true,
    color: Int = R.color.sushi_grey_500
): DTSearchBarData {
    return DTSearchBarData(
        shouldShowBack,
        this.placeholder.takeIf { it.isNotEmpty() } ?: "Search...",
        placeholderArray = this.placeholder_array.map {
            // Every placeholder takes the same text color resource.
            it.toTextData(textColorRes = color)
        }
    )
}
