/*
 * Shows a horizontal ViewPager2 gallery that binds BaseGalleryData into either a UniversalAdapter
 * or a CyclicAdapter, draws a dot or count indicator, auto-scrolls on a main-thread Handler, and
 * passes lifecycle, visibility, sound and toggle updates on to its page views. setData chooses the
 * pager type, builds the renderers and installs the adapter, then setTransformation fills the
 * items, builds the indicator, jumps to the start page and applies spacing and the page
 * transformer. The page change callback pauses pages on drag and resumes them when the pager goes
 * idle on the same page. On each selection setViewPagerItem runs tracking, attach and detach of
 * neighbouring pages, visibility payloads and a delayed resume. Auto-scroll starts on ON_RESUME,
 * chains through scrollToNextPage, and stops on pause, destroy or any intercepted touch. Pager
 * positions go through getNormalisedPosition so that cyclic adapter positions index the real data
 * list.
 */
package com.zomato.ui.lib.organisms.galleryView

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.AdapterUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.CyclicAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.rv.data.PagingUtils
import com.zomato.ui.atomiclib.utils.rv.data.RvDataListener
import com.zomato.ui.atomiclib.utils.rv.data.SoundChangedPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.video.SoundStateListener
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VR
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadType1VR
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoType1VR
import com.zomato.ui.lib.organisms.snippets.helper.AttachableSnippet
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderWithUIConfigVH
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderWithUIConfigVR
import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVR
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerInteraction
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetVR
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetView
import com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection
import com.zomato.ui.lib.organisms.snippets.viewpager2.findRecyclerView
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.CountIndicator
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator
import com.zomato.ui.lib.organisms.snippets.viewpager2.transformers.MultiEffectPageTransformer
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * The optional listener is cast to each renderer's interaction type, so one object can serve
 * several snippet types. A renderer whose interface it does not implement gets null. Renderers are
 * created in setData, so a listener swapped in later through setBaseGalleryInteraction reaches
 * only renderers built after that call.
 */
