package com.zomato.android.zcommons.baseClasses

/** A lifecycle step of a screen, as reported to the crash log's trail of UI events. */
enum class UI_EVENT_TYPE {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED,
    ATTACHED,
    DETACHED,
    TRIGGERED,
}
