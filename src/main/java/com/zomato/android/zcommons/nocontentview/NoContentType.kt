package com.zomato.android.zcommons.nocontentview

/** Why a page has no content; ERROR means loading it failed. */
enum class NoContentType {
    ERROR,
}
