package com.zomato.ui.atomiclib.utils

/** Null-safe list lookups (see SafeListAccess). */
object CollectionUtils : SafeListAccess
