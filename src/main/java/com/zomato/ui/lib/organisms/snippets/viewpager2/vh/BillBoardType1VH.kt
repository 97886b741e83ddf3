/*
 * Runs a horizontal ViewPager2 billboard carousel that reports clicks and page selection, drives
 * video playback and sound on its pages, and shapes how neighbouring pages look through a
 * MultiEffectPageTransformer. setData is the entry point: it sets the pager type, installs and
 * tunes the transformer, resets touch state and re-registers the page change callback, then calls
 * onPageSelected by hand for the starting page. The page change callback, the touch interceptor
 * and the offset provider all read and write the positions kept on viewPagerData. Playback
 * progress is kept in playbackInfos between pause and resume, so onVideoPaused and
 * savePlaybackInfos feed what onVideoResumed restores.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.vh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.get
import androidx.core.view.iterator
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.VisibilityListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.WindowAwareItemViewHolder
import com.zomato.ui.atomiclib.utils.video.SoundStateListener
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.video.utils.PlayBackInfoException
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.PlaybackInfoHandler
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoActionListener
import com.zomato.ui.lib.organisms.snippets.viewpager2.BaseViewPagerData
import com.zomato.ui.lib.organisms.snippets.viewpager2.ViewPagerMarker
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.organisms.snippets.viewpager2.findRecyclerView
import com.zomato.ui.lib.organisms.snippets.viewpager2.transformers.MultiEffectPageTransformer
import com.zomato.ui.lib.organisms.snippets.viewpager2.transformers.SpacingItemDecoration
import com.zomato.zimageloader.ZImageLoader
import java.lang.ref.WeakReference

/**
 * Carousel holder built on ZViewPagerV2 that is also a video, visibility, window-attach and sound
 * listener and forwards each of these events to the page views inside its RecyclerView that
 * implement the matching interface.
 */
