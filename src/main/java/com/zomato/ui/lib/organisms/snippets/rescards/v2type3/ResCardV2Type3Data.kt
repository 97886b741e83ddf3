package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

/**
 * A type 3 restaurant card's data as a screen sees it when it shows or hides the card's progress
 * loader: the flag is kept on the data so a rebind keeps the loader state.
 */
interface ResCardV2Type3Data {
    var showProgressLoader: Boolean?
}
