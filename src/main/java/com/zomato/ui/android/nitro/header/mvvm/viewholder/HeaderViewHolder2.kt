package com.zomato.ui.android.nitro.header.mvvm.viewholder

import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The title and subtitle of a page header (page_header_layout_uikit) that a screen fills in
 * directly, without a view model.
 */
class HeaderViewHolder2(val root: View) {
    val titleView: ZTextView = root.findViewById(R.id.page_header_title)
    val subtitleView: ZTextView = root.findViewById(R.id.page_header_subtitle)
}
