package com.zomato.android.locationkit.utils

/** The location search screen's arguments helper, under the name the form sheet uses. */
typealias LocationSearchConfigUtils = LocationSearchArgs