open class BaseGalleryView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private var baseGalleryViewInteraction: GalleryScrollListener? = null,
) : FrameLayout(ctx, attrs, defStyle),
    DataBindable<BaseGalleryData?>,
    LifecycleStateListenerView,
    CompletelyVisibleScrollListenerView,
    SoundStateListener,
    ViewRenderer,
    RvDataListener {

    companion object {
        const val BASE_GALLERY_LIFECYCLE_EVENT = "base_gallery_lifecycle_event"
    }

    /**
     * Besides the content, the bound data object carries mutable paging state that this view
     * writes: currentPosition, lastSelectedIndex, shouldAutoPlay and
     * shouldEnableImpressionTracking. That state travels with the data instance when it is bound
     * again.
     */
    var currentData: BaseGalleryData? = null
    private var indicatorView: ViewPager2OverflowIndicator? = null
    /**
     * These are recorded on ACTION_DOWN and compared on ACTION_MOVE to decide whether the gesture
     * is mostly horizontal. Before the first down event they are null and are treated as 0.
     */
    private var initialTouchXCoordinate: Float? = null
    private var initialTouchYCoordinate: Float? = null
    /**
     * This stays null until setData installs an adapter, so most methods below do nothing before
     * the first non-null bind.
     */
    var viewPagerAdapter: UniversalAdapter? = null

    /**
     * Even when the type is 1, setData only uses a CyclicAdapter if there is more than one item.
     */
    var zViewPagerType = 0 // 1 for cyclic carousel, 0 otherwise

    /**
     * This handler drives the auto-scroll chain. Every place that posts to it first calls
     * removeCallbacksAndMessages(null), so at most one pending step exists at a time.
     */
    private val scrollHandler = Handler(Looper.getMainLooper())
    /**
     * Both fallbacks are in milliseconds. The initial delay is used for the first step after
     * ON_RESUME; the other is used for later steps and for the indicator's timing config.
     */
    private val DEFAULT_INITIAL_AUTO_SCROLL_DELAY = 5000L
    private val DEFAULT_AUTO_SCROLL_DELAY = 5000L

    /**
     * This handler holds only the delayed ON_RESUME posted after a page selection. It is cleared
     * on every new selection and on detach, so only the latest selection resumes its page.
     */
    private val autoPlayHandler = Handler(Looper.getMainLooper())
    val viewPager: ViewPager2
    private val indicatorContainer: FrameLayout
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback

    /**
     * The inflated layout must contain the pager and indicator_container ids. The touch listener
     * goes on the pager's inner RecyclerView, and the callback is registered once for the view's
     * whole life, not per bind.
     */
    init {
        View.inflate(context, R.layout.layout_base_gallery, this)
        viewPager = findViewById(R.id.pager)
        indicatorContainer = findViewById(R.id.indicator_container)
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        pageChangeCallback = getPageChangeCallBack()
        viewPager.findRecyclerView()?.addOnItemTouchListener(GalleryTouchListener())
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun getPageChangeCallBack() =
        object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // Idle scroll state
                        // ViewPager2 is not scrolling.

                        // resume the children only if the pager settled on the last selected index
                        currentData?.apply {
                            // When a drag ends on the page it started from, ViewPager2 reports no
                            // new selection, so this branch is what resumes the children paused
                            // when the drag began. A drag that lands on another page is resumed by
                            // setViewPagerItem instead.
                            if (lastSelectedIndex == getNormalisedPosition(viewPager.currentItem)) {
                                notifyChildrenForLifecycleEvents(Lifecycle.Event.ON_RESUME)
                            }
                        }
                    }

                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // User is dragging (scrolling )
                        currentData?.apply {
                            // The pre-drag page is stored in normalised form before pausing. The
                            // idle check above and the swipe direction in setViewPagerItem both
                            // compare against it.
                            lastSelectedIndex = getNormalisedPosition(viewPager.currentItem)
                        }
                        notifyChildrenForLifecycleEvents(Lifecycle.Event.ON_PAUSE)
                        // ViewPager2 is scrolling because of a user gesture
                    }

                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        // in settling ( scrolling )
                        // ViewPager2 is scrolling after a fling on a single page or
                        // smooth scrolling to position

                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // The raw adapter position is stored here, not the normalised one, so for a cyclic
                // adapter currentPosition can be far beyond the data size.
                currentData?.currentPosition = position
                setViewPagerItem(position)
            }
        }

    // Renderers of several data types, as the adapters take them (List<*>).
    private fun getRendererList(): MutableList<Any> {
        // Six fixed renderers come first. Extra renderers from InteractionUtils are appended only
        // when the listener is a UILibBaseSnippetInteractionProvider.
        val rendererList =
            mutableListOf<Any>()
        val rendererListLocal =
            ArrayList<Any>().apply {
                add(MastHeadVideoType1VR(baseGalleryViewInteraction as? MastHeadVideoType1VH.VideoInteraction))
                add(MastHeadType1VR(baseGalleryViewInteraction as? MastHeadType1VH.MastHeadType1Interaction))
                add(MastHeadScratchCardType1VR(baseGalleryViewInteraction as? MastHeadScratchCardType1VH.ScratchCardInteraction))
                add(ResTopHeaderVR(baseGalleryViewInteraction as? ResTopHeaderVH.Interaction))
                add(MediaHeaderWithUIConfigVR(baseGalleryViewInteraction as? MediaHeaderWithUIConfigVH.MediaHeaderInteraction))
                add(ImageVideoPlayerSnippetVR(baseGalleryViewInteraction as? ImageVideoPlayerInteraction))
            }
        rendererList.addAll(rendererListLocal)

        (baseGalleryViewInteraction as? UILibBaseSnippetInteractionProvider)?.apply {
            rendererList.addAll(InteractionUtils.getInteractionRenderers(this, arrayListOf<Any>(), false))
        }

        return rendererList
    }

    /**
     * This runs once per page selection. It is skipped during a fake drag, and it cancels any
     * pending delayed resume left by the previous selection before doing anything else.
     */
    private fun setViewPagerItem(position: Int) {
        if (viewPager.isFakeDragging) return
        autoPlayHandler.removeCallbacksAndMessages(null)
        viewPagerAdapter?.apply {
            // This return sits inside the inline apply block, so it leaves setViewPagerItem
            // entirely. An empty adapter therefore skips tracking, window states and resume.
            if (itemCount == 0) return
            val normalisedPosition = getNormalisedPosition(position)

            // Handling UI Tracking
            (items.getOrNull(normalisedPosition) as? BaseTrackingData)?.let { itemData ->
                currentData?.apply {
                    // Both the tracker call and the listener's scroll tracking happen only while
                    // impression tracking is enabled on the current data.
                    if (shouldEnableImpressionTracking) {
                        atomicProvider?.uiKitDataTracker?.let {
                            UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(
                                it,
                                itemData,
                            )
                        }
                        baseGalleryViewInteraction?.let {
                            val lastSelectedIndex = currentData?.lastSelectedIndex
                            // lastSelectedIndex == position - 1 --> scroll right
                            // lastSelectedIndex == position + 1 --> scroll left
                            val swipeDirection = when {
                                // lastSelectedIndex is written only when a drag starts. For
                                // example, a drag from page 2 that lands on 3 gives RIGHT, and one
                                // that lands on 1 gives LEFT. A wrap from the last page to 0, or a
                                // programmatic jump, matches neither and gives null.
                                lastSelectedIndex == normalisedPosition - 1 -> SwipeDirection.RIGHT
                                lastSelectedIndex == normalisedPosition + 1 -> SwipeDirection.LEFT
                                else -> null
                            }
                            it.handleScrollEventTracking(
                                itemData,
                                swipeDirection,
                            )
                        }
                    }
                }
            }

            // This attaches the newly selected page and detaches its neighbours, using raw adapter
            // positions.
            updateItemWindowStates(position)

            // The selected page gets a visible payload unless the adapter holds exactly one item.
            // With itemCount 1 it receives CompletelyVisiblePayload(false).
            viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(position)?.itemView?.apply {
                (this as? GalleryChildPayloadSetter)?.setCompletelyVisiblePayloadForChildren(
                    CompletelyVisiblePayload(itemCount != 1),
                )
            }

            // The neighbours on either side are marked not visible. The bound checks keep the
            // lookups inside 0 to itemCount - 1, and a view that is not currently bound is simply
            // skipped.
            if (position != 0) {
                viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(position - 1)?.itemView?.apply {
                    (this as? GalleryChildPayloadSetter)?.setCompletelyVisiblePayloadForChildren(
                        CompletelyVisiblePayload(false),
                    )
                }
            }

            if (position != itemCount - 1) {
                viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(position + 1)?.itemView?.apply {
                    (this as? GalleryChildPayloadSetter)?.setCompletelyVisiblePayloadForChildren(
                        CompletelyVisiblePayload(false),
                    )
                }
            }

            // Setting shouldAutoPlay to false suppresses exactly one automatic resume. The flag is
            // set back to true here, so the next selection resumes as usual after 150 ms.
            if (currentData?.shouldAutoPlay == false) {
                currentData?.shouldAutoPlay = true
            } else {
                autoPlayHandler.postDelayed({ notifyChildrenForLifecycleEvents(Lifecycle.Event.ON_RESUME) }, 150)
            }
        }
    }

    /**
     * One step of auto-scroll, which then schedules the next step. With a single item,
     * return@apply leaves only the apply block, so nothing is scheduled and the chain stops.
     */
    fun scrollToNextPage() {
        viewPagerAdapter?.apply {
            if (viewPagerAdapter?.itemCount == 1) {
                return@apply
            }
            // This advances the stored position ahead of the move. onPageSelected then overwrites
            // it with the position the pager actually selects.
            currentData?.let { it ->
                it.currentPosition = it.currentPosition + 1
            }

            // The move is a smooth scroll to the next adapter position, wrapping to 0 from the
            // last one. For example, with 4 items at index 3 it goes to 0.
            if (viewPager.currentItem < viewPagerAdapter?.itemCount?.minus(1)!!) {
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            } else {
                viewPager.setCurrentItem(0, true)
            }
            scrollHandler.removeCallbacksAndMessages(null)
            // The delay is looked up per page: the autoScrollDurationList entry for the pager's
            // normalised current item, else autoScrollDuration, else 5000 ms. A list shorter than
            // the page count falls back for the missing pages.
            scrollHandler.postDelayed(
                {
                    this@BaseGalleryView.scrollToNextPage()
                },
                currentData?.layoutData?.autoScrollDurationList?.getOrNull(getNormalisedPosition(viewPager.currentItem))
                    ?: currentData?.layoutData?.autoScrollDuration?.toLong()
                    ?: DEFAULT_AUTO_SCROLL_DELAY,
            )
        }
    }

    /**
     * This calls onAttachToWindow on the page at position and onDetachFromWindow on its
     * neighbours, wrapping at both ends. With 5 items, position 0 attaches 0 and detaches 4 and 1;
     * position 4 attaches 4 and detaches 3 and 0. Only views that are currently bound are reached.
     */
    fun updateItemWindowStates(position: Int) {
        (
            viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(position)?.itemView
                as? AttachableSnippet
            )?.onAttachToWindow()

        if (position != 0) {
            (
                viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(position - 1)?.itemView
                    as? AttachableSnippet
                )?.onDetachFromWindow()
        } else {
            val count = viewPagerAdapter?.itemCount ?: 0
            if (count > 1) {
                (
                    viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(count - 1)?.itemView
                        as? AttachableSnippet
                    )?.onDetachFromWindow()
            }
        }

        // An adapter must be set before this runs, because itemCount is read here with !!.
        if (position != viewPagerAdapter?.itemCount!! - 1) {
            (
                viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(position + 1)?.itemView
                    as? AttachableSnippet
                )?.onDetachFromWindow()
        } else {
            val count = viewPagerAdapter?.itemCount ?: 0
            if (count > 1) {
                (
                    viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(0)?.itemView
                        as? AttachableSnippet
                    )?.onDetachFromWindow()
            }
        }
    }

    /**
     * The flag lives on currentData, so it does nothing when no data is bound and is replaced when
     * new data is bound.
     */
    fun enableImpressionTracking(flag: Boolean) {
        currentData?.shouldEnableImpressionTracking = flag
    }

    /**
     * This reports the current page's item through the same tracker as selection tracking, but it
     * does not check shouldEnableImpressionTracking.
     */
    fun fireCurrentItemImpression() {
        getCurrentGalleryItemData()?.itemData?.let { itemData ->
            (itemData as? BaseTrackingData)?.let {
                atomicProvider?.uiKitDataTracker?.let { uiKitDataTracker ->
                    UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(uiKitDataTracker, it)
                }
            }
        }
    }

    /**
     * This returns null when no adapter item has the id. When an item matches but its view is not
     * bound, it returns a WeakReference holding null. Only the first match is used.
     */
    fun getChildViewFromId(id: String): WeakReference<View?>? {
        val index = viewPagerAdapter?.items?.indexOfFirst { dataObject ->
            (dataObject as? IdentifiableData)?.id == id
        } ?: -1

        return if (index != -1) {
            WeakReference(viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(index)?.itemView)
        } else {
            null
        }
    }

    /**
     * This maps the pager's current item to an index in currentData.data and gives null when that
     * index is out of range.
     */
    fun getCurrentGalleryItemData(): BaseGalleryItemData? =
        currentData?.data?.getOrNull(getNormalisedPosition(viewPager.currentItem))

    /**
     * For a non-cyclic adapter the position is returned unchanged.
     */
    fun getNormalisedPosition(position: Int): Int =
        (viewPagerAdapter as? CyclicAdapter)?.getRealPosition(position) ?: position

    fun removeAllItems() {
        viewPagerAdapter?.clearItems()
    }

    fun setBaseGalleryInteraction(baseGalleryViewInteraction: GalleryScrollListener?) {
        this.baseGalleryViewInteraction = baseGalleryViewInteraction
    }

    /**
     * The indicator is rebuilt from scratch on every call. With no indicatorType the container is
     * left empty, and its visibility is not changed.
     */
    fun setIndicatorView() {
        indicatorContainer.removeAllViews()

        currentData?.layoutData?.pagingConfig?.indicatorType ?: return

        val indicatorType = currentData?.layoutData?.pagingConfig?.let { PagingUtils.getPagingIndicatorType(it) }
        // Only types 0 (dots) and 4 (count) build an indicator; any other type hides the container
        // and returns.
        val isDotIndicator = (indicatorType == 0)
        val isCountIndicator = (indicatorType == 4)

        when {
            isDotIndicator -> {
                indicatorView = ViewPager2OverflowIndicator(context)
                indicatorView?.attachViewPager(viewPager)
            }
            isCountIndicator -> {
                indicatorView = CountIndicator(context).apply {
                    val maxFragmentVisibleCount = currentData?.layoutData?.pagingConfig?.maxIndicatorVisibleCount
                        ?: 12
                    // Without a configured maximum, the count indicator shows up to 12.
                    maxIndicatorShownCount = maxFragmentVisibleCount
                }
                indicatorView?.attachViewPager(viewPager)
            }
            else -> {
                indicatorContainer.visibility = GONE
                return
            }
        }

        indicatorView?.apply {
            this.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
            indicatorContainer.visibility = VISIBLE
            visibility = VISIBLE
            indicatorContainer.addView(this)

            currentData?.layoutData?.pagingConfig?.let { PagingUtils.getPagingIndicatorType(it) }
            ViewUtils2.setLayoutGravity(this, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
            setIndicatorConfig(
                IndicatorConfig(
                    (
                        currentData?.layoutData?.pagingConfig?.let {
                            PagingUtils.getPagingIndicatorType(
                                it,
                            )
                        } ?: 0
                        ),
                    currentData?.layoutData?.autoScrollDuration?.toLong() ?: DEFAULT_AUTO_SCROLL_DELAY,
                    currentData?.layoutData?.autoScrollDurationList,
                ),
            )
            // For a cyclic adapter the real item list size is used, so the indicator counts data
            // pages rather than cyclic adapter positions.
            setCount(((viewPagerAdapter as? CyclicAdapter)?.items?.size ?: viewPagerAdapter?.itemCount) ?: 0)
            // Each color falls back to a fixed sushi grey resource when the paging config gives
            // none or it cannot be resolved.
            setSelectedIndicatorColor(
                ViewUtils2.resolveColor(context, currentData?.layoutData?.pagingConfig?.selectedColor)
                    ?: resources.getColor(R.color.sushi_grey_050),
            )
            setDefaultIndicatorColor(
                ViewUtils2.resolveColor(
                    context,
                    currentData?.layoutData?.pagingConfig?.unSelectedColor,
                ) ?: resources.getColor(R.color.sushi_grey_400),
            )
            setSelectedStateBorderColor(
                ViewUtils2.resolveColor(context, currentData?.layoutData?.pagingConfig?.selectedStateBorderColor)
                    ?: resources.getColor(R.color.sushi_grey_500),
            )
            // Without auto-scroll the indicator is reset right after setup.
            val shouldAutoScroll = currentData?.layoutData?.shouldAutoScroll == true
            if (shouldAutoScroll.not()) {
                reset()
            }
        }
        // A configured indicatorLayoutConfig sets only the bottom margin, defaulting to 0. Without
        // it, margins come from the page side spacing dimen.
        currentData?.indicatorLayoutConfig?.apply {
            ViewUtils2.setMarginBottom(indicatorContainer, marginBottom ?: 0)
        } ?: ViewUtils2.setMarginsFromDimen(indicatorContainer, R.dimen.sushi_spacing_page_side)
    }

    /**
     * SoundChangedPayload is sent only to items that are SoundUpdateBase, through the shared
     * updateItem(payload, predicate) path.
     */
    override fun setSoundState(playSound: Boolean) {
        updateItem(SoundChangedPayload(playSound)) { it is SoundUpdateBase }
    }

    /**
     * Items are replaced before setCurrentItem so that the target position exists. Old item
     * decorations are removed so that binding again does not stack spacing.
     */
    open fun setTransformation() {
        setupItems()
        viewPager.offscreenPageLimit = 1

        // On a cyclic carousel whose stored position is 0, the pager starts at the adapter's start
        // position instead. A nonzero stored position, such as one restored from earlier paging,
        // is used as it is.
        val shouldRevertToInitialPosition = if (zViewPagerType == 1 && currentData?.currentPosition == 0) {
            viewPagerAdapter?.getStartPosition() ?: 0
        } else {
            null
        }
        val currentPosition = shouldRevertToInitialPosition ?: (currentData?.currentPosition ?: 0)
        setIndicatorView()

        // A cyclic adapter jumps without animation. The other path uses ViewPager2's default,
        // which animates.
        if (viewPagerAdapter is CyclicAdapter) {
            viewPager.setCurrentItem(currentPosition, false)
        } else {
            viewPager.setCurrentItem(currentPosition)
        }
        viewPager.findRecyclerView()?.apply {
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
        }

        // The transformer is applied 150 ms later, after the position jump above. Without both
        // values it is reset to null, which removes a transformer left from an earlier bind.
        viewPager.postDelayed({
            // the transformer is applied only when both the tilt angle and the translation are configured
            val pageTransformer = if (currentData?.pageTransformerData?.tiltAngle != null &&
                currentData?.pageTransformerData?.translationX != null
            ) {
                MultiEffectPageTransformer(
                    translationX = currentData?.pageTransformerData?.translationX,
                    tiltAngle = currentData?.pageTransformerData?.tiltAngle,
                    blurRadius = currentData?.pageTransformerData?.blurRadius,
                )
            } else {
                null
            }
            viewPager.setPageTransformer(pageTransformer)
        }, 150)

        // Spacing needs both values set and affects only ImageVideoPlayerSnippetView pages. The
        // values are dimen resource ids that are converted to pixels, giving equal left/right and
        // equal top/bottom offsets.
        if (currentData?.pageTransformerData?.horizontalSpacing != null && currentData?.pageTransformerData?.verticalSpacing != null) {
            val itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    if (view is ImageVideoPlayerSnippetView) {
                        val leftRightSpace = ViewUtils2.dimenToPixels(
                            currentData?.pageTransformerData?.horizontalSpacing
                                ?: R.dimen.dimen_0,
                            view.context,
                        )
                        val topBottomSpace = ViewUtils2.dimenToPixels(
                            currentData?.pageTransformerData?.verticalSpacing
                                ?: R.dimen.dimen_0,
                            view.context,
                        )
                        outRect.left = leftRightSpace
                        outRect.right = leftRightSpace
                        outRect.top = topBottomSpace
                        outRect.bottom = topBottomSpace
                    }
                }
            }
            viewPager.findRecyclerView()?.addItemDecoration(itemDecoration)
        }

        viewPager.findRecyclerView()?.apply {
            // Nested scrolling on the inner RecyclerView stays enabled unless the data explicitly
            // disables it.
            val isNestedScrollDisabled = currentData?.pageTransformerData?.shouldDisableNestedScroll == true
            setNestedScrollingEnabled(!isNestedScrollDisabled)
        }
    }

    open fun setZViewPagerV2Type() {
        // Only the exact layoutType string "cyclic_carousel" selects the cyclic type.
        zViewPagerType = if (currentData?.layoutData?.layoutType == "cyclic_carousel") {
            1
        } else {
            0
        }
    }

    /**
     * Entries without itemData are dropped, so adapter indices match currentData.data indices only
     * when every entry has itemData.
     */
    fun setupItems() {
        val items = mutableListOf<UniversalRvData>().apply {
            currentData?.data?.forEach { itemData ->
                itemData.itemData?.let { add(it) }
            }
        }
        viewPagerAdapter?.apply {
            replaceItems(items)
        }
    }

    /**
     * This does nothing when the item has no data or the index is not below itemCount. When the
     * index equals the pager's raw current item, that page is detached before its data is
     * replaced.
     */
    fun updateItem(item: BaseGalleryItemData, index: Int) {
        val data = item.itemData
        if (data != null) {
            if (index == viewPager.currentItem) {
                (viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(index)?.itemView as? AttachableSnippet)?.onDetachFromWindow()
            }
            viewPagerAdapter?.apply {
                if (index < itemCount) {
                    setItem(
                        index,
                        data,
                    )
                }
            }
        }
    }

    fun updateViewPager(
        toggleButtonData: ToggleButtonData? = null,
        toggleButtonPayload: ToggleButtonPayload? = null,
    ) {
        // The current page's data is captured once, before the predicate runs over every adapter
        // item.
        val currentGalleryItemData = getCurrentGalleryItemData()?.itemData

        // A supplied payload takes priority; otherwise one is built from the toggle data's
        // selected state and id.
        val payload = toggleButtonPayload ?: ToggleButtonPayload(
            isSelected = toggleButtonData?.isSelected == true,
            id = toggleButtonData?.id ?: "",
        )
        updateItem(
            payload,
            { currentData ->
                (currentGalleryItemData as? ResAnimationStateHolder)?.rightToggleButton?.id ==
                        (currentData as? ResAnimationStateHolder)?.rightToggleButton?.id
            },
        )
    }

    /**
     * Binding null stores null and returns, leaving the previous adapter and pages in place. The
     * order matters: the pager type is set before the adapter is chosen, and the adapter is
     * installed before setTransformation uses it.
     */
    override fun setData(data: BaseGalleryData?) {
        currentData = data

        if (data == null) {
            return
        }
        setZViewPagerV2Type()
        val rendererList = getRendererList()
        val shouldSetCyclicAdapter = zViewPagerType == 1 && (currentData?.data?.size ?: 0) > 1
        viewPagerAdapter = if (shouldSetCyclicAdapter) {
            CyclicAdapter(rendererList)
        } else {
            UniversalAdapter(rendererList)
        }

        viewPager.adapter = viewPagerAdapter
        setTransformation()

        // Masthead types get a fixed height of screen width divided by the default masthead aspect
        // ratio. For example, a 1080 px width with a ratio of 1.5 gives 720 px; all other types
        // wrap content.
        val aspectRatio = when (getCurrentGalleryItemData()?.type) {
            "masthead_video_snippet_1",
            "masthead_story_snippet_1",
            "masthead_image_snippet_1",
            "masthead_scratch_card_snippet_1",
            ->
                (ViewUtils2.getScreenWidth() / MastHeadBaseVH.getDefaultMastHeadAspectRatio()).toInt()
            else ->
                ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // layoutParams are written in place, so the view must already have them when setData is
        // called.
        layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = aspectRatio
        }

        // The pager gets the same height rule, so the pager and this container size together.
        viewPager.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = when (getCurrentGalleryItemData()?.type) {
                "masthead_video_snippet_1",
                "masthead_story_snippet_1",
                "masthead_image_snippet_1",
                "masthead_scratch_card_snippet_1",
                ->
                    (ViewUtils2.getScreenWidth() / MastHeadBaseVH.getDefaultMastHeadAspectRatio()).toInt()
                else ->
                    ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * For a cyclic adapter, adapter positions 0 to 499 are scanned and each is mapped to its real
     * item. A matching real item is notified at every position in that range where it appears.
     * Matching children inside a HorizontalListData get an ItemRefreshPayload carrying the child
     * index. Other adapters go through AdapterUtils.updateItem.
     */
    fun updateItem(payload: Any, predicate: (UniversalRvData) -> Boolean) {
        (viewPagerAdapter as? CyclicAdapter)?.apply {
            val shouldUpdate: (UniversalRvData, Any) -> Boolean = { dataObject, _ ->
                predicate(dataObject)
            }
            for (position in 0 until 500) {
                val item = items[getRealPosition(position)]
                if (item is HorizontalListData) {
                    item.horizontalListItems?.forEachIndexed { horizontalItemsInd, horizontalItemObj ->
                        if (shouldUpdate(horizontalItemObj, payload)) {
                            notifyItemChanged(
                                position,
                                HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(
                                    horizontalItemsInd,
                                    payload,
                                ),
                            )
                        }
                    }
                } else if (shouldUpdate(item, payload)) {
                    notifyItemChanged(position, payload)
                }
            }
        } ?: viewPagerAdapter?.let { adapter ->
            AdapterUtils.updateItem(adapter, payload) { dataObject ->
                predicate(dataObject)
            }
        }
    }

    override fun onAttachToWindow() {
    }

    /**
     * On detach, every bound page is marked not visible and the pending delayed resume is
     * cancelled. The auto-scroll handler is not cleared here.
     */
    override fun onDetachFromWindow() {
        notifyChildrenForCompletelyVisiblePayload(CompletelyVisiblePayload(false))
        autoPlayHandler.removeCallbacksAndMessages(null)
    }

    /**
     * During a move, if horizontal travel exceeds vertical travel, the parent is asked not to
     * intercept, so a vertical parent scroller yields to paging. For example, a down at (100,100)
     * and a move to (140,110) gives dx 40 > dy 10, so the parent is disallowed.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_MOVE) {
            if (abs(event.x - (initialTouchXCoordinate ?: 0f)) >
                abs(
                    event.y - (initialTouchYCoordinate ?: 0f),
                )
            ) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        } else if (event?.action == MotionEvent.ACTION_DOWN) {
            initialTouchXCoordinate = event.x
            initialTouchYCoordinate = event.y
            parent.requestDisallowInterceptTouchEvent(false)
        } else {
            parent.requestDisallowInterceptTouchEvent(false)
        }
        // Any touch event reaching this method turns auto-scroll off in the data for good, clears
        // the pending step and resets the indicator. Only a new bind whose data has
        // shouldAutoScroll true brings it back.
        currentData?.layoutData?.apply { shouldAutoScroll = false }
        scrollHandler.removeCallbacksAndMessages(null)
        indicatorView?.reset()
        // The method returns super's decision, so this view does not itself claim the gesture.
        return super.onInterceptTouchEvent(event)
    }

    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        // Children hear the event first, and then auto-scroll is started or stopped.
        notifyChildrenForLifecycleEvents(lifeCycleEvent)

        when (lifeCycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                scrollHandler.removeCallbacksAndMessages(null)
                if (currentData?.layoutData?.shouldAutoScroll == true) {
                    // The first step uses the list entry for the current page, else
                    // initialAutoScrollDelay, else 5000 ms. Later steps use the delays in
                    // scrollToNextPage.
                    scrollHandler.postDelayed(
                        {
                            this@BaseGalleryView.scrollToNextPage()
                        },
                        currentData?.layoutData?.autoScrollDurationList?.getOrNull(getNormalisedPosition(viewPager.currentItem))
                            ?: currentData?.layoutData?.initialAutoScrollDelay?.toLong()
                            ?: DEFAULT_INITIAL_AUTO_SCROLL_DELAY,
                    )
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                scrollHandler.removeCallbacksAndMessages(null)
            }

            Lifecycle.Event.ON_PAUSE -> {
                scrollHandler.removeCallbacksAndMessages(null)
            }
            else -> {
            }
        }
    }

    override fun onRvDragStarted() {
    }

    /**
     * When the gallery becomes fully visible, window states are refreshed around the stored raw
     * position. When it becomes hidden, the hidden state is passed on to the pages.
     */
    override fun onScrollVisibilityListener(payload: CompletelyVisiblePayload) {
        if (payload.visible) {
            currentData?.let {
                // make the current window active
                updateItemWindowStates(it.currentPosition)
            }
        } else {
            notifyChildrenForCompletelyVisiblePayload(payload)
        }
    }

    /**
     * Every adapter position is checked, but only bound views whose normalised position equals the
     * current page's receive the event. With a cyclic adapter, other bound copies of the same real
     * item also match.
     */
    open fun notifyChildrenForLifecycleEvents(lifeCycleEvent: Lifecycle.Event) {
        viewPagerAdapter?.apply {
            if (itemCount == 0) return
            for (i in 0..itemCount - 1) {
                viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(i)?.itemView?.apply {
                    if (this is LifecycleStateListenerView &&
                        getNormalisedPosition(viewPager.currentItem) == getNormalisedPosition(i)
                    ) {
                        onLifecycleEventChanged(lifeCycleEvent)
                    }
                }
            }
        }
    }

    /**
     * Every bound page gets the payload for its children. Only views that match the current page's
     * normalised position also get onScrollVisibilityListener.
     */
    fun notifyChildrenForCompletelyVisiblePayload(payload: CompletelyVisiblePayload) {
        viewPagerAdapter?.apply {
            if (itemCount == 0) return
            for (i in 0..itemCount - 1) {
                viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(i)?.itemView?.apply {
                    (this as? GalleryChildPayloadSetter)?.setCompletelyVisiblePayloadForChildren(payload)
                    if (getNormalisedPosition(viewPager.currentItem) == getNormalisedPosition(i)) {
                        (this as? CompletelyVisibleScrollListenerView)?.onScrollVisibilityListener(
                            payload,
                        )
                    }
                }
            }
        }
    }

    /**
     * Every bound page that is a GalleryDraggingListener is told that dragging started.
     */
    fun notifyChildrenForRvDraggingPayload() {
        viewPagerAdapter?.apply {
            if (itemCount == 0) return
            for (i in 0..itemCount - 1) {
                viewPager.findRecyclerView()?.findViewHolderForAdapterPosition(i)?.itemView?.apply {
                    (this as? GalleryDraggingListener)
                        ?.onRvDraggingStarted()
                }
            }
        }
    }
}
