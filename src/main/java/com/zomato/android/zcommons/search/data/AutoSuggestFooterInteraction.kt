package com.zomato.android.zcommons.search.data

/** The search screen's side of the suggestions footer, handed to the footer's renderer and view. */
interface AutoSuggestFooterInteraction {
    /** The footer's button was tapped; [data] is the footer it belongs to. */
    fun onFooterButtonClicked(data: AutoSuggestFooterData?)
}
