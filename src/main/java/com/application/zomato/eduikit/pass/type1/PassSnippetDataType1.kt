/*
 * Holds the fields a pass snippet needs, copied from a PassSnippetType1 proto Item, plus a
 * buttonEnabled flag that the caller supplies. Both factories build it the same way. Tracking data
 * from the item's common data is attached after construction.
 */
package com.application.zomato.eduikit.pass.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.PassSnippetType1.Item
import com.quavaren.snippetregistrykt.protos.PassSnippetType1.Item.ApiData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class PassSnippetDataType1(
    val passData: List<String>? = null,
    val apiData: ApiData? = null,
    val buttonEnabled: Boolean
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        // The snippet curator's name for this factory.
        fun fromItem(item: Item?, buttonEnabled: Boolean): PassSnippetDataType1 = create(item, buttonEnabled)

        /**
         * A null item still yields an instance, with passData and apiData left null. Only
         * buttonEnabled is always set from the argument.
         */
        fun create(item: Item?, buttonEnabled: Boolean): PassSnippetDataType1 {
            val data = PassSnippetDataType1(
                passData = item?.pass_data,
                apiData = item?.api_data,
                buttonEnabled = buttonEnabled
            )
            TrackingUtils.setTrackingData(data, item?.snippet_common_data?.tracking_data)
            return data
        }
    }
}
