package com.zomato.ui.lib.data.interfaces

/**
 * Like CardUIDataHolder, for snippets whose card look the view reads from the data it binds.
 */
interface CardUiHolder {
    var cardUIData: CardUIData?
}
