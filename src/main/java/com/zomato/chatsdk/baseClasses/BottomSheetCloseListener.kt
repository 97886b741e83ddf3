package com.zomato.chatsdk.baseClasses

// A bottom sheet that reports being closed without a result
interface BottomSheetCloseListener {
    fun onBottomSheetClosed()
}
