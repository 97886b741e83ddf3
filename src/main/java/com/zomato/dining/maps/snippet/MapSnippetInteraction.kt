package com.zomato.dining.maps.snippet

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the dining map snippet (type 3); screens that show the map handle them, others ignore them. */
interface MapSnippetInteraction {
    fun onMapSnippetType3MarkerClicked(clickAction: ActionItemData?) {}

    fun onMapSnippetType3BottomTagClicked(clickAction: ActionItemData?) {}

    fun onMapSnippetType3IconClicked(clickAction: ActionItemData?) {}
}
