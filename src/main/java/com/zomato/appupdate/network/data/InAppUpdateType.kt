package com.zomato.appupdate.network.data

/** How the server wants an app update offered: blocking the app, or in the background. */
enum class InAppUpdateType {
    IMMEDIATE,
    FLEXIBLE,
}
