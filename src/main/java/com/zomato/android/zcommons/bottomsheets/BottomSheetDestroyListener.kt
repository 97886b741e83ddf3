package com.zomato.android.zcommons.bottomsheets

/** A host activity told when a bottom sheet it opened is destroyed. */
interface BottomSheetDestroyListener {
    fun onBottomSheetDestroyed()
}
