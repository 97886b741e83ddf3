/*
 * Carries an id with nullable applied and disabled flags as one Serializable value that is
 * compared by content.
 */
package com.zomato.ui.atomiclib.data.filters.base

import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import java.io.Serializable

data class UpdateFilterStateApiPayload(
    override val id: String?,
    val isApplied: Boolean?,
    val isDisabled: Boolean?
) : Serializable, IdentifiableData
