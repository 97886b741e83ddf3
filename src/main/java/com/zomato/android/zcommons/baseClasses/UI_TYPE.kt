package com.zomato.android.zcommons.baseClasses

/** What kind of screen a UI event came from. */
enum class UI_TYPE {
    ACTIVITY,
    FRAGMENT,
    DEEPLINK,
}
