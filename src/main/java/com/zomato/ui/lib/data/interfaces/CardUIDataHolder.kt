package com.zomato.ui.lib.data.interfaces

/**
 * Snippet data that a page may draw as a card; the curator sets the card look.
 */
interface CardUIDataHolder {
    var cardUIData: CardUIData?
}
