/*
 * Holds one event's payload string, which may be null.
 */
package com.zomato.ui.atomiclib.compose.tracking

data class EventPayload(val payload: String?)
