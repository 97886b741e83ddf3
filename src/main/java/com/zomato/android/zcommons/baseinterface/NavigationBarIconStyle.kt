package com.zomato.android.zcommons.baseinterface

/** The colour of the system navigation bar's icons. */
enum class NavigationBarIconStyle {
    LIGHT,
    DARK,
}
