package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ColorData

/**
 * Data whose snippet is drawn on a background color that the list may change (e.g. to match a
 * section).
 */
interface BackgroundColorHolder {
    var bgColor: ColorData?
}
