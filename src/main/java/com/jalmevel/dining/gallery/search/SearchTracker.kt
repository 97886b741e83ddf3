/*
 * Sends gallery search analytics through UiTrackingDefaults. trackSearchEvent sends tap events and
 * trackSearchResult sends view events, and both attach a metadata map built by buildMetadata. Both
 * return without sending anything when v.a is null.
 */
package com.jalmevel.dining.gallery.search

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import com.zomato.ui.atomiclib.init.providers.UiTrackingDefaults

object SearchTracker {

    /**
     * Wraps the values in a map stored under "metadata". search_keyword is always included, even
     * when it is null, while result_name and menu_type are added only when non-empty. For example,
     * ("pasta", null, "") gives {"metadata": {"search_keyword": "pasta"}}.
     */
    fun buildMetadata(
        searchKeyword: String?,
        resultName: String?,
        menuType: String?
    ): HashMap<String, Any> {
        val metadata = hashMapOf<String, Any?>(
            "search_keyword" to searchKeyword
        )

        if (!resultName.isNullOrEmpty()) {
            metadata["result_name"] = resultName
        }

        if (!menuType.isNullOrEmpty()) {
            metadata["menu_type"] = menuType
        }

        return hashMapOf(
            "metadata" to metadata
        )
    }

    /**
     * Sends a tap event; menu_type is never set here.
     */
    fun trackSearchEvent(
        keyword: String,
        data: ZGalleryTabResponse.GalleryBaseTrackingData?,
        resultName: String? = null
    ) {
        if (v.a == null) return
        UiTrackingDefaults.trackTapWithDefaults(
            dataTracker = UIKitDataTrackerProviderImpl,
            uiTrackingData = data,
            extraEventTrackingData = buildMetadata(
                searchKeyword = keyword,
                resultName = resultName,
                menuType = null
            ),
        )
    }

        /**
         * type is sent as menu_type; the no-result call in the search bar listener passes neither
         * type nor resultName, so only the keyword is sent.
         */
        fun trackSearchResult(
        keyword: String,
        data: ZGalleryTabResponse.GalleryBaseTrackingData?,
        type: String? = null,
        resultName: String? = null
    ) {
        if (v.a == null) return
            // The results shown for a search: the data's impression tracking, with the metadata.
            UiTrackingDefaults.trackViewWithDefaults(
                dataTracker = UIKitDataTrackerProviderImpl,
                uiTrackingData = data,
                extraEventTrackingData = buildMetadata(
                    searchKeyword = keyword,
                    resultName = resultName,
                    menuType = type
                ),
            )
    }
}
