package com.zomato.android.zcommons.legacyViews

import com.zomato.ui.atomiclib.data.CustomRecyclerViewData
import com.zomato.ui.atomiclib.data.text.ZTextData

/** A section title row of the legacy lists: title, subtitles, an optional image, action and separator. */
open class SectionHeaderRvData @JvmOverloads constructor(type: Int = 0) : CustomRecyclerViewData(type), com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract {
    var title: String? = null
    var subTitle: String? = null
    var subtitle2: ZTextData? = null
    var imageUrl: String? = null
    var actionText: String? = null
    var countryId: Int = 0
    var marginBottom: Int = 0

    @get:JvmName("isShowSeparator")
    var showSeparator: Boolean = false

    /** What is tracked when the header is seen. */
    var trackingData: Any? = null
}
