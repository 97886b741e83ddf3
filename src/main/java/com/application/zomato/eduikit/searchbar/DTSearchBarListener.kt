/*
 * Callbacks DTSearchBar fires for left icon taps, each text change, and right taps.
 */
package com.application.zomato.eduikit.searchbar

interface DTSearchBarListener {
    fun onBackClicked()
    fun onTextChanged(trim: String)
    fun onRightIconClicked()
}
