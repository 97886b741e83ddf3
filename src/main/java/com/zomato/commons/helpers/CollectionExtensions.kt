package com.zomato.commons.helpers

/** The item at this index of [list], or null when the list is missing or the index is out of range. */
fun <T> Int.getSafely(list: List<T>?): T? = list?.getOrNull(this)
