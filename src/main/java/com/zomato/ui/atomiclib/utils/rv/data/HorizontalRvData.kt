package com.zomato.ui.atomiclib.utils.rv.data

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.SnippetBorderGradientConfigData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder

/**
 * A horizontal rail row: its items and how HorizontalListVR draws the rail around them. The
 * flags without a server name are set by the screens that build the row, and the *Added and
 * *Tracked flags by the renderer, so a rebound row does not add a decoration or listener twice.
 */
open class HorizontalRvData(
    override var horizontalListItems: MutableList<UniversalRvData>? = null,
    open var bgColor: ColorData? = null,
    open var shouldUseStaggeredGridLayoutManager: Boolean = false,
    open var totalStaggeredGridLayoutManagerSpan: Int = 1,
    open var identificationData: IdentificationData? = null,
    var topRadius: Float? = null,
    var bottomRadius: Float? = null,
    var id: String? = null,
    var snippetBorderGradientConfigData: SnippetBorderGradientConfigData? = null,
) : UniversalRvData, HorizontalListData, BorderHolder {

    // The rail's items as builders pass them, under the name `items`.
    constructor(items: List<UniversalRvData>?) : this(horizontalListItems = items?.toMutableList())

    /**
     * A plain background with its own corner radii, used when the row has no gradient.
     */
    data class SnippetBackgroundConfigData(
        val bgColor: ColorData? = null,
        val topRadius: Float? = null,
        val bottomRadius: Float? = null,
    )

    override var listType: String? = null

    override var border: Border? = null

    var titleData: TextData? = null
    var subtitleData: TextData? = null
    var imageData: ImageData? = null
    var bottomTag: TagData? = null
    var bgGradient: GradientColorData? = null
    var bgColorHex: String? = null
    var snippetBackgroundConfigData: SnippetBackgroundConfigData? = null
    var layoutConfigData: LayoutConfigData? = null
    var pageConfig: PagingConfig? = null
    var itemAnimatorType: String? = null

    var shouldUseFlexBoxLayoutManager: Boolean = false
    var shouldUseContainerWidthForVisibleCards: Boolean? = null
    var shouldContainerClipChildren: Boolean = false
    var shouldClipToPadding: Boolean = false
    var isOverScrollModeEnabled: Boolean = true
    var shouldStopVideosOnScroll: Boolean = false
    var showAsSingleSnippet: Boolean? = null
    var addInitialSpacing: Boolean = true

    var internalSpacingDecoration: SpacingItemDecoration? = null
    var shouldAddDecoration: Boolean? = null
    var isDecorationAdded: Boolean? = null

    var snapHelperObject: SnapHelper? = null
    var shouldAddCompletelyVisibleScrollListener: Boolean = false
    var isCompletelyVisibleScrollListenerAdded: Boolean = false
    var isHorizontalImpressionTracked: Boolean = false

    override var lastRequestLoadMoreRequestState: UniversalAdapter.LoadMoreRequestState =
        UniversalAdapter.LoadMoreRequestState.FINISHED
    val scrollData: RecyclerViewScrollData = RecyclerViewScrollData()
}
