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
    // How many tabs next to the edges / around the middle of the tab bar are fetched ahead.
    @Expose
    @SerializedName("edge_tab_prefetch_count")
    val edgeTabPrefetchCount: Int? = null,
    @Expose
    @SerializedName("mid_tab_prefetch_count")
    val midTabPrefetchCount: Int? = null,
    // Tab ids fetched ahead whatever their position.
    @Expose
    @SerializedName("forced_prefetch_ids")
    val forcedPreFetchIds: List<String>? = null,
) : Serializable
