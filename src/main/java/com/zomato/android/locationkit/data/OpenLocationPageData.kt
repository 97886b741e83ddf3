package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Click-action data that opens the location page: the page's header and sections as the server
 * sends them, plus what the opening screen fills in (request code, source, prefilled address and
 * tracking) before handing it on.
 */
class OpenLocationPageData(
    @Expose @SerializedName("header_data") val headerData: HeaderData? = null,
    @Expose @SerializedName("sections") val sections: List<LocationSectionData>? = null,
) : BaseTrackingData(), Serializable {
    var startActivityRequestCode: Int? = null
    var source: LocationSearchSource? = null
    var addressModel: Map<String?, Any?>? = null
    var extraTrackingData: Map<String, String>? = null
}
