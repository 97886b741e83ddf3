package com.zomato.ui.atomiclib.utils

/** Null-safe list lookups (see SafeListAccess) under the name some screens use. */
object CommonUtils : SafeListAccess
