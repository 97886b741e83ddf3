package com.zomato.android.zcommons.baseinterface

/** The backdrop behind a bottom sheet. */
enum class BottomSheetBgType {
    DEFAULT,
    DARK,
}
