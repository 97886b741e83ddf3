package com.zomato.commons.helpers

/** The name some callers use for [CollectionHelper]'s null-safe list lookups. */
typealias CollectionUtils = CollectionHelper
