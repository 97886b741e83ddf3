/*
 * Pairs an id with a nullable applied flag as a Serializable value that is compared by content.
 */
package com.zomato.ui.atomiclib.data.filters.base

import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import java.io.Serializable

data class BaseFilterAppliedStatePayload(
    override val id: String?,
    val isApplied: Boolean?
) : Serializable, IdentifiableData
