/*
 * Groups an optional tab identifier, position, item limit and section count, each defaulting to
 * null, into one Serializable value.
 */
package com.zomato.android.zcommons.v2_filters.viewmodel

import java.io.Serializable

data class BaseTabSectionData(
    val tabId: String? = null,
    val position: Int? = null,
    val maxItems: Int? = null,
    val sectionCount: Int? = null
) : Serializable
