package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** How a search tab's results may be fetched ahead of time, and for how long a fetched result stays usable. */
data class ResultPreFetchConfig(
    @Expose
    @SerializedName("should_disable_prefetching")
    val shouldDisablePrefetching: Boolean? = null,
    @Expose
    @SerializedName("ttl")
    val resultTtl: Long? = null,
) : Serializable
