/*
 * Binds a section header that has a title, a subtitle and a separator line on each side. The
 * adapter's useCompactLayout flag chooses between two styles. They differ only in the title
 * colour, grey 400 or grey 700, and in the separator colour, the adapter's grey400Color or
 * grey200Color. The title always uses text style 13 with line spacing 1.5, and the subtitle is
 * copied from subtitle2. An impression may then be reported for the item's tracking data.
 */
package com.zomato.library.locations.search.recyclerview

import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.legacyViews.SectionHeaderRvData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.ItemBinder

class SectionHeaderSeparatorViewHolder(view : View, private val style : LocationListAdapter) : ItemBinder<SectionHeaderRvData> {
    /**
     * The views are looked up once, at construction. Assigning to non-null properties means
     * construction fails if the layout lacks any of the title, left_separator, right_separator or
     * subtitle ids.
     */
    val titleView : ZTextView = view.findViewById(R.id.title)
    val leftSeparator : View = view.findViewById(R.id.left_separator)
    val rightSeparator : View = view.findViewById(R.id.right_separator)
    val subtitleView : ZTextView = view.findViewById(R.id.subtitle)

    override fun setItem(item: SectionHeaderRvData) {
        if (style.useCompactLayout) {
            ViewUtils2.setZTextData(
                titleView,
                ZTextData.build(
                    13,
                    TextData(item.title, lineSpacingMultiplier = 1.5f),
                    textColor = R.color.sushi_grey_400
                )
            )
            ViewUtils2.setZTextData(subtitleView, item.subtitle2)
            val separatorGrey400Color =  style.grey400Color
            leftSeparator.setBackgroundColor(separatorGrey400Color)
            rightSeparator.setBackgroundColor(separatorGrey400Color)
        } else {
            ViewUtils2.setZTextData(
                titleView,
                ZTextData.build(
                    13,
                    TextData(item.title, lineSpacingMultiplier = 1.5f),
                    textColor = R.color.sushi_grey_700
                )
            )
            ViewUtils2.setZTextData(subtitleView, item.subtitle2)
            val separatorGray200Color =  style.grey200Color
            leftSeparator.setBackgroundColor(separatorGray200Color)
            rightSeparator.setBackgroundColor(separatorGray200Color)
        }

        // The impression is reported on every bind while v.a is non-null, so rebinding the same
        // item reports it again. Tracking data that is not a UiTrackingData is passed as null.
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackImpression(item.trackingData as? UiTrackingData)
        }
    }
}
