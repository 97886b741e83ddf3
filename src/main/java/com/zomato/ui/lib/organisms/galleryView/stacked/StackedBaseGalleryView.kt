/*
 * Shows a gallery whose "stacked" layout opens with an animation: up to four snippet cards are
 * drawn as a shrinking stack in a placeholder layer while the real pager stays hidden. setData
 * binds and positions those cards. setTransformation configures the pager and builds two 450 ms
 * animators: one fades and spreads the cards, the other grows the pager's bottom padding.
 * maybeStartStackAnimation starts both only once flags in layoutTypeStackedHelperData show the
 * view is idle, fully visible and not yet stacked. When the card animation ends, the placeholder
 * is cleared and hidden, the pager container is shown and the flags are set to true, so it does
 * not run again.
 */
package com.zomato.ui.lib.organisms.galleryView.stacked

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.interfaces.HeightProvider
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.configureViewPager
import com.zomato.ui.atomiclib.utils.setItemsPerScreenWidth
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryData
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView
import com.zomato.ui.lib.organisms.galleryView.GalleryScrollListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.AvailableWidthProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.V4ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.ZV4ImageTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerManager
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper
import com.zomato.ui.lib.organisms.snippets.viewpager2.findRecyclerView

class StackedBaseGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: GalleryScrollListener? = null,
) : BaseGalleryView(context, attrs, defStyleAttr, listener) {
    companion object {
        /**
         * Value of zViewPagerType for any layout type other than "stacked" or "cyclic_carousel".
         */
        const val DEFAULT_INT_VALUE = 0
    }

    /**
     * Number of cards built in setData; the card animation loop in setTransformation reads one
     * index past this, and getChildAt gives null there, so that step is skipped.
     */
    private val stackSize = 4

    private var pagerInitialAnimator: ValueAnimator? = null
    private var paddingIncreaseAnimator: ValueAnimator? = null
    private var baseGalleryParentChildInteraction: BaseGalleryParentChildInteraction? = null
    /**
     * Card cache with one slot per stack depth, filled lazily in setData and reused by later
     * setData calls; a slot stays null while its item cannot be bound.
     */
    private val stackViewCollection = MutableList<View?>(stackSize) { null }

    /**
     * Resolved while this view is being constructed, after the base class constructor has run.
     */
    private var viewPagerContainer: ConstraintLayout? = findViewById(R.id.viewpager_container)
    /**
     * Overlay that holds the stacked cards during the intro; clipping is off so cards that are
     * scaled and translated can draw past its bounds and into the end padding.
     */
    private var placeholderContainer: FrameLayout? = FrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        id = R.id.placeholder_container
        setBackgroundColor(ThemeUtils.getColorFromAttr(R.attr.color_background_primary, context))
        setPaddingDimens(end = R.dimen.size_50)
        clipToPadding = false
        clipChildren = false
    }

    private val placeholderHandler = Handler(Looper.getMainLooper())

    init {
        addView(placeholderContainer)
        // Hands the pager back from the overlay once the card animation has finished.
        baseGalleryParentChildInteraction = object : BaseGalleryParentChildInteraction {
            override fun onStackAnimationEnd() {
                placeholderContainer?.visibility = View.GONE
                placeholderContainer?.removeAllViews()
                viewPagerContainer?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets all four stacking flags to one value: false arms every guard in
     * maybeStartStackAnimation, while true makes it return early.
     */
    private fun setupLayoutTypeStackedInitialData(isAlreadyStackedLayout: Boolean) {
        currentData?.layoutTypeStackedHelperData?.apply {
            this.isPagerAnimationComplete = isAlreadyStackedLayout
            this.completelyVisiblePayload = CompletelyVisiblePayload(isAlreadyStackedLayout)
            this.isAlreadyStackLayout = isAlreadyStackedLayout
            this.isPaddingIncreased = isAlreadyStackedLayout
        }
    }

    /**
     * Returns the adapter's start position instead of 0 when the V2 pager type is set and the
     * stored position is 0; otherwise it returns the stored position, or 0 if data or helper data
     * is missing.
     */
    fun getDisplayPosition(data: BaseGalleryData?): Int {
        val isViewPagerV2 = (zViewPagerType == 1)
        val isFirstPosition = data?.layoutTypeStackedHelperData?.currentPosition == 0

        return if (isViewPagerV2 && isFirstPosition) {
            viewPagerAdapter?.getStartPosition() ?: 0
        } else {
            data?.layoutTypeStackedHelperData?.currentPosition ?: 0
        }
    }

    /**
     * Binds the item at pos into view and returns the same view, or null if the item is not
     * V4ImageTextSnippetDataType5 or the view is not ZV4ImageTextSnippetType5.
     */
    fun bindStackedItemView(view: View, pos: Int): ZV4ImageTextSnippetType5? {
        val rvData = (currentData?.data?.getOrNull(pos)?.itemData)
        if (rvData !is V4ImageTextSnippetDataType5) return null

        val zV4ImageTextSnippetType5 = view as? ZV4ImageTextSnippetType5
        val targetImageTextSnippetData: V4ImageTextSnippetDataType5? = rvData
        var stackCardView: ZV4ImageTextSnippetType5? = null

        zV4ImageTextSnippetType5?.let {
            it.setItemsPerScreenWidth(R.dimen.items_per_screen_image_text_v4_type_4, 1)
            it.setData(targetImageTextSnippetData)
            // The sound state is looked up by parentId, falling back to id; when the result is
            // null or blank, the default state is used.
            val parentId = targetImageTextSnippetData?.parentId ?: targetImageTextSnippetData?.id
            it.setSoundState(
                if (!parentId.isNullOrBlank()) {
                    VideoPreferences.getSoundState(parentId)
                } else {
                    VideoPreferences.defaultSoundState
                }
            )
            // Removes the video view from the card, so the stacked copy holds no player.
            it.removeVideoView()
            stackCardView = it
        }

        return stackCardView
    }

    /**
     * Runs the intro only once every guard below passes: layout "stacked", not scrolling, a
     * payload that is fully visible, and padding, stacking and pager animation all still false.
     */
    fun maybeStartStackAnimation() {

        val layoutType = currentData?.layoutData?.layoutType
        if (layoutType != "stacked") return

        val scrolling = currentData?.layoutTypeStackedHelperData?.isScrolling == true
        if (scrolling) return

        if (currentData?.layoutTypeStackedHelperData?.completelyVisiblePayload == null) return

        val notVisible = currentData?.layoutTypeStackedHelperData?.completelyVisiblePayload?.visible == false
        if (notVisible) return

        val paddingNotIncreased = currentData
            ?.layoutTypeStackedHelperData
            ?.isPaddingIncreased == false

        if (!paddingNotIncreased) return

        val notStackedYet = currentData
            ?.layoutTypeStackedHelperData
            ?.isAlreadyStackLayout == false

        if (!notStackedYet) return

        val pagerNotAnimated = currentData
            ?.layoutTypeStackedHelperData
            ?.isPagerAnimationComplete == false

        if (!pagerNotAnimated) return

        val visible = currentData
            ?.layoutTypeStackedHelperData
            ?.completelyVisiblePayload
            ?.visible == true

        if (!visible) return

        // When isAnimatedData is true or atomicProvider is null, isAnimatedData is reset to false
        // and setupItems runs before the animators start; otherwise the items are left as they
        // are.
        val needsFreshData =
            currentData?.layoutTypeStackedHelperData?.isAnimatedData != true && atomicProvider != null

        if (!needsFreshData) {
            currentData?.layoutTypeStackedHelperData?.isAnimatedData = false
            setupItems()
        }

        setIndicatorView()

        // Both animators share the same duration and interpolator, so starting them together keeps
        // the card spread and the padding growth in step.
        pagerInitialAnimator?.start()
        paddingIncreaseAnimator?.start()
    }

    override fun notifyChildrenForLifecycleEvents(lifeCycleEvent: Lifecycle.Event) {
        // When the adapter has items, the last stored visibility payload is sent to the children
        // again before the base class handles the lifecycle event.
        if (viewPagerAdapter != null && viewPagerAdapter?.itemCount != 0) {
            if (viewPagerAdapter != null) {
                currentData
                    ?.layoutTypeStackedHelperData
                    ?.completelyVisiblePayload
                    ?.let { notifyChildrenForCompletelyVisiblePayload(it) }
            }
        }

        super.notifyChildrenForLifecycleEvents(lifeCycleEvent)
    }

    override fun onDetachFromWindow() {
        // Cancelling first stops the end listeners from running while the view is being torn down.
        pagerInitialAnimator?.cancel()
        paddingIncreaseAnimator?.cancel()

        // Resets the padding and stack flags and stores a not-visible payload;
        // isPagerAnimationComplete is left unchanged, so while it is true maybeStartStackAnimation
        // still returns early.
        currentData?.layoutTypeStackedHelperData?.isAlreadyStackLayout = false
        currentData?.layoutTypeStackedHelperData?.isPaddingIncreased = false
        currentData?.layoutTypeStackedHelperData?.completelyVisiblePayload = CompletelyVisiblePayload(false)

        super.onDetachFromWindow()
        // Releases the shared player helpers that are held for the application context.
        ToroHelper.getInstance(context.applicationContext).release()
        ExoPlayerManager.getInstance(context.applicationContext).release()
        placeholderHandler.removeCallbacksAndMessages(null)
    }

    override fun onRvDragStarted() {
        // Setting isScrolling first makes the following maybeStartStackAnimation call stop at its
        // scrolling guard, so no intro starts during a drag.
        currentData?.layoutTypeStackedHelperData?.isScrolling = true
        maybeStartStackAnimation()
        notifyChildrenForRvDraggingPayload()
    }

    override fun onScrollVisibilityListener(completelyVisiblePayload: CompletelyVisiblePayload) {
        // Scrolling has settled, so the new payload is stored before the animation check reads it,
        // then passed to the children and the base class.
        currentData?.layoutTypeStackedHelperData?.isScrolling = false
        currentData?.layoutTypeStackedHelperData?.completelyVisiblePayload = completelyVisiblePayload
        maybeStartStackAnimation()
        notifyChildrenForCompletelyVisiblePayload(completelyVisiblePayload)
        super.onScrollVisibilityListener(completelyVisiblePayload)
    }

    override fun setTransformation() {
        viewPager.run {
            // Arms every stacking guard again before the animators are rebuilt below.
            setupLayoutTypeStackedInitialData(false)
            if (currentData?.layoutTypeStackedHelperData?.isAnimatedData == true) {
                // Marks the view fully visible, so the maybeStartStackAnimation call at the end of
                // this method can pass its visibility guards.
                currentData?.layoutTypeStackedHelperData?.completelyVisiblePayload = CompletelyVisiblePayload(true)
            } else {
                if (atomicProvider != null) {
                    currentData?.let {
                        it.layoutTypeStackedHelperData?.currentPosition = it.currentPosition
                    }
                    setupItems()
                } else {
                    // Without atomicProvider, the pager gets a single item: the one at
                    // currentPosition wrapped by the list size. For example, position 7 with 3
                    // items gives index 1; an empty list uses size 1 and adds nothing.
                    val itemDataList = mutableListOf<UniversalRvData>()

                    this.setPaddingDimens(end = R.dimen.sushi_spacing_femto)

                    currentData?.data?.let { rvDataList ->
                        val position = currentData?.currentPosition ?: 0
                        val size = currentData?.data?.size?.takeIf { it > 0 } ?: 1
                        val listPosition = position % size
                        rvDataList.getOrNull(listPosition)?.itemData?.let {
                            itemDataList.add(it)
                        }
                    }
                    currentData?.let {
                        it.layoutTypeStackedHelperData?.currentPosition = it.currentPosition
                    }

                    viewPagerAdapter?.replaceItems(itemDataList)
                }
            }

            // Clipping on the pager's internal RecyclerView is turned off so pages can draw into
            // the padding that the padding animator adds.
            offscreenPageLimit = -1
            configureViewPager()

            findRecyclerView(this)?.let { rvViewpager ->
                rvViewpager.clipChildren = false
                rvViewpager.clipToPadding = false
                rvViewpager.overScrollMode = View.OVER_SCROLL_NEVER
            }

            val firstData = currentData?.data?.getOrNull(0)?.itemData

            // The pager height is fixed to the first item's height when that item provides one,
            // and otherwise uses WRAP_CONTENT.
            val snippetLayoutHeight = (firstData as? HeightProvider)?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
            val params = layoutParams
            params.height = snippetLayoutHeight
            layoutParams = params

            val bottomPadding = resources.getDimension(R.dimen.size_50)

            // The card animator runs from 0 to 1 as a fraction; the padding animator runs in
            // pixels, from 0 to the size_50 dimension.
            pagerInitialAnimator = ValueAnimator.ofFloat(0f, 1f)
            paddingIncreaseAnimator = ValueAnimator.ofFloat(0f, bottomPadding)

            // On start, the overlay is shown in front and the pager container is hidden, so the
            // cards are what the user sees while the padding grows.
            paddingIncreaseAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    placeholderContainer?.visibility = View.VISIBLE
                    viewPagerContainer?.visibility = View.INVISIBLE
                }
            })

            paddingIncreaseAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Makes the pager itself visible and applies the offscreen limit and the
                    // clipping settings again when the animation starts.
                    this@run.visibility = View.VISIBLE
                    this@run.offscreenPageLimit = -1
                    findRecyclerView(this@run)?.let { rvViewpager ->
                        rvViewpager.clipChildren = false
                        rvViewpager.clipToPadding = false
                        rvViewpager.overScrollMode = View.OVER_SCROLL_NEVER
                    }
                }
            })

            paddingIncreaseAnimator?.addUpdateListener { animation ->
                run {
                    // Only the bottom padding changes; the height is pinned again on each frame so
                    // that the growing padding does not resize the pager.
                    val animatedPadding = (animation.animatedValue as Float).toInt()
                    viewPager.setPadding(
                        viewPager.paddingLeft,
                        viewPager.paddingTop,
                        viewPager.paddingRight,
                        animatedPadding
                    )
                    viewPager.updateLayoutParams {
                        height = snippetLayoutHeight
                    }
                }
            }

            paddingIncreaseAnimator?.duration = 450L
            paddingIncreaseAnimator?.interpolator = DecelerateInterpolator()

            pagerInitialAnimator?.addUpdateListener { animation ->
                run {
                    // Depth doubles for each card while scale drops by 0.2. At the end, with
                    // bottom padding P, cards 0 to 3 get translationZ -P, -2P, -4P, -8P and scale
                    // 1.0, 0.8, 0.6, 0.4.
                    var placeholderPageTxY = bottomPadding * animation.animatedValue as Float
                    var positionFractionm = 1.0f

                    for (position in 0..stackSize) {
                        val params = placeholderContainer?.getChildAt(position)?.layoutParams
                        if (params != null) {
                            // Each card is given a height of size_50 while it animates, and its
                            // alpha follows the animation fraction.
                            params.height = resources.getDimensionPixelOffset(R.dimen.size_50)
                            placeholderContainer?.getChildAt(position)?.alpha = animation.animatedValue as Float
                            placeholderContainer?.getChildAt(position)?.translationZ = -placeholderPageTxY
                            // Shifts the card left by half the width lost to scaling; for example,
                            // a 400 px card at scale 0.8 moves by -40 px.
                            placeholderContainer?.getChildAt(position)?.translationX =
                                -placeholderContainer?.getChildAt(position)?.width?.times((1 - positionFractionm).toDouble())
                                    ?.toFloat()!! / 2
                            placeholderContainer?.getChildAt(position)?.scaleX = positionFractionm
                            placeholderContainer?.getChildAt(position)?.scaleY = positionFractionm
                            placeholderContainer?.getChildAt(position)?.layoutParams = params
                        }
                        placeholderPageTxY += placeholderPageTxY
                        positionFractionm -= 0.2f
                    }
                }
            }

            // The three end listeners run in the order they were added: clear the cards, relayout
            // the pager, then hand off to the pager and set the flags to true.
            pagerInitialAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    placeholderContainer?.removeAllViews()
                }
            })

            pagerInitialAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@run.requestLayout()
                }
            })

            pagerInitialAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    baseGalleryParentChildInteraction?.onStackAnimationEnd()
                    // Sets all flags to true, which blocks any further maybeStartStackAnimation
                    // call until they are reset.
                    setupLayoutTypeStackedInitialData(true)
                }
            })

            pagerInitialAnimator?.duration = 450L
            pagerInitialAnimator?.interpolator = DecelerateInterpolator()

            // Starts at once if the stored payload already passes every guard; otherwise a later
            // scroll-visibility callback can start it.
            maybeStartStackAnimation()
        }
    }

    override fun setZViewPagerV2Type() {
        // getDisplayPosition depends on this value: 1 selects its start-position branch.
        zViewPagerType = if (currentData?.layoutData?.layoutType == "stacked" ||
            currentData?.layoutData?.layoutType == "cyclic_carousel"
        ) {
            1
        } else {
            DEFAULT_INT_VALUE
        }
    }

    override fun setData(data: BaseGalleryData?) {
        // Null data is ignored; currentData is set before super.setData so that base class code
        // and the overrides above see the new data.
        data ?: return
        currentData = data
        // The pager container stays hidden until onStackAnimationEnd shows it again.
        viewPagerContainer?.visibility = View.INVISIBLE
        super.setData(data)

        // Removing all views detaches any cached cards, so the addView call below can add them
        // again without a parent conflict.
        placeholderContainer?.removeAllViews()
        placeholderContainer?.visibility = View.VISIBLE

        // Needs non-null layoutTypeStackedHelperData; card i shows item (initialPosition + i)
        // modulo the list size, so with 3 items and a start of 2 the cards show items 2, 0, 1, 2.
        val initialPosition = getNormalisedPosition(data.layoutTypeStackedHelperData!!.currentPosition)

        for (position in 0 until stackSize) {
            val viewMaybe = stackViewCollection.getOrNull(position)

            // A new card is cached only if it binds; otherwise the overlay is hidden and cleared,
            // and no view is used for this slot.
            val zView: View? = if (viewMaybe == null) {
                val snippet = ZV4ImageTextSnippetType5(context)
                bindStackedItemView(
                    snippet,
                    (initialPosition + position) % (currentData?.data?.size?.takeIf { it > 0 } ?: 1)
                )?.also {
                    stackViewCollection[position] = it
                } ?: run {
                    placeholderContainer?.visibility = View.GONE
                    placeholderContainer?.removeAllViews()
                    null
                }
            } else {
                // A cached card is bound again to its item for the new data and then used whatever
                // the bind returns.
                viewMaybe.apply {
                    val normalisedPositionStackedView = (initialPosition + position)
                    bindStackedItemView(
                            this,
                            normalisedPositionStackedView % (currentData?.data?.size?.takeIf { it > 0 } ?: 1)
                    )
                }
            }

            zView?.apply {
                val cardHeight = resources.getDimensionPixelOffset(R.dimen.size_50)
                // Width and height are read from the item at the loop index itself, not the
                // wrapped index the card was bound to.
                val availableWidth =
                    (currentData?.data?.getOrNull(position)?.itemData as? AvailableWidthProvider)?.availableWidth

                (currentData?.data?.getOrNull(position)?.itemData as? HeightProvider)?.height

                // Each deeper card is shifted, pushed back and shrunk by 20% of its position
                if (availableWidth != null) {
                    // For example, position 2 gives fraction 0.4: scale 0.8, a shift of 0.2 times
                    // availableWidth, and translationZ of -0.4 times size_50.
                    val positionFraction = position * 0.2f
                    this.translationX = availableWidth * positionFraction / 2
                    this.translationZ = (-cardHeight * 0.2f * position)
                    this.scaleX = 1 - positionFraction / 2
                    this.scaleY = 1 - positionFraction / 2
                    this.alpha = (1f)
                }
                this.requestLayout()
                placeholderContainer?.addView(this)
            }
        }
    }

    /**
     * Callback from the gallery to this view, run when the stacked card animation ends.
     */
    interface BaseGalleryParentChildInteraction {
        fun onStackAnimationEnd()
    }
}
