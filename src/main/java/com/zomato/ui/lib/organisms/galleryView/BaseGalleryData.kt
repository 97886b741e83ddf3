/*
 * Describes one gallery row for a recycler list. The constructor takes the items, layout and
 * indicator margins, the autoplay and impression-tracking switches, and the page-transformer
 * settings. Position, selection, height and stacked-layout state are mutable fields set after
 * construction, and several listener and marker contracts sit on the same object.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.interfaces.HeightAwareData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.RvDraggingPayloadListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.VideoPlaybackMarker
import com.zomato.ui.lib.organisms.snippets.models.LayoutData

open class BaseGalleryData(
    open var data: List<BaseGalleryItemData>? = null,
    open val layoutData: LayoutData? = null,
    open val indicatorLayoutConfig: MarginConfigData? = null,
    open var shouldAutoPlay: Boolean = true,
    open var shouldEnableImpressionTracking: Boolean = false,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    open val pageTransformerData: PageTransformerData? = null,
) : UniversalRvData,
    CompletelyVisibleScrollListener,
    LayoutConfigProvider,
    VideoPlaybackMarker,
    LifecycleStateListenerData,
    IdentifiableData,
    HeightAwareData,
    RvDraggingPayloadListenerData {
    override var id: String? = null
    override var height: Int = 0
    /**
     * Has its own currentPosition, separate from the one below; both start at 0, and nothing here
     * keeps them in step.
     */
    var layoutTypeStackedHelperData: BaseGalleryLayoutTypeStackedHelperData = BaseGalleryLayoutTypeStackedHelperData()

    var currentPosition: Int = 0
    /**
     * Stays null until a selection is recorded, so it is distinct from index 0.
     */
    var lastSelectedIndex: Int? = null

    /**
     * Null leaves the count unset; a Float allows fractional counts such as 1.5.
     */
    open var noOfItemsPerScreen: Float? = null
}
