package com.zomato.dining.search.view

/**
 * The scroll direction a visibility check runs for; NONE when the list has settled.
 */
enum class AFDirection {
    UP,
    DOWN,
    NONE,
}
