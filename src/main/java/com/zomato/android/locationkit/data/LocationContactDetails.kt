/*
 * Pairs a collapsed and an expanded contact-details configuration, each read from its own JSON key
 * and null when absent. As both BaseSnippetData and UniversalRvData, it fits wherever either type
 * is expected.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class LocationContactDetails(
    @SerializedName("collapsed_contact_details_config")
    @Expose
    var collapsedContactDetailsConfig: CollapsedContactDetailsConfig? = null,
    @SerializedName("expanded_contact_details_config")
    @Expose
    var expandedContactDetailsConfig: ExpandedContactDetailsConfig? = null
) : BaseSnippetData(), UniversalRvData
