/*
 * Holds a single nullable apply-button label, null by default, as a Serializable value.
 */
package com.zomato.android.zcommons.v2_filters.viewmodel

import java.io.Serializable

data class PreviousState(
    val applyButtonText: String? = null
) : Serializable
