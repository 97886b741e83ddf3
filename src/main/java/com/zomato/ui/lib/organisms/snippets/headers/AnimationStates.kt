package com.zomato.ui.lib.organisms.snippets.headers

/** Whether an animated header is shown collapsed or expanded. */
enum class AnimationStates {
    COLLAPSED_STATE,
    EXPANDED_STATE
}
