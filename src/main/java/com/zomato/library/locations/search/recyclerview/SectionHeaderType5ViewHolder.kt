/*
 * Converts a SectionHeaderRvData into SectionHeaderType5Data, hands it to a ZSectionHeaderType5
 * view, and may then report an impression. The title and subtitle are both grey 700, with the
 * secondary text colour token as their bucket. The title is semibold 400 and the subtitle is
 * regular 300.
 */
package com.zomato.library.locations.search.recyclerview

import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.legacyViews.SectionHeaderRvData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.lib.organisms.snippets.headers.ZSectionHeaderType5
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data

class SectionHeaderType5ViewHolder(val header : ZSectionHeaderType5) : ItemBinder<SectionHeaderRvData> {
    override fun setItem(item: SectionHeaderRvData) {
        val colorToken = ColorToken.COLOR_TEXT_SECONDARY
        // subtitle1 keeps only the plain text of subtitle2 and drops its other styling. A null
        // subtitle2 or null text gives a null string.
        val sectionHeaderType5 = SectionHeaderType5Data(
            title = TextData(
                item.title,
                ColorData("grey", "700", bucket = BucketData(colorToken)),
                TextSizeData("semibold", "400")
            ),
            subtitle1 = TextData(
                item.subtitle2?.text?.toString(),
                ColorData("grey", "700", bucket = BucketData(colorToken)),
                TextSizeData("regular", "300")
            )
        )

        header.setData(sectionHeaderType5)

        // This follows the same impression rule as the separator header: it reports on every bind,
        // and the safe cast turns other tracking types into null.
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackImpression(item.trackingData as? UiTrackingData)
        }
    }
}
