package com.zomato.library.locations.search.recyclerview.data

import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6

/**
 * The image-text card the saved addresses response brings above the list, drawn by
 * Type6SnippetBinder (view type 19).
 */
data class ImageTextV4Type6Data(
    val snippetData: ZV4ImageTextSnippetDataType6
) : RecyclerViewItemData {
    // An item of LocationListAdapter, which picks the view holder by this type.
    override val type: Int
        get() = 19
}