class BillBoardType1VH @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override val pagerInteraction: BillBoardType1Interaction? = null
) : ZViewPagerV2(ctx, set, defStyleAttr),
    VideoActionListener,
    VisibilityListener,
    WindowAwareItemViewHolder,
    SoundStateListener {

    /**
     * Host callbacks: a click reports currentPosition and the whole pager data, and each page
     * selection reports the newly selected adapter position.
     */
    interface BillBoardType1Interaction : ViewPagerMarker {
        fun onBillBoardType1Clicked(position: Int, data: ZViewPagerV2Data?)
        fun onBillBoardType1PageSelected(position: Int, data: ZViewPagerV2Data?)
    }

    /**
     * Twice the platform touch slop, used as the largest finger movement on either axis that still
     * counts as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).let { (it.scaledTouchSlop * 2) }
    /**
     * Last ACTION_DOWN point, and below it the last UP, MOVE or CANCEL point; setCoordinates
     * writes both and setData resets them to (0,0).
     */
    private var downCoordinates: Pair<Float, Float> = Pair(0F, 0F)
    private var upCoordinates: Pair<Float, Float> = Pair(0F, 0F)
    /**
     * Raw action of the most recent intercepted event; -1 until the first event arrives.
     */
    private var touchAction: Int = -1
    override var viewPagerData: ZViewPagerV2Data? = null
    /**
     * Saved playback state per page, keyed by toItemIndex of the adapter position, so adapter
     * positions that map to the same item share one entry; a null value is stored for pages that
     * are not PlaybackInfoHandler.
     */
    private val playbackInfos = ArrayMap<Int, PlaybackInfo?>()
    /**
     * setMagnifyingFactor can replace this instance, and the alpha, blur and tilt setters then
     * write to whichever instance it holds, so their call order in setData matters.
     */
    private var pageTransformer: MultiEffectPageTransformer = MultiEffectPageTransformer()
    /**
     * Spacing decoration currently added to the pager, kept so it can be removed before a new one
     * is added.
     */
    private var itemDecoration: SpacingItemDecoration? = null
    /**
     * -1 marks "no scroll seen yet", so the first onPageScrolled call only records values and
     * leaves scrollingForward unchanged.
     */
    private var lastPosition: Int = -1
    private var lastOffset: Float = -1f
    /**
     * Fraction of the way from the current page to the next, read by the custom offset provider on
     * each transform.
     */
    private var pageOffset: Float = 0f
    /**
     * Direction of the latest scroll movement; the offset provider uses it to choose between the
     * leading and trailing cases.
     */
    private var scrollingForward: Boolean = false
    /**
     * In this class only setData assigns it (to RESUMED), and onVideoResumed plays the current
     * page only while it is RESUMED.
     */
    private var lifecycleState: Lifecycle.State? = null
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                // Resumes video once the pager settles and pauses it during any drag or settle, so
                // nothing plays while pages move.
                override fun onPageScrollStateChanged(state: Int) {
                    // Records the page the pager came to rest on; the offset provider uses it as
                    // prevPosition.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        viewPagerData?.currentPositionOnScrollStateIdle =
                            viewPagerData?.currentPosition ?: 0
                        onVideoResumed()
                    } else {
                        onVideoPaused()
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Direction is worked out by comparing with the previous call: at position 2,
                    // going from offset 0.3 to 0.5 means forward, 0.5 to 0.3 means backward, and
                    // equal offsets leave the flag as it was.
                    pageOffset = positionOffset
                    if (lastOffset >= 0 && lastPosition >= 0) {
                        when {
                            position == lastPosition -> {
                                when {
                                    positionOffset > lastOffset -> scrollingForward = true

                                    positionOffset < lastOffset -> scrollingForward = false
                                }
                            }

                            // A change of position decides the direction alone, e.g. from 2 to 3
                            // counts as forward and from 2 to 1 as backward.
                            position > lastPosition -> scrollingForward = true
                            else -> scrollingForward = false
                        }
                    }

                    lastPosition = position
                    lastOffset = positionOffset

                    // If the selected page has jumped more than one page from the last resting
                    // page, the resting page is reset to the current one, e.g. resting 0 and
                    // current 3 gives a difference of 3, so the resting page becomes 3; a
                    // difference of 0 or 1 is kept.
                    viewPagerData?.let { viewPagerDataVar ->
                        val currentPosition = viewPagerDataVar.currentPosition
                        val difference =
                            viewPagerData?.currentPositionOnScrollStateIdle?.let { last ->
                                Math.abs(last - currentPosition)
                            }
                        if (difference != null && difference > 1) {
                            viewPagerData?.currentPositionOnScrollStateIdle =
                                viewPagerData?.currentPosition ?: 0
                        }
                    }
                }

                // Runs every side effect of a page becoming current: storing the position,
                // notifying the host, marking selected views, tracking, preloading neighbours,
                // video and sound; setData also calls it directly for the starting page.
                override fun onPageSelected(position: Int) {
                    viewPagerData?.currentPosition = position

                    // trigger callback when page is selected
                    pagerInteraction?.onBillBoardType1PageSelected(
                        position = position,
                        data = viewPagerData
                    )

                    // Only the views at position-1, position and position+1 are changed, and this
                    // happens inside ViewUtils2.runOnRecyclerViewLayout; pages further away keep
                    // the selected flag they had.
                    viewPager2?.findRecyclerView()?.let { rv ->
                        ViewUtils2.runOnRecyclerViewLayout(rv) {
                            (
                                viewPager2?.findRecyclerView()
                                    ?.findViewHolderForAdapterPosition(position)
                                    ?.itemView as? V2ImageTextSnippetType67View
                                )?.setPageSelected(true)
                            (
                                viewPager2?.findRecyclerView()
                                    ?.findViewHolderForAdapterPosition(position.minus(1))
                                    ?.itemView as? V2ImageTextSnippetType67View
                                )?.setPageSelected(false)
                            (
                                viewPager2?.findRecyclerView()
                                    ?.findViewHolderForAdapterPosition(position.plus(1))
                                    ?.itemView as? V2ImageTextSnippetType67View
                                )?.setPageSelected(false)
                        }
                    }
                    val uiTrackingListener = UIKitDataTrackerProviderImpl
                    // pageVisible ends up true only for the item at toItemIndex(position) and
                    // false for every other BaseViewPagerData item.
                    viewPagerData?.items?.forEachIndexed { i, data ->
                        val isVisible = i == toItemIndex(position)
                        (data as? BaseViewPagerData)?.pageVisible = isVisible
                        if (isVisible) {
                            val subViewData =
                                data as? V2ImageTextSnippetType67Data
                            // Tracks the visible page once: a null isTracked fails the == false
                            // check, so such pages are neither tracked nor flagged.
                            if (subViewData?.isTracked == false) {
                                // The track call runs only when v.a is non-null, but the flag
                                // below is set either way.
                                if (v.a != null) {
                                    uiTrackingListener.trackTapWithDefaults(data as? BaseTrackingData)
                                }
                                // Setting the flag stops later selections of the same page from
                                // tracking it again.
                                subViewData.isTracked = true
                            }
                            (
                                subViewData?.items?.getOrNull(
                                    subViewData.currentPosition
                                        ?: 0
                                ) as? BaseTrackingData
                                )?.apply {
                                // The child at the page's own currentPosition (0 when null) is
                                // tracked once in the same way, through its own isTracked flag.
                                if (isTracked == false) {
                                    if (v.a != null) {
                                        uiTrackingListener.trackTapWithDefaults(this@apply)
                                    }
                                    isTracked = true
                                }
                            }
                        }
                    }

                    // For the pages on each side of the new position, finds the child each one
                    // currently shows and, if its media is an ImageData, asks ZImageLoader to
                    // preload that image's URL.
                    listOf(position.minus(1), position.plus(1)).forEach { index ->
                        val subV2Data = (
                            viewPagerData?.items?.getOrNull(
                                toItemIndex(
                                    index
                                )
                            ) as? V2ImageTextSnippetType67Data
                            )
                        // The neighbour's currentPosition is passed through toItemIndex before the
                        // child lookup; a child that is not V2ImageTextSnippetType68Data or has
                        // non-image media gives null and nothing is preloaded.
                        val imageData =
                            (
                                subV2Data?.items?.getOrNull(
                                    toItemIndex(
                                        subV2Data.currentPosition
                                    )
                                ) as? V2ImageTextSnippetType68Data
                                )?.mediaContent?.mediaData as? ImageData
                        imageData?.let {
                            ZImageLoader.preloadScaled(
                                it.url,
                                7,
                                ImageView.ScaleType.FIT_CENTER,
                                null
                            )
                        }
                    }

                    // Plays the newly current page and pauses or detaches the others, as
                    // onVideoResumed decides.
                    onVideoResumed()

                    // With a blank or null pager id the sound follows
                    // VideoPreferences.mutedByDefault; otherwise
                    // VideoPreferences.isAutoPlayFor(id) decides, and the result goes to every
                    // child that is a SoundStateListener.
                    if (viewPagerData?.id.isNullOrBlank()) {
                        setSoundState(VideoPreferences.mutedByDefault)
                    } else {
                        setSoundState(VideoPreferences.isAutoPlayFor(viewPagerData?.id!!))
                    }
                }
            }
    /**
     * pageChangeCallback holds the same object strongly, so get() returns it for as long as this
     * view exists.
     */
    private val weakPageChangeCallback: WeakReference<ViewPager2.OnPageChangeCallback> =
        WeakReference(pageChangeCallback)

    /**
     * Sets fixed layout defaults; setData later replaces the transformer and, through
     * setMagnifyingFactor, may change the padding.
     */
    init {
        viewPagerOrientation = ViewPager2.ORIENTATION_HORIZONTAL

        // One page is kept on each side of the current page, so neighbours exist for the peek
        // effect, preloading and the ±1 cases in onVideoResumed.
        offScreenPageLimit = 1

        // Add padding to the page wrapper that we'll use to bring the right page peeking
        clipToPadding = false
        // With clipping off on both padding and children, the neighbouring pages can draw into the
        // size_28 side padding and peek in.
        clipChildren = false

        val spacing =
            ViewUtils2.getDimenPixelOffset(R.dimen.size_28, context)
        setPadding(spacing, 0, spacing, 0)

        val offsetBetweenPages =
            ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base, context)

        // This transformer is not kept in pageTransformer; setupViewPagerType replaces it with
        // pageTransformer on the first setData.
        setPageTransformer(MultiEffectPageTransformer(margin = -offsetBetweenPages))

        (viewPager2?.children?.firstOrNull { it is RecyclerView } as? RecyclerView)?.apply {
            // The inner RecyclerView does not take part in nested scrolling, while this outer view
            // does.
            isNestedScrollingEnabled = false
        }
        isNestedScrollingEnabled = true

        // Each touch event that reaches the interceptor updates the gesture state, decides whether
        // the parent may steal the gesture, and reports a tap on release.
        setOnInterceptTouchEvent(
            object : TouchInterceptListener {
                override fun onIntercept(event: MotionEvent?) {
                    // A null event is ignored and leaves the stored coordinates and action as they
                    // were.
                    event ?: return
                    setCoordinates(event)

                    val data =
                        viewPagerData?.items?.getOrNull(
                            toItemIndex(
                                viewPagerData?.currentPosition
                                    ?: 0
                            )
                        )
                            as? V2ImageTextSnippetType67Data

                    // When the current page holds more than one child item, the parent is told not
                    // to intercept so the inner swipe stays here; with one or no child, or a page
                    // of another type, interception is allowed again.
                    parent.requestDisallowInterceptTouchEvent(
                        data?.items?.run {
                            size > 1
                        } ?: false
                    )

                    // Example: if the scaled slop were 8, touchSlop is 16, and a DOWN at (100,50)
                    // with an UP at (110,58) moves at most 10, so it counts as a tap; a 20 px move
                    // does not.
                    val isAClick = Math.max(
                        Math.abs(downCoordinates.first - upCoordinates.first),
                        Math.abs(downCoordinates.second - upCoordinates.second)
                    ) <= touchSlop

                    // Only an ACTION_UP within the slop fires the click, and it reports
                    // currentPosition (0 when null); downCoordinates is the last DOWN seen, or
                    // (0,0) after setData.
                    if (isAClick && touchAction == MotionEvent.ACTION_UP) {
                        pagerInteraction?.onBillBoardType1Clicked(
                            position = viewPagerData?.currentPosition ?: 0,
                            data = viewPagerData
                        )
                    }
                }
            }
        )
    }

    /**
     * A null data returns early and leaves auto-scroll as it was; otherwise auto-scroll starts
     * with autoScrollDuration as a Long (null when unset) or stops.
     */
    private fun setConfigs(data: ZViewPagerV2Data?) {
        data ?: return
        when {
            data.enableAutoScroll -> {
                startAutoScroll(data.autoScrollDuration?.toLong())
            }

            else -> {
                stopAutoScroll()
            }
        }
    }

    /**
     * Cyclic data selects pager type 1 and anything else, null included, selects 0; it then
     * installs pageTransformer in place of the one set in init.
     */
    private fun setupViewPagerType(data: ZViewPagerV2Data?) {
        if (data?.isCyclic == true) {
            zViewPagerV2Type = 1
        } else {
            zViewPagerV2Type = 0
        }
        setPageTransformer(pageTransformer)
    }

    /**
     * Only DOWN fills downCoordinates; UP, MOVE and CANCEL all overwrite upCoordinates, so on
     * release it holds the UP point.
     */
    private fun setCoordinates(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downCoordinates = Pair(event.x, event.y)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_CANCEL -> {
                upCoordinates = Pair(event.x, event.y)
            }
        }
        // Stored for every event, including actions not listed above, so a later tap check looks
        // only at the latest action.
        touchAction = event.action
    }

    /**
     * Progress is saved before the change so that the resume branch can restore it.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        savePlaybackInfos()
        if (visible) onVideoResumed() else onVideoPaused()
    }

    /**
     * Walks the RecyclerView's attached children and records each child's playback state under
     * toItemIndex of its adapter position.
     */
    fun savePlaybackInfos() {
        viewPager2?.findRecyclerView()?.let { rv ->
            for (i in rv) {
                val position = rv.getChildAdapterPosition(i)
                // A child without an adapter position (negative, e.g. while it is being removed)
                // is skipped.
                if (position >= 0) {
                    val playbackInfo = (i as? PlaybackInfoHandler)?.getPlaybackInfo()
                    playbackInfos.put(toItemIndex(position), playbackInfo)
                }
            }
        }
    }

    /**
     * Pauses only the current page, saves its progress, and stops its reset listener from clearing
     * that saved entry.
     */
    override fun onVideoPaused() {
        val currentPosition = viewPager2?.currentItem
        currentPosition?.let {
            viewPager2?.findRecyclerView()?.let { rv ->
                val itemView = rv.findViewHolderForAdapterPosition(currentPosition)?.itemView
                (itemView as? VideoActionListener)?.onVideoPaused()
                val handler = (itemView as? PlaybackInfoHandler)
                // A view that is not a PlaybackInfoHandler gets a fresh PlaybackInfo stored for it
                // instead of null.
                val playbackInfo = handler?.getPlaybackInfo() ?: PlaybackInfo()
                playbackInfos.put(toItemIndex(currentPosition), playbackInfo)
                handler?.removeResetPlaybackInfoListener()
            }
        }
    }

    /**
     * Visits every attached child with an adapter position that is a VideoActionListener and,
     * compared with currentItem, plays it, pauses it, or also attaches or detaches it.
     */
    override fun onVideoResumed() {
        val currentPosition: Int? = viewPager2?.currentItem
        // The outer catch covers setting up the layout callback and the inner one covers the
        // per-child work; both only log, through CrashLogger, and only when atomicProvider is
        // non-null.
        try {
            viewPager2?.findRecyclerView()?.let { rv ->
                ViewUtils2.runOnRecyclerViewLayout(rv) {
                    try {
                        for (i in rv) {
                            val position = rv.getChildAdapterPosition(i)
                            // Children without an adapter position, and children that are not
                            // VideoActionListener, are left untouched.
                            if (position < 0)
                                continue
                            val videoView = (i as? VideoActionListener) ?: continue
                            // True only when lifecycleState is RESUMED; the trailing && true does
                            // not change the result.
                            val isSelected = (
                                lifecycleState == Lifecycle.State.RESUMED && true
                                )
                            when {
                                // Saved progress is applied only when it is at or ahead of the
                                // view's own, e.g. saved 12000 and view 5000 moves the view to
                                // 12000, while saved 3000 and view 5000 leaves it at 5000.
                                currentPosition != null &&
                                    position == currentPosition && isSelected -> {
                                    val savedPlaybackInfo = playbackInfos[toItemIndex(position)]
                                        ?: PlaybackInfo()
                                    (i as? PlaybackInfoHandler)?.let {
                                        val viewPlaybackInfo =
                                            (i as? PlaybackInfoHandler)?.getPlaybackInfo()
                                                ?: PlaybackInfo()

                                        if (savedPlaybackInfo.position >=
                                            viewPlaybackInfo.position
                                        ) {
                                            (i as? PlaybackInfoHandler)?.updatePlaybackInfo(
                                                savedPlaybackInfo
                                            )
                                        }
                                    }

                                    videoView.onVideoResumed()

                                    (i as? PlaybackInfoHandler)?.setResetPlaybackInfoListener {
                                        // When the view later reports a reset, its saved entry is
                                        // replaced with a fresh PlaybackInfo so a later resume
                                        // starts it over.
                                        playbackInfos[
                                            toItemIndex(position)
                                        ] = PlaybackInfo()
                                    }
                                }

                                // The current page while not RESUMED has its progress saved and is
                                // paused instead of played.
                                currentPosition != null &&
                                    position == currentPosition -> {
                                    val playbackInfo =
                                        (i as? PlaybackInfoHandler)?.getPlaybackInfo()
                                            ?: PlaybackInfo()
                                    playbackInfos[
                                        toItemIndex(position)
                                    ] = playbackInfo
                                    videoView.onVideoPaused()
                                    (i as? PlaybackInfoHandler)?.removeResetPlaybackInfoListener()
                                }

                                // Direct neighbours are attached and paused, and any other page is
                                // detached and paused; each drops its reset listener.
                                currentPosition != null &&
                                    position == currentPosition - 1 -> {
                                    (i as? WindowAwareItemViewHolder)?.onAttachToWindow()
                                    videoView.onVideoPaused()
                                    (i as? PlaybackInfoHandler)?.removeResetPlaybackInfoListener()
                                }

                                currentPosition != null &&
                                    position == currentPosition + 1 -> {
                                    (i as? WindowAwareItemViewHolder)?.onAttachToWindow()
                                    videoView.onVideoPaused()
                                    (i as? PlaybackInfoHandler)?.removeResetPlaybackInfoListener()
                                }

                                else -> {
                                    (i as? WindowAwareItemViewHolder)?.onDetachFromWindow()
                                    videoView.onVideoPaused()
                                    (i as? PlaybackInfoHandler)?.removeResetPlaybackInfoListener()
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // Errors thrown inside the layout callback are logged here and do not
                        // reach the outer catch.
                        atomicProvider?.let {
                            CrashLogger.logException(
                                PlayBackInfoException(
                                    "PlayBackInfoException: BillBoardType1VH: " +
                                        "updateChildrenVideos: executeAfterAllRvAnimationsAreFinished",
                                    e
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Errors thrown before the layout callback runs are logged here and then swallowed.
            atomicProvider?.let {
                CrashLogger.logException(
                    PlayBackInfoException(
                        "PlayBackInfoException: BillBoardType1VH: updateChildrenVideos",
                        e
                    )
                )
            }
        }
    }

    /**
     * Forwards the attach only to the child whose adapter position equals currentItem; every child
     * checked must implement WindowAwareItemViewHolder, since the plain cast throws otherwise.
     */
    override fun onAttachToWindow() {
        viewPager2?.findRecyclerView()?.let { rv ->
            (0 until rv.childCount).forEach {
                val position = rv.getChildAdapterPosition(rv[it])
                if (position == viewPager2?.currentItem) {
                    (rv[it] as WindowAwareItemViewHolder).onAttachToWindow()
                }
            }
        }
    }

    /**
     * Forwards the detach to every attached child, which must each implement
     * WindowAwareItemViewHolder for the cast to succeed.
     */
    override fun onDetachFromWindow() {
        viewPager2?.findRecyclerView()?.let { rv ->
            (0 until rv.childCount).forEach {
                (rv[it] as WindowAwareItemViewHolder).onDetachFromWindow()
            }
        }
    }

    /**
     * Children that are not SoundStateListener ignore the new sound state.
     */
    override fun setSoundState(enabled: Boolean) {
        viewPager2?.findRecyclerView()?.forEach {
            (it as? SoundStateListener)?.setSoundState(enabled)
        }
    }

    override fun setData(data: ZViewPagerV2Data?) {
        // The pager type and pageTransformer are set before the base class receives the data.
        setupViewPagerType(data)
        super.setData(data)
        // setMagnifyingFactor reads viewPagerPadding from viewPagerData, so this assignment must
        // come before it.
        viewPagerData = data
        lifecycleState = Lifecycle.State.RESUMED
        // Runs before the alpha, blur and tilt setters because it can replace pageTransformer, and
        // those settings must land on the final instance.
        setMagnifyingFactor(data)
        setPageBlurRadius(data)
        setPageTiltAngle(data)
        setPageAlpha(data)
        // Resets both points so a gesture from earlier data cannot count as a tap.
        downCoordinates = Pair(0.0F, 0.0F)
        upCoordinates = downCoordinates
        setConfigs(data)
        // Unregistering first keeps repeated setData calls from registering the same callback
        // twice.
        with(weakPageChangeCallback) {
            this.get()?.run {
                viewPager2?.unregisterOnPageChangeCallback(this)
            }
            this.get()?.run {
                viewPager2?.registerOnPageChangeCallback(this)
            }
            // Runs the selection side effects for the starting page (0 when data or its position
            // is null) without waiting for a scroll.
            this.get()?.onPageSelected(data?.currentPosition ?: 0)
        }
    }

    /**
     * Sets the scale, the decoration, the padding and the offset logic of the transformer from the
     * layout's magnifying factor and the pager padding.
     */
    private fun setMagnifyingFactor(data: ZViewPagerV2Data?) {
        when (val magnifyingFactor = data?.layoutData?.magnifyingFactor) {
            // With no factor: no spacing decoration, scale 1, and a negative sushi_spacing_base
            // offset, so pages overlap by that amount.
            null -> {
                itemDecoration?.let {
                    viewPager2?.removeItemDecoration(it)
                }
                pageTransformer.magnifyingFactor = 1F
                pageTransformer.offsetProvider.offsetValue = 1F
                pageTransformer.offset =
                    -ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base, context)
            }

            else -> {
                // Stays false when viewPagerPadding is null, which sends the code to the
                // padding-free branch at the end.
                var isWithPadding = false
                // The side padding becomes the decoration spacing and, doubled, the transformer
                // margin, e.g. 24 gives a margin of 48.
                val viewPadding = viewPagerData?.viewPagerPadding?.toInt()
                val horizontalViewPadding = viewPadding?.times(2)
                viewPadding?.let { vp ->
                    isWithPadding = true
                    horizontalViewPadding?.let { hvp ->
                        pageTransformer =
                            if (data?.disableCustomCyclicCarousal == false && data?.isCyclic == false) {
                                // A new transformer with the custom offset provider is used only
                                // when disableCustomCyclicCarousal and isCyclic are both
                                // explicitly false; a null in either selects the plain
                                // transformer.
                                MultiEffectPageTransformer(
                                    magnifyingFactor = magnifyingFactor,
                                    margin = hvp,
                                    offsetProvider = object :
                                        MultiEffectPageTransformer.OffsetProvider {
                                        // Read on each transform; returns a pixel shift that
                                        // depends on the resting page, the current page,
                                        // pageOffset and the scroll direction.
                                        override val offset: Float
                                            get() {
                                                val prevPosition =
                                                    toItemIndex(viewPagerData?.currentPositionOnScrollStateIdle ?: 0)
                                                val currentPosition = toItemIndex(viewPagerData?.currentPosition ?: 0)
                                                // Example: a padding of 48 with sushi_spacing_base
                                                // at 16 px gives translatePx = 32.
                                                val translatePx = vp
                                                    .minus(
                                                        context.resources.getDimension(
                                                            R.dimen.sushi_spacing_base
                                                        )
                                                    )
                                                // Checks the two-page case first, then the leading
                                                // pages, then the trailing pages, and returns 0 for
                                                // pages in the middle.
                                                return when {
                                                    // With two pages and translatePx 32 the shift goes
                                                    // linearly from -32 at pageOffset 0 to +32 at 1,
                                                    // e.g. 0 at offset 0.5.
                                                    viewPagerData?.items?.size == 2 ->
                                                        when {
                                                            // 0 th position for 2 pages
                                                            prevPosition == 0 ->
                                                                when {
                                                                    // At rest on page 1 the shift is pinned to
                                                                    // +translatePx.
                                                                    pageOffset == 0F &&
                                                                        currentPosition == 1 ->
                                                                        translatePx
                                                                    else ->
                                                                        pageOffset
                                                                            .times(translatePx * 2)
                                                                            .minus(translatePx)
                                                                }
                                                            // 1 st position for 2 pages
                                                            else ->
                                                                when {
                                                                    // Coming from page 1 and at rest on it, the shift is
                                                                    // +translatePx.
                                                                    pageOffset == 0F &&
                                                                        currentPosition == 1 &&
                                                                        prevPosition == 1 ->
                                                                        translatePx
                                                                    // At rest on page 0 it is -translatePx.
                                                                    pageOffset == 0F &&
                                                                        currentPosition == 0 ->
                                                                        -translatePx
                                                                    else ->
                                                                        pageOffset
                                                                            .times(translatePx * 2)
                                                                            .minus(translatePx)
                                                                }
                                                        }
                                                    // leading pages
                                                    prevPosition == 0 ||
                                                        (
                                                            prevPosition == 1 &&
                                                                !scrollingForward
                                                            ) ->
                                                        when {
                                                            // At rest on page 1 the shift is 0; otherwise it is
                                                            // -(1 - pageOffset) * translatePx, e.g. pageOffset
                                                            // 0.25 and translatePx 32 give -24, and page 0 at
                                                            // rest gives -32.
                                                            pageOffset == 0F &&
                                                                currentPosition == 1 -> 0F
                                                            else ->
                                                                (
                                                                    -(
                                                                        1 -
                                                                            pageOffset
                                                                        )
                                                                        .times(
                                                                            translatePx
                                                                        )
                                                                    )
                                                        }
                                                    // trailing pages
                                                    prevPosition ==
                                                        data?.items?.size?.minus(
                                                            1
                                                        ) ||
                                                        (
                                                            prevPosition ==
                                                                data?.items?.size?.minus(
                                                                    2
                                                                ) &&
                                                                scrollingForward
                                                            ) -> {
                                                        when {
                                                            // At rest on the second-to-last page the shift is 0;
                                                            // otherwise pageOffset * translatePx, with a zero
                                                            // offset counting as 1, e.g. 0.5 gives 16 and at
                                                            // rest on the last page 32.
                                                            pageOffset == 0F &&
                                                                currentPosition ==
                                                                data?.items?.size?.minus(
                                                                    2
                                                                ) -> 0F
                                                            else ->
                                                                (if (pageOffset == 0F) 1F else pageOffset)
                                                                    .times(translatePx)
                                                        }
                                                    }
                                                    // default case
                                                    else ->
                                                        0F
                                                }
                                            }
                                    }
                                )
                            } else {
                                MultiEffectPageTransformer(magnifyingFactor = magnifyingFactor, margin = hvp)
                            }
                        pageTransformer.setDebugName("DefaultScaleTransformerImpl")
                        setPageTransformer(pageTransformer)

                        // The old decoration is removed before the new one is added, so spacing
                        // does not stack across setData calls.
                        itemDecoration?.let {
                            viewPager2?.removeItemDecoration(it)
                        }
                        // The decoration uses the padding itself, not the doubled margin.
                        itemDecoration = vp.let {
                            SpacingItemDecoration(it)
                        }
                        viewPager2?.addItemDecoration(itemDecoration!!)
                    }
                    // With a padding value the decoration supplies the gaps, so the outer view's
                    // padding is cleared.
                    setPadding(0, 0, 0, 0)
                }
                // Without a padding value the existing transformer is adjusted in place rather
                // than replaced.
                if (!isWithPadding) {
                    itemDecoration?.let {
                        viewPager2?.removeItemDecoration(it)
                    }
                    // The scale used is the inverse of the factor, e.g. 1.25 gives 0.8.
                    val magnifyingFactorDirect = 1F / magnifyingFactor
                    pageTransformer.magnifyingFactor = magnifyingFactorDirect
                    pageTransformer.offsetProvider.offsetValue = magnifyingFactorDirect
                    // No offset and size_28 side padding, as in init, so the neighbouring pages
                    // peek in from the padding.
                    pageTransformer.offset = 0
                    pageTransformer.setDebugName("LinearScaleTransformerImpl")
                    val spacing =
                        ViewUtils2.getDimenPixelOffset(R.dimen.size_28, context)
                    setPadding(spacing, 0, spacing, 0)
                }
            }
        }
    }

    /**
     * Transparency becomes alpha as 1 - transparency, e.g. 0.3 gives 0.7; null passes null through
     * to the transformer.
     */
    private fun setPageAlpha(data: ZViewPagerV2Data?) {
        when (val transparency = data?.layoutData?.adjacentCardConfig?.transparency) {
            null -> {
                pageTransformer.setAlpha(null)
            }
            else -> {
                pageTransformer.setAlpha(1 - transparency.toFloat())
            }
        }
    }

    /**
     * A missing blur radius sets the blur to 0.
     */
    private fun setPageBlurRadius(data: ZViewPagerV2Data?) {
        when (val blurRadius = data?.layoutData?.adjacentCardConfig?.blurRadius) {
            null -> {
                pageTransformer.blurRadius = 0F
            }
            else -> {
                pageTransformer.blurRadius = blurRadius.toFloat()
            }
        }
    }

    /**
     * A missing tilt angle sets the tilt to 0.
     */
    private fun setPageTiltAngle(data: ZViewPagerV2Data?) {
        when (val tiltAngle = data?.layoutData?.adjacentCardConfig?.tiltAngle) {
            null -> {
                pageTransformer.tiltAngle = 0F
            }
            else -> {
                pageTransformer.tiltAngle = tiltAngle.toFloat()
            }
        }
    }
}
