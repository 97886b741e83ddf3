package com.zomato.library.mediakit.photos.photos.model

import com.zomato.ui.android.nitro.pageheader.PageHeaderItem
import com.zomato.ui.atomiclib.utils.rv.mvvm.MvvmRecyclerItem

/**
 * The page header row of the selected-media preview list (title and "N selected" subtitle).
 * Its view type 4 is the one SelectedMediaAdapter builds a page header holder for.
 */
class MediaHeaderData : PageHeaderItem(), MvvmRecyclerItem {
    init {
        type = VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = 4
    }
}
