package com.library.zomato.jumbo2.tables.network

/** Which app reported the tracked event; unset until a builder names it. */
enum class AppType {
    APP_TYPE_UNSPECIFIED
}
