package com.application.zomato.gooutandroid.home.header

// How the home header is covered while the app bar collapses: by the pinned cover image, or by
// the plain background with only the divider fading in.
enum class HeaderOverlayType {
    OVERLAY_TYPE_IMAGE,
    OVERLAY_TYPE_DEFAULT
}
