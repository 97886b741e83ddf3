package com.zomato.ui.atomiclib.utils.rv.helper

/** A horizontal rail that remembers its scroll offset, so a rebound row returns to where it was. */
interface ScrollStateHolder {
    var scrollX: Int?
}
