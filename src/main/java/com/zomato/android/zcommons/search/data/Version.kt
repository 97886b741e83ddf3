package com.zomato.android.zcommons.search.data

/** Which auto-suggest layout a row belongs to; LITE rows highlight the typed query in their name. */
enum class Version {
    LITE,
    FULL,
}
