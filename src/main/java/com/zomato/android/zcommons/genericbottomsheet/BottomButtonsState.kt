package com.zomato.android.zcommons.genericbottomsheet

// Whether the sheet's view model currently holds data for each of the two bottom buttons.

val BaseGenericBottomSheetVM.bottomButtonExists: Boolean
    get() = bottomButtonLD.value != null

val BaseGenericBottomSheetVM.bottomButton2Exists: Boolean
    get() = bottomButton2LD.value != null
