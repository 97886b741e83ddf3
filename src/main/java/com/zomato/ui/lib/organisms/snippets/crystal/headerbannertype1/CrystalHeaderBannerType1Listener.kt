package com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callbacks from a crystal header banner of type 1, each given the tapped part's action: its right
 * icon, its button, and the banner itself.
 */
interface CrystalHeaderBannerType1Listener {
    fun onCrystalHeaderBannerRightIconClicked(data: ActionItemData?)

    fun onCrystalHeaderBannerSnippetType1ButtonClicked(data: ActionItemData?)

    fun onCrystalHeaderBannerSnippetType1Clicked(data: ActionItemData?)
}
