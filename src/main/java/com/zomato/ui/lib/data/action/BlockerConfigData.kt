/*
 * Configures a blocker with type, delay, id and ttl read from JSON, and holds constants for
 * blocker states and key prefixes.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlockerConfigData (
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("delay") val delay: Float? = null,
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("ttl") val ttl: Long? = null
) : Serializable {
    companion object {
        /**
         * The states run 0, 1, 2, from not processed to processed.
         */
        const val BLOCKER_STATE_NOT_PROCESSED = 0
        const val  BLOCKER_STATE_PROCESSING = 1
        const val  BLOCKER_STATE_PROCESSED = 2
        const val BLOCKER_ID_KEY_PREFIX = "blocker_state_for_id_"
        const val BLOCKER_ID_MAX_REPEAT_COUNT_KEY_PREFIX = "blocker_id_max_repeat_count_"
    }
}
