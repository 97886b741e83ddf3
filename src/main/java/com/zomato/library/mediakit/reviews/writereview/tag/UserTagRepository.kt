package com.zomato.library.mediakit.reviews.writereview.tag

/**
 * Holds the user-tag (@mention) state of the write-review screen and reports to [listener]; the
 * tag list's adapter reads it through the view model.
 */
class UserTagRepository(val listener: Listener) {

    /** What the screen is told about the tag picker; it needs nothing beyond knowing the owner. */
    interface Listener
}
