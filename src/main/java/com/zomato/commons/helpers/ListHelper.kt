package com.zomato.commons.helpers

/** The name some callers use for [CollectionHelper]'s emptiness checks. */
typealias ListHelper = CollectionHelper
