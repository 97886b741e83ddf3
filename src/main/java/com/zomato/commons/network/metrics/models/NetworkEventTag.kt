package com.zomato.commons.network.metrics.models

import java.io.Serializable
import java.util.UUID

/**
 * The default id is a fresh random UUID, so two tags built without an id never compare equal.
 */
data class NetworkEventTag(val id: String = UUID.randomUUID().toString()) : Serializable {
    companion object
}
