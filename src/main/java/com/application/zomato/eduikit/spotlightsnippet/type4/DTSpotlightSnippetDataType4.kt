/*
 * Holds a type-4 spotlight snippet's data: a media item, a bottom container that reuses the type-2
 * spotlight container, and a click action, all null by default. It is a list item built on the
 * shared snippet base, and it exposes its media through MediaDataProvider.
 */
package com.application.zomato.eduikit.spotlightsnippet.type4

import com.application.zomato.eduikit.base.BaseMarker
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightContainerType2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTSpotlightSnippetDataType4(
    val media: MediaData? = null,
    val bottomContainerData: SpotlightContainerType2? = null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(),
    UniversalRvData,
    MediaDataProvider,
    BaseMarker {
    /**
     * Forwards media unchanged, so MediaDataProvider readers see the same value, null included.
     */
    override val mediaData: MediaData?
        get() = media
}
