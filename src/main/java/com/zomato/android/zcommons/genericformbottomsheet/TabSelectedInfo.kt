/*
 * Serializable holder of two optional string ids, both defaulting to null.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import java.io.Serializable

data class TabSelectedInfo(
    val tabId: String? = null,
    val selectedElementId: String? = null,
) : Serializable
