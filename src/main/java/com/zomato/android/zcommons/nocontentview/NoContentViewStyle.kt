package com.zomato.android.zcommons.nocontentview

/** The look of a no-content state; ERROR marks a failed load rather than an empty page. */
enum class NoContentViewStyle {
    ERROR,
}
