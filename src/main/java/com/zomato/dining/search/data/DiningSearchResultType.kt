package com.zomato.dining.search.data

/** What the dining search screen lists: the generic results, or events (with the events header). */
enum class DiningSearchResultType {
    GENERIC,
    EVENTS
}
