/*
 * Shows up to four pinned locations in a two-by-two grid of PinnedInnerLocationItemView slots and
 * animates that grid when one of them is selected. setData binds the list, sizing each filled slot
 * and hiding empty ones, and records how many were shown. On the next bind, the first newly filled
 * slot animates in. All four slots share one PinnedLocationListener that forwards taps to
 * LocationInteraction or LocationAdapterListener. Its onItemSelected plays a 200 ms animation that
 * slides the later tiles toward the freed slot, then hands the item to an end-of-animation
 * listener built with the interaction.
 */
package com.zomato.library.locations.search.recyclerview.data

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.library.locations.search.recyclerview.LocationListAdapter.LocationAdapterListener
import com.zomato.library.locations.search.recyclerview.LocationListAdapter.LocationInteraction
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

class PinnedLocationView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: LocationInteraction?,
    listener: LocationAdapterListener?
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<PinnedLocationItemData> {

    /**
     * The last item bound through setData, which may be null. onItemSelected reads its list to
     * find which slot the selected location occupies.
     */
    private var data: PinnedLocationItemData? = null

    /**
     * The number of locations shown by the previous bind, or null before the first bind. On the
     * next bind, the slot whose index equals this value animates in instead of appearing at once.
     * For example, 2 before and 3 now animates the bottom-left slot.
     */
    private var shownCount: Int? = null

    /**
     * In reading order, these slots map to list indices 0 to 3: top-left, top-right, bottom-left,
     * bottom-right.
     */
    private val topLeftView: PinnedInnerLocationItemView
    private val topRightView: PinnedInnerLocationItemView
    private val bottomLeftView: PinnedInnerLocationItemView
    private val bottomRightView: PinnedInnerLocationItemView

    /**
     * The shared listener is built before the slot fields are assigned. Its methods only run on
     * user action, by which time init has assigned all four.
     */
    init {
        // Maps slot callbacks onto the outer interaction: primary selects, secondary edits,
        // tertiary deletes and dismissal shares. Bottom-sheet requests go to the adapter listener
        // instead.
        val innerInteraction = object : PinnedLocationListener {
            override fun onPrimaryAction(data: LocationItemData) {
                interaction?.onLocationSelected(data)
            }

            override fun onSecondaryAction(data: LocationItemData) {
                interaction?.onLocationEdited(data)
            }

            override fun onTertiaryAction(data: LocationItemData) {
                interaction?.onLocationDeleted(data)
            }

            override fun onBottomSheetAction(actionData: GenericBottomSheetData) {
                listener?.showBottomSheet(actionData)
            }

            // Moves the remaining pinned views into the freed slot, then notifies the interaction
            override fun onItemSelected(data: LocationItemData) {
                // The list size before the change. It decides which trailing tiles exist and so
                // which move animations are added; it is 0 when nothing is bound.
                val initialSize = this@PinnedLocationView.data?.data?.size ?: 0
                // Branches compare the selected item by equality with list entries 0 to 3 in
                // order, so a duplicate entry resolves to its first index. If the list is null,
                // the branch value is null and cannot match the non-null item, so nothing animates
                // and no callback fires.
                when (data) {
                    this@PinnedLocationView.data?.data?.let { CollectionHelper.safeGet(0, it) } -> {
                        val duration = 200L
                        // This is the horizontal distance between columns: one tile width plus the
                        // gap. With a 1080 px screen and 16 px spacing, (1080 - 48) / 2 = 516,
                        // plus 16 gives 532.
                        val radius = ((ViewUtils2.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base) *3) / 2).toFloat() + resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                        val rightAnimator = createTranslationAnimator(topRightView, -radius)
                        val topAnimator = AnimatorUtil.getHideAnimator(topLeftView, duration, false)
                        val leftAnimator = createTranslationAnimator(bottomLeftView, radius)
                        // This is the vertical distance between rows: tile height plus the gap.
                        // Its negation is the end value handed to SlideUpUpdateListener for the
                        // bottom-left tile.
                        val moveY = resources.getDimension(R.dimen.size_100) + resources.getDimension(R.dimen.sushi_spacing_base)
                        val bottomAnimator = ValueAnimator.ofFloat(0F, -moveY)
                        bottomAnimator.addUpdateListener(SlideUpUpdateListener(bottomLeftView))
                        val rightBottomAnimator = createTranslationAnimator(bottomRightView, -radius)
                        val set = AnimatorSet()
                        val firstSet = AnimatorSet()
                        val secondSet = AnimatorSet()
                        val upperAnimatorList = mutableListOf<Animator>()
                        val lowerAnimatorList = mutableListOf<Animator>()
                        // Each later tile moves one slot back in reading order. Top-right goes
                        // left, bottom-left goes right and up into the top-right slot, and
                        // bottom-right goes left. A tile is only animated if the list had an item
                        // in that slot.
                        upperAnimatorList.add(topAnimator)
                        if (initialSize > 1) {
                            upperAnimatorList.add(rightAnimator)
                        }
                        if (initialSize > 2) {
                            lowerAnimatorList.add(leftAnimator)
                            lowerAnimatorList.add(bottomAnimator)
                        }
                        if (initialSize > 3) {
                            lowerAnimatorList.add(rightBottomAnimator)
                        }
                        firstSet.playTogether(upperAnimatorList)
                        secondSet.playTogether(lowerAnimatorList)
                        set.playTogether(firstSet, secondSet)
                        // Setting duration and interpolator on the outer set applies them to every
                        // child animator, including those in the nested sets, so all of them run
                        // for 200 ms.
                        set.duration = duration
                        set.interpolator = FastOutSlowInInterpolator()
                        set.addListener(ReorderAnimationEndListener(interaction, data))
                        set.start()
                    }
                    this@PinnedLocationView.data?.data?.let { CollectionHelper.safeGet(1, it) } -> {
                        val duration = 200L
                        // When the second slot is selected, the top-right tile hides while any
                        // bottom-row tiles shift into the freed position.
                        val topAnimator = AnimatorUtil.getHideAnimator(topRightView, duration, false)
                        val radius = ((ViewUtils2.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 3) / 2).toFloat() + resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                        val leftAnimator = createTranslationAnimator(bottomLeftView, radius)
                        val moveY = resources.getDimension(R.dimen.size_100) + resources.getDimension(R.dimen.sushi_spacing_base)
                        val bottomAnimator = ValueAnimator.ofFloat(0F, -moveY)
                        bottomAnimator.addUpdateListener(SlideUpUpdateListener(bottomLeftView))
                        val rightBottomAnimator = createTranslationAnimator(bottomRightView, -radius)
                        val set = AnimatorSet()
                        val upperAnimatorList = mutableListOf<Animator>()
                        upperAnimatorList.add(topAnimator)
                        // With exactly two items, the bottom slots are empty. Instead, values from
                        // one tile width up to the screen width minus the loose spacing go to
                        // ExpandUpdateListener for the bottom-left view.
                        if (initialSize == 2) {
                            val resetAnimator = ValueAnimator.ofFloat(
                                ((ViewUtils2.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 3) / 2).toFloat(),
                                (ViewUtils2.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)).toFloat()
                            )
                            resetAnimator.duration = duration
                            resetAnimator.addUpdateListener(ExpandUpdateListener(bottomLeftView))
                            upperAnimatorList.add(resetAnimator)
                        }
                        // With three or more items, bottom-left moves right and up into the
                        // top-right slot. With four, bottom-right also moves left into the
                        // bottom-left slot.
                        if (initialSize > 2) {
                            upperAnimatorList.add(leftAnimator)
                            upperAnimatorList.add(bottomAnimator)
                        }
                        if (initialSize > 3) {
                            upperAnimatorList.add(rightBottomAnimator)
                        }

                        set.playTogether(upperAnimatorList)
                        set.duration = duration
                        set.interpolator = FastOutSlowInInterpolator()
                        set.addListener(ShiftAnimationEndListener(interaction, data))
                        set.start()
                    }
                    this@PinnedLocationView.data?.data?.let { CollectionHelper.safeGet(2, it) } -> {
                        val duration = 200L
                        // When the third slot is selected, the bottom-left tile slides from one
                        // tile width down to 0 while hiding. A fourth tile, if present, moves left
                        // into its place, and SwapAnimationEndListener reports the item
                        // afterwards.
                        val leftAnimator = createSlideAnimator(bottomLeftView, true)
                        val topAnimator = AnimatorUtil.getHideAnimator(bottomLeftView, duration, false)
                        val radius = ((ViewUtils2.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 3) / 2).toFloat() + resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                        val rightAnimator = createTranslationAnimator(bottomRightView, -radius)
                        val set = AnimatorSet()
                        val upperAnimatorList = mutableListOf<Animator>()
                        upperAnimatorList.add(leftAnimator)
                        upperAnimatorList.add(topAnimator)
                        if (initialSize > 3) {
                            upperAnimatorList.add(rightAnimator)
                        }
                        set.playTogether(upperAnimatorList)
                        set.duration = duration
                        set.interpolator = FastOutSlowInInterpolator()
                        set.addListener(SwapAnimationEndListener(interaction, data))
                        set.start()
                    }
                    this@PinnedLocationView.data?.data?.let { CollectionHelper.safeGet(3, it) } -> {
                        val duration = 200L
                        // When the last slot is selected, no tile follows it, so only that tile
                        // slides and hides before DismissAnimationEndListener reports it.
                        val bottomRightAnimator = createSlideAnimator(bottomRightView, true)
                        val dismissAnimator = AnimatorUtil.getHideAnimator(bottomRightView, duration, false)
                        val set = AnimatorSet()
                        set.playTogether(
                            dismissAnimator,
                            bottomRightAnimator
                        )
                        set.duration = duration
                        set.interpolator = FastOutSlowInInterpolator()
                        set.addListener(DismissAnimationEndListener(interaction, data))
                        set.start()
                    }
                }
            }

            override fun onIdentifierAction(data: LocationItemData) {
                // Tag selection is forwarded only when the item carries an identifier.
                data.identifier?.let { identifier ->
                    interaction?.onLocationTagSelected(data, identifier)
                }
            }

            override fun onItemDismissed(data: LocationItemData) {
                interaction?.onLocationShared(data)
            }
        }
        // The layout must be inflated into this view before the four slots can be found, and each
        // slot then receives the shared listener.
        inflate(context, R.layout.pinned_horizontal_rv, this)
        topLeftView = findViewById(R.id.pin_top_left)
        topRightView = findViewById(R.id.pin_top_right)
        bottomLeftView = findViewById(R.id.pin_bottom_left)
        bottomRightView = findViewById(R.id.pin_bottom_right)
        topLeftView.interaction = innerInteraction
        topRightView.interaction = innerInteraction
        bottomLeftView.interaction = innerInteraction
        bottomRightView.interaction = innerInteraction
    }

    /**
     * A null item is still stored, so later selections match nothing, but the views keep their
     * previous content.
     */
    override fun setData(item: PinnedLocationItemData?) {
        data = item
        if (item == null) return
        setInitialData(item)
    }

    private fun setInitialData(data: PinnedLocationItemData) {
        // A null list leaves every slot and shownCount untouched. An empty list hides all four
        // slots and sets shownCount to 0.
        data.data?.let { list ->
            if (list.isEmpty()) {
                topLeftView.visibility = GONE
                topRightView.visibility = GONE
                bottomLeftView.visibility = GONE
                bottomRightView.visibility = GONE
                shownCount = 0
                return
            }
            // All four slots are visited so that slots beyond the list length get hidden. Items
            // past index 3 are never shown.
            repeat(4) { i ->
                val item: LocationItemData? = CollectionHelper.safeGet(i, list)
                val currentView = when (i) {
                    0 -> topLeftView
                    1 -> topRightView
                    2 -> bottomLeftView
                    3 -> bottomRightView
                    else -> null
                }


                item?.let {
                    // Every filled slot except the one at index shownCount is bound and sized
                    // immediately. That slot, the first one past the previous count, animates in
                    // instead.
                    if (shownCount == null || shownCount != i) {
                        currentView?.setData(it)
                        currentView?.visibility = VISIBLE
                        // Reassigning the layout params makes the view lay itself out again. A
                        // lone item spans the screen minus two outer gaps; otherwise each tile
                        // takes half the space left after three gaps. With 1080 px and 16 px
                        // spacing, that is 1048 px versus 516 px.
                        currentView?.layoutParams = currentView?.layoutParams?.also { layoutParams ->
                            layoutParams.width =
                                if (i == 0 && list.size == 1) ViewUtils2.getScreenWidth() - resources.getDimensionPixelOffset(
                                    R.dimen.sushi_spacing_base
                                ) * 2 else (ViewUtils2.getScreenWidth() - resources.getDimensionPixelOffset(
                                    R.dimen.sushi_spacing_base
                                ) * 3) / 2
                            layoutParams.height =
                                context.resources.getDimensionPixelOffset(R.dimen.size_100)
                        }
                    } else {
                        currentView?.also { v ->
                            v.setData(it)
                            // The new tile fades in over a linear 200 ms. Meanwhile, values from 0
                            // to the tile height go to TranslationYUpdateListener and values from
                            // 0 to one tile width go to the slide listener.
                            val showAnimator = AnimatorUtil.getShowAnimator(v, 200)
                            val animator = ValueAnimator.ofFloat(
                                0F,
                                resources.getDimension(R.dimen.size_100)
                            ).apply {
                                duration = 200
                                addUpdateListener(TranslationYUpdateListener(v))
                            }
                            val slideAnimator = createSlideAnimator(v, false)
                            AnimatorSet().apply {
                                playTogether(showAnimator, animator, slideAnimator)
                                duration = 200
                                interpolator = LinearInterpolator()
                                addListener(object : AnimatorListenerAdapter() {
                                    // The final width and height are applied only after the
                                    // entrance animation ends, using the same sizing rule as the
                                    // immediate branch.
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        v.layoutParams = v.layoutParams?.also { layoutParams ->
                                            layoutParams.width =
                                                if (i == 0 && list.size == 1) ViewUtils2.getScreenWidth() - resources.getDimensionPixelOffset(
                                                    R.dimen.sushi_spacing_base
                                                ) * 2 else (ViewUtils2.getScreenWidth() - resources.getDimensionPixelOffset(
                                                    R.dimen.sushi_spacing_base
                                                ) * 3) / 2
                                            layoutParams.height =
                                                context.resources.getDimensionPixelOffset(R.dimen.size_100)
                                        }
                                    }
                                })
                            }.start()
                        }
                    }
                    // Every filled slot ends fully opaque, while empty slots below are set gone
                    // and fully transparent.
                    currentView?.alpha = 1f
                } ?: run {
                    currentView?.visibility = GONE
                    currentView?.alpha = 0f
                }
            }
            // This is recorded after the loop so the next bind compares against this bind's count.
            shownCount = list.size
            // All four slots are reset to zero translation so each starts this binding at its
            // layout position.
            topLeftView.translationX = 0F
            topLeftView.translationY = 0F
            topRightView.translationX = 0F
            topRightView.translationY = 0F
            bottomLeftView.translationX = 0F
            bottomLeftView.translationY = 0F
            bottomRightView.translationX = 0F
            bottomRightView.translationY = 0F
        }
    }

    /**
     * Returns a 200 ms animator whose values go to SlideUpdateListener for the view. With showView
     * true they run from one tile width down to 0; otherwise from 0 up to one tile width, for
     * example 516 px with a 1080 px screen and 16 px spacing.
     */
    fun createSlideAnimator(view: PinnedInnerLocationItemView, showView: Boolean): ValueAnimator {
        val slideAnimator = ValueAnimator.ofFloat(
            if (showView) ((ViewUtils2.getScreenWidth() - resources.getDimensionPixelOffset(
                R.dimen.sushi_spacing_base
            ) * 3) / 2).toFloat() else 0f,
            if (showView) 0f else ((ViewUtils2.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 3) / 2).toFloat()
        )
        slideAnimator.duration = 200
        slideAnimator.addUpdateListener(SlideUpdateListener(view))
        return slideAnimator
    }

    /**
     * These are the callbacks each inner slot raises. PinnedLocationView builds one implementation
     * and shares it across all four slots.
     */
    interface PinnedLocationListener {
        fun onPrimaryAction(data: LocationItemData)
        fun onSecondaryAction(data: LocationItemData)
        fun onTertiaryAction(data: LocationItemData)
        fun onItemSelected(data: LocationItemData)
        fun onIdentifierAction(data: LocationItemData)
        fun onItemDismissed(data: LocationItemData)
        fun onBottomSheetAction(actionData: GenericBottomSheetData)
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Animates from 0 to the given shift through TranslationUpdateListener. No duration is set
         * here; every caller places it in a set whose duration applies.
         */
        fun createTranslationAnimator(view: PinnedInnerLocationItemView, availableXShift: Float): ValueAnimator {
            val animator = ValueAnimator.ofFloat(0F, availableXShift)
            animator.addUpdateListener(TranslationUpdateListener(view))
            return animator
        }
    }
}
