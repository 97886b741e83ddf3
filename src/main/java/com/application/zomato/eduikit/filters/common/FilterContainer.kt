package com.application.zomato.eduikit.filters.common

/** A snippet holding filters; [allFilters] lists every one of them, nested ones included. */
interface FilterContainer {
    val allFilters: List<FilterItem>
}
