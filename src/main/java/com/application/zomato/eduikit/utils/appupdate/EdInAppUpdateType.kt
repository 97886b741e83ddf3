package com.application.zomato.eduikit.utils.appupdate

/** How an in-app update runs: blocking the app until done, or downloading in the background. */
enum class EdInAppUpdateType {
    IMMEDIATE,
    FLEXIBLE
}
