package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's preferred (suggested) locations shown at the top of location search: a header, the items
 * and how many to show before the list collapses behind an expand row.
 */
data class PreferredLocations(
    @SerializedName("header") @Expose val header: PreferredLocationHeader? = null,
    @SerializedName("items") @Expose val items: List<PreferredLocationItems?>? = null,
    @SerializedName("config") @Expose val config: Config? = null,
    // Shown instead of the list when the user has no preferred location.
    @SerializedName("empty_state_config") @Expose val emptyStateConfig: EmptyStateConfig? = null,
) : Serializable {

    data class Config(
        @SerializedName("expand_collapse_config") @Expose val expandCollapseConfig: ExpandCollapseConfig? = null,
    ) : Serializable

    /** With more than [collapsedCount] items, only that many show, followed by a row titled [collapsedTitle]. */
    data class ExpandCollapseConfig(
        @SerializedName("collapsed_count") @Expose val collapsedCount: Int? = null,
        @SerializedName("collapsed_title") @Expose val collapsedTitle: String? = null,
    ) : Serializable
}
