package com.zomato.android.zcommons.genericlisting.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A bookmark change for the listing page: which entity, its new state, and actions to run after it. */
data class GenericListingBookmarkData(
    val entityId: String?,
    val state: Boolean,
    val successActions: List<ActionItemData>? = null,
) : Serializable
