package com.zomato.ui.atomiclib.data.interfaces

/**
 * The least number of lines each text of a snippet takes, so snippets side by side line up.
 */
interface MinLinesData {
    var titleMinLines: Int
    var subtitleMinLines: Int
    var subtitle2MinLines: Int
}
