package com.zomato.android.zcommons.aerobar

/** Reports a touch the aerobar pager failed on (a pointer index it no longer had), with its cause. */
class ScrollViewPagerIndexOutOfBoundsException(cause: Throwable, message: String) : Exception(message, cause)
