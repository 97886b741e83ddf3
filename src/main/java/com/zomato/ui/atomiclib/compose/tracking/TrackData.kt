/*
 * Holds tracking elements grouped by destination list, each element carrying a table name, common
 * payload and event-to-payload map, plus an isTracked flag.
 */
package com.zomato.ui.atomiclib.compose.tracking

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf

/**
 * isTracked is a constructor var, so it joins equals, hashCode and copy; changing it changes
 * equality.
 */
data class TrackData(
    val trackElements: ImmutableList<Element> = persistentListOf(),
    val cleverTapTrackElements: ImmutableList<Element> = persistentListOf(),
    val appsFlyerTrackElements: ImmutableList<Element> = persistentListOf(),
    val firestoreTrackElements: ImmutableList<Element> = persistentListOf(),
    val appsEventMetaDataElements: ImmutableList<Element> = persistentListOf(),
    val firebaseTrackElements: ImmutableList<Element> = persistentListOf(),
    var isTracked: Boolean = false
) {
    data class Element(
        val tableName: String?,
        val payload: String?,
        val events: ImmutableMap<TrackingEvent, EventPayload>?,
    )
}
