package com.zomato.chatsdk.baseClasses

// A bottom sheet that reports being dismissed, which counts as cancelling
interface BottomSheetDismissListener {
    fun onSheetDismissed()
}
