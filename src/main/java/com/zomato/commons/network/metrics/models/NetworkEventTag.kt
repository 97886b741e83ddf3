package com.zomato.commons.network.metrics.models

import java.io.Serializable
import java.util.UUID
import okhttp3.Request

/**
 * The default id is a fresh random UUID, so two tags built without an id never compare equal.
 */
data class NetworkEventTag(val id: String = UUID.randomUUID().toString()) : Serializable {
    companion object {
        /** The id of the tag a metered request carries, or null for an untagged request. */
        fun safeId(request: Request): String? = request.tag(NetworkEventTag::class.java)?.id
    }
}
