package com.zomato.commons.network

/** Where a screen's load stands, for choosing between shimmer, content and the error view. */
enum class LoadState {
    LOADING,
    LOADED,
    FAILED,
    NO_CONTENT,
}
