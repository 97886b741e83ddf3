package com.zomato.feature

/**
 * value may be of any type; FirebaseRemoteConfigHelper reads it through toString().
 */
data class FlagNameValue<out T>(

    // Name of the flag
    val name: String,

    // Default value of the flag
    val value: T,

    val isOverridden: Boolean = false
)
