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

object SearchBarDataMapper {
    // showBack is a flag: 1 shows the back arrow, anything else hides it.
    fun toSearchBarData(searchBar: SearchBar, color: Int = R.color.sushi_grey_500, showBack: Int = 1): DTSearchBarData =
        searchBar.toSearchBarData(shouldShowBack = showBack == 1, color = color)
}

// The server search bar as the view's data, with the back arrow and the default hint colour.
fun toDTSearchBarData(searchBar: SearchBar): DTSearchBarData = searchBar.toSearchBarData()

// Colour first and the back flag as 1 / other, as the home header passes them.
fun SearchBar.toSearchBarData(color: Int, showBack: Int): DTSearchBarData =
    toSearchBarData(shouldShowBack = showBack == 1, color = color)
