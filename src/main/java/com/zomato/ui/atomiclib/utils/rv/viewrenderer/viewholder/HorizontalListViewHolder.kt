/*
 * Binds a HorizontalRvData to a row built around a horizontally scrolling RecyclerView, which is
 * also a video Container, plus a header, background image or Lottie, edge gradients, a scroll
 * indicator and a bottom tag. Construction (field initializers, then the init block) installs a
 * default grid layout manager, a default spacing decoration, the video cache and player selectors,
 * a touch listener that reports interactions, and the bottom tag click. bindData runs on every
 * bind and rebuilds layout, decoration, background, animator, indicator and header from the data
 * before replacing the adapter items. Because holders are recycled, most branches reset state that
 * an earlier bind may have left. The attach and detach hooks save and restore scroll position
 * through data.scrollData and start or stop the Lottie and shimmer animations.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import android.animation.AnimatorInflater
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.application.zomato.district.R
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.updateStaticText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ShimmerData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.molecules.HorizontalScrollIndicator
import com.zomato.ui.atomiclib.utils.applyLayoutConfig
import com.zomato.ui.atomiclib.utils.applyLayoutConfigPadding
import com.zomato.ui.atomiclib.utils.applyMargin
import com.zomato.ui.atomiclib.utils.colorFromHex
import com.zomato.ui.atomiclib.utils.createGradientDrawable
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.resolveColorInt
import com.zomato.ui.atomiclib.utils.setBackgroundWithCornerRadii
import com.zomato.ui.atomiclib.utils.setBottomCornerRadius
import com.zomato.ui.atomiclib.utils.setGradientWidth
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setItemClickWithTracking
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setPrefixImageSize
import com.zomato.ui.atomiclib.utils.setRecyclerViewPadding
import com.zomato.ui.atomiclib.utils.setTopCornerRadius
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.data.getPagingType
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RecyclerViewScrollHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.SqueezeItemAnimator
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListHolder
import com.zomato.ui.atomiclib.utils.video.toro.VideoCacheManager
import com.zomato.ui.atomiclib.utils.video.toro.VisibleItemFilters
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import kotlin.math.abs

/**
 * The row's items come from rvItems through getItems() and reach the adapter only when it is first
 * accessed. listener receives row taps and bottom tag clicks.
 */
@Suppress("FINAL_UPPER_BOUND")
open class HorizontalListViewHolder(
    view: View,
    val rvItems: MutableList<
        in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>
        >,
    rendererListHolder: ViewRendererListHolder<HorizontalListData>? = null,
    val listener: HorizontalListVR.HorizontalRvInteractionListener? = null
) : RecyclerView.ViewHolder(view),
    ViewRenderer {

    /**
     * Lazy creation defers createAdapter(getItems()) until the adapter is first used, so subclass
     * overrides of either method run after the subclass is fully constructed rather than during
     * base construction.
     */
    private val adapterLazy: Lazy<UniversalAdapter> = lazy { createAdapter(getItems()) }
    /**
     * Holds the decoration supplied by the previous bind so the next bind can detach it before
     * taking the new one from the data.
     */
    var spacingDecoration: SpacingItemDecoration? = null

    val recyclerView: RecyclerView =
        itemView.findViewById(R.id.recyclerView)

    private val titleView: StaticTextView =
        itemView.findViewById(R.id.title)

    private val titleShimmer: ShimmerFrameLayout =
        itemView.findViewById(R.id.title_shimmer)

    private val prefixImage: ZRoundedImageView =
        itemView.findViewById(R.id.prefix_image)

    private val subtitleView: StaticTextView =
        itemView.findViewById(R.id.subtitle)

    private val bgImage: ZRoundedImageView =
        itemView.findViewById(R.id.bg_image)

    private val bgLottie: ZLottieAnimationView =
        itemView.findViewById(R.id.bg_lottie)

    private val leftGradientView: View =
        itemView.findViewById(R.id.left_gradient)

    private val rightGradientView: View =
        itemView.findViewById(R.id.right_gradient)

    private val scrollIndicator: HorizontalScrollIndicator =
        itemView.findViewById(R.id.scroll_indicator)

    private val bottomTag: ZTag? =
        itemView.findViewById(R.id.bottom_tag)

    val rootView: View =
        itemView.findViewById(R.id.root)

    internal val footerTitle: StaticTextView =
        itemView.findViewById(R.id.footer_title)

    val extraSpacing = getDimensionSize(R.dimen.sushi_spacing_extra)

    val femtoSpacing = getDimensionSize(R.dimen.sushi_spacing_femto)

    /**
     * Set at the start of bindData and read later by the touch listener, the decoration's spacing
     * rule, the tag click and the attach hooks; it stays null until the first bind, so those
     * readers use safe calls.
     */
    var horizontalData: HorizontalRvData? = null

    val adapter: UniversalAdapter get() = adapterLazy.value

    open fun createAdapter(
        list: MutableList<
            in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>
            >
    ): UniversalAdapter {
        return UniversalAdapter(list)
    }

    open fun getItems(): MutableList<
        in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>
        > = rvItems

    /**
     * Maps the scroll offset to a 0–100 progress value. For example, a range of 1000 px, an extent
     * of 400 px and an offset of 300 px give 300 / 600 * 100 = 50.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val totalScrollRange = (
                recyclerView.computeHorizontalScrollRange() -
                    recyclerView.computeHorizontalScrollExtent()
                ).toFloat()
            val currentScroll = recyclerView.computeHorizontalScrollOffset().toFloat()
            val progress = (currentScroll / totalScrollRange * 100).toInt()
            scrollIndicator.setProgress(progress)
        }
    }

    companion object {
        /**
         * Corner radius used for the background config when it gives no top or bottom radius.
         */
        const val defaultValue = 0
    }

    open fun bindData(data: HorizontalRvData) {
        horizontalData = data

        val adapter = this.adapter
        // A null flag counts as false, so the adapter does not size cards from the RecyclerView
        // width.
        adapter.useRecyclerViewWidth = data.shouldUseContainerWidthForVisibleCards ?: false
        adapter.loadMoreRequestState = data.lastRequestLoadMoreRequestState

        // The old decoration must be removed while its reference is still held; once the field is
        // overwritten, it could no longer be detached.
        spacingDecoration?.let { recyclerView.removeItemDecoration(it) }
        spacingDecoration = data.internalSpacingDecoration

        // rootView is typed as View, so clipChildren can only be set after the ViewGroup check
        // smart-casts it.
        if (rootView is ViewGroup) {
            rootView.clipChildren = data.shouldContainerClipChildren
        }

        // Both edge gradients are styled the same way: a drawable from the config or a default
        // fade, corner radii that fall back to femtoSpacing, and a width in dp converted to px or
        // else extraSpacing (already px). Without a config, both gradients are hidden, so a
        // recycled holder drops gradients from an earlier bind.
        if (data.snippetBorderGradientConfigData != null) {

            val data1 = data.snippetBorderGradientConfigData
            val linearGradientColorDrawable = data1?.leftGradient?.getLinearGradientColorDrawable(
                leftGradientView.context)
                ?: createGradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    leftGradientView.context
                )
            leftGradientView.background = linearGradientColorDrawable

            val topRadius = data.topRadius ?: femtoSpacing.toFloat()
            setTopCornerRadius(topRadius, 0, leftGradientView)

            val bottomRadius = data.bottomRadius ?: femtoSpacing.toFloat()
            leftGradientView.setBottomCornerRadius(bottomRadius, null)

            leftGradientView.setGradientWidth(
                if (data1?.gradientWidth != null) data1.gradientWidth!!.dpToPx() else extraSpacing
            )

            leftGradientView.applyMargin(data1?.marginConfigData)

            leftGradientView.visibility = View.VISIBLE

            val data2 = data.snippetBorderGradientConfigData
            val linearGradientColorDrawable2 =
                data2?.rightGradient?.getLinearGradientColorDrawable(rightGradientView.context)
                    ?: createGradientDrawable(
                        GradientDrawable.Orientation.RIGHT_LEFT,
                        rightGradientView.context
                    )
            rightGradientView.background = linearGradientColorDrawable2

            val topRadius2 = data.topRadius ?: femtoSpacing.toFloat()
            setTopCornerRadius(topRadius2, 0, rightGradientView)

            val bottomRadius2 = data.bottomRadius ?: femtoSpacing.toFloat()
            rightGradientView.setBottomCornerRadius(bottomRadius2, null)

            rightGradientView.setGradientWidth(
                if (data2?.gradientWidth != null) data2.gradientWidth!!.dpToPx() else extraSpacing
            )

            rightGradientView.applyMargin(data2?.marginConfigData)
            rightGradientView.visibility = View.VISIBLE
        } else {

            leftGradientView.visibility = View.GONE
            rightGradientView.visibility = View.GONE
        }

        // Layout managers are replaced only when the needed kind differs from the current one. For
        // example, a staggered grid with 2 spans is kept when the data asks for 2 and recreated
        // when it asks for 3. The new manager reaches the container only at the assignment below.
        if (data.shouldUseStaggeredGridLayoutManager) {
            val currentSpanCount = (layoutManager as? StaggeredGridLayoutManager)?.spanCount
            val newSpanCount = data.totalStaggeredGridLayoutManagerSpan
            if (layoutManager !is StaggeredGridLayoutManager || currentSpanCount != newSpanCount) {
                layoutManager = StaggeredGridLayoutManager(
                    data.totalStaggeredGridLayoutManagerSpan,
                    StaggeredGridLayoutManager.HORIZONTAL
                )
            }
        } else if (data.shouldUseFlexBoxLayoutManager) {
            if (layoutManager !is FlexboxLayoutManager) {
                layoutManager = FlexboxLayoutManager(
                    itemView.context,
                    FlexDirection.ROW,
                    FlexWrap.WRAP
                )
            }
        } else {

            // Grid is the default. An existing SpanLayoutConfigGridLayoutManager, including the
            // one built in init, is reused.
            if (layoutManager !is SpanLayoutConfigGridLayoutManager) {
                layoutManager = SpanLayoutConfigGridLayoutManager(
                    itemView.context,
                    reverseLayout = false,
                    spanSizeLookup = HorizontalSpanSizeLookup(this)
                ).apply { recycleChildrenOnDetach = true }
            }
        }

        // Background precedence is bgGradient first, then snippetBackgroundConfigData, then
        // bgColorHex, and otherwise no background, which clears one left by a recycled bind.
        val bgGradient = data.bgGradient
        if (bgGradient != null) {
            rootView.background = bgGradient.getLinearGradientColorDrawable(
                itemView.context,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        } else {

            val bgConfig = data.snippetBackgroundConfigData

            if (bgConfig != null) {
                val topRadius = bgConfig.topRadius ?: defaultValue.toFloat()
                val bottomRadius = bgConfig.bottomRadius ?: defaultValue.toFloat()

                // An unresolvable config colour falls back to the primary background colour token.
                val bgColor = resolveColorInt(rootView.context, bgConfig.bgColor)
                    ?: context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY)

                // The first four array values carry topRadius and the last four carry
                // bottomRadius.
                rootView.setBackgroundWithCornerRadii(
                    bgColor = bgColor,
                    cornerRadii = floatArrayOf(
                        topRadius, topRadius, topRadius, topRadius,
                        bottomRadius, bottomRadius, bottomRadius, bottomRadius
                    )
                )
            } else {
                val bgColorHex = data.bgColorHex
                if (bgColorHex != null) {
                    rootView.setBackgroundColor(
                        colorFromHex(context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY), bgColorHex)
                    )
                } else {

                    rootView.background = null
                }
            }
        }

        // The cast throws if the inflated recyclerView is not a Container; playback and video
        // adapter setup depend on it.
        val container = recyclerView as Container
        container.layoutManager = layoutManager
        container.setVideoAdapter(adapter)
        container.setClipToPadding(data.shouldClipToPadding)
        // A null item list becomes an empty list, which clears the items of an earlier bind.
        adapter.replaceItems(data.horizontalListItems ?: mutableListOf())

        // isDecorationAdded lives on the data object and records whether the decoration is
        // attached. Removing before adding guards against a duplicate attached by
        // another holder bind. A null shouldAddDecoration leaves the decoration state untouched.
        if (data.shouldAddDecoration == true) {
            // The chosen decoration is removed before it is added, so rebinding never stacks two
            // copies. The default decoration is used when the data supplies none. When
            // shouldAddDecoration is null, neither branch runs.
            container.removeItemDecoration(spacingDecoration ?: decoration)
            container.addItemDecoration(spacingDecoration ?: decoration)
            data.isDecorationAdded = true
        } else if (data.shouldAddDecoration == false) {
            container.removeItemDecoration(spacingDecoration ?: decoration)
            data.isDecorationAdded = false
        }

        // Overscroll is set explicitly in both branches so a recycled holder never keeps the mode
        // from a previous bind.
        if (!data.isOverScrollModeEnabled) {
            container.overScrollMode = View.OVER_SCROLL_NEVER
        } else {
            container.overScrollMode = View.OVER_SCROLL_ALWAYS
        }
        // Posting defers playback until after the current layout pass. The attachment check skips
        // rows that left the window before the post ran.
        itemView.post {
            // Starts playback of the visible videos once the new items are laid out
            if (container.isAttachedToWindow && !data.horizontalListItems.isNullOrEmpty()) {
                updatePlayback(true)
            }
        }

        container.stopVideosOnScroll = data.shouldStopVideosOnScroll

        rootView.applyLayoutConfig(data.layoutConfigData)
        rootView.applyLayoutConfigPadding(data.layoutConfigData)

        // Only "squeeze_add_remove" picks a custom animator. Any other value restores a
        // DefaultItemAnimator, and an existing one is kept rather than reallocated.
        val animatorType = data.itemAnimatorType
        val animator: RecyclerView.ItemAnimator? =
            if (animatorType == "squeeze_add_remove") {
                SqueezeItemAnimator()
            } else {
                null
            }

        if (animator != null) {
            container.itemAnimator = animator
        } else if (recyclerView.itemAnimator !is DefaultItemAnimator) {
            recyclerView.itemAnimator = DefaultItemAnimator()
        }

        // Paging type 3 shows the horizontal scroll indicator
        if (data.pageConfig != null && data.pageConfig!!.getPagingType() == 3) {

            // The indicator colour comes from the theme attribute, and the track uses a fixed
            // translucent colour resource.
            scrollIndicator.setIndicatorColor(
                ThemeUtils.getThemeColor(
                    R.attr.themeColor500,
                    itemView.context
                )
            )
            scrollIndicator.setTrackColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.color_black_alpha_ten
                )
            )

            val indicatorWidth = getDimenPx(R.dimen.dimen_16, context)
            val indicatorHeight = getDimenPx(R.dimen.size_5, context)

            scrollIndicator.indicatorWidth = indicatorWidth
            scrollIndicator.indicatorHeight = indicatorHeight

            // Update the thumb drawable size
            scrollIndicator.thumb.let { thumb ->
                if (thumb is GradientDrawable) {
                    thumb.setSize(indicatorWidth, indicatorHeight)
                }
            }

            // Removing before adding keeps exactly one registration of the listener across
            // repeated binds. The else branch detaches it so hidden indicators stop receiving
            // progress.
            recyclerView.removeOnScrollListener(scrollListener)
            recyclerView.addOnScrollListener(scrollListener)
            scrollIndicator.visibility = View.VISIBLE
        } else {
            recyclerView.removeOnScrollListener(scrollListener)
            scrollIndicator.visibility = View.GONE
        }

        // A null flag counts as false, which hides the header views.
        val shouldShowSingle = data.showAsSingleSnippet == true
        val femtoSpacingRes = R.dimen.sushi_spacing_femto

        if (shouldShowSingle) {

            prefixImage.setImageData(data.titleData?.prefixImage, null)
            prefixImage.setPrefixImageSize(data.titleData?.prefixImage, R.dimen.dimen_18, R.dimen.dimen_18)

            // The header text uses typography sizes 15 and 14 with grey defaults that
            // ZTextData.create applies when the data carries no colour.
            val titleConfig = ZTextData.create(
                15,
                data.titleData,
                colorResId = R.color.sushi_grey_700
            )
            titleView.updateStaticText(titleConfig)

            val subtitleConfig = ZTextData.create(
                14,
                data.subtitleData,
                colorResId = R.color.sushi_grey_400
            )
            subtitleView.updateStaticText(subtitleConfig)

            // Each "shimmer" entry builds a shimmer and sets it on titleShimmer, so the last
            // shimmer entry wins. Durations and intervals are given in seconds and converted to
            // ms. For example, a duration of 1.5 gives 1500 ms. The defaults are 3500 ms, 3
            // repeats and a 2000 ms delay. The base colour is the title colour, and the highlight
            // colour comes from the item's ShimmerData.
            val finalPallete = data.titleData?.containerAnimation?.takeIf { it.isNotEmpty() }?.let {
                it.forEach { item ->
                    if (item.containerAnimationType == "shimmer") {
                        val shimmer = Shimmer.ColorHighlightBuilder()
                            .setDuration(item.containerAnimationConfig?.duration?.let { duration -> (duration * 1000f).toLong() } ?: 3500L)
                            .setRepeatCount(item.containerAnimationConfig?.repeatCount ?: 3)
                            .apply {
                                // When repeatInterval is null, let yields null and the elvis
                                // branch sets the 2000 ms default. For example, 0.5 becomes 500
                                // ms.
                                item.containerAnimationConfig?.repeatInterval?.let {
                                    setRepeatDelay((it * 1000).toLong())
                                } ?: setRepeatDelay(2000L)
                            }
                            .setFixedWidth(getDimenPx(R.dimen.size_330, context))
                            .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                            .setDropoff(1.0f)
                            .setBaseColor(
                                context.resolveColorData(horizontalData?.titleData?.color)
                                    ?: ContextCompat.getColor(context, R.color.sushi_indigo_700)
                            )
                            .setIntensity(1.0f)
                            .setHighlightColor(
                                context.resolveColorData((item.containerAnimationData as? ShimmerData)?.color)
                                    ?: ContextCompat.getColor(context, R.color.sushi_purple_400)
                            )
                            .build()
                        titleShimmer.setShimmer(shimmer)
                    }
                }
            }
            // finalPallete is null only when containerAnimation is null or empty, because forEach
            // otherwise yields Unit. Only that case stops the shimmer here.
            if (finalPallete == null) {
                titleShimmer.stopShimmer()
            }

            // The extra top padding leaves room for the header above the cards. The else branch
            // uses femto padding on all four sides.
            recyclerView.setRecyclerViewPadding(
                femtoSpacingRes,
                R.dimen.sushi_spacing_extra,
                femtoSpacingRes,
                femtoSpacingRes
            )
        } else {
            prefixImage.visibility = View.GONE
            titleView.visibility = View.GONE
            subtitleView.visibility = View.GONE
            recyclerView.setRecyclerViewPadding(
                femtoSpacingRes,
                femtoSpacingRes,
                femtoSpacingRes,
                femtoSpacingRes
            )
        }

        val bottomTagData = data.bottomTag
        bottomTag?.apply {
            setZTagDataWithVisibility(ZTagData.create(bottomTagData))
            // The 12f default is written into the data object itself, so it persists across binds.
            // It is applied after the tag data is created, so it only affects the background call
            // below.
            bottomTagData?.cornerRadius = bottomTagData?.cornerRadius ?: 12f
            this.setBackgroundColorOrGradient(bottomTagData)
        }

        bgImage.setImageData(data.imageData, null)
        bgLottie.bindAnimationData(data.imageData?.animationData)

        // This must run after the indicator and tag visibilities are set above. Either footer
        // element pulls the background image and Lottie further down with a larger negative bottom
        // margin.
        if (scrollIndicator.visibility == View.VISIBLE || bottomTag?.visibility == View.VISIBLE) {
            bgImage.setMargins(
                bottom = getDimenPx(R.dimen.negative_dimen_18, context)
            )
            bgLottie.setMargins(
                bottom = getDimenPx(R.dimen.negative_dimen_18, context)
            )
        } else {
            bgImage.setMargins(
                bottom = getDimenPx(R.dimen.sushi_spacing_macro_negative, context)
            )
            bgLottie.setMargins(
                bottom = getDimenPx(R.dimen.sushi_spacing_macro_negative, context)
            )
        }
    }

    /**
     * Assigned in init before any read and replaced by bindData. The container only picks up a
     * replacement when bindData reassigns container.layoutManager.
     */
    internal var layoutManager: RecyclerView.LayoutManager

    /**
     * Every item gets sushi_spacing_base spacing, except position 0 when addInitialSpacing is
     * explicitly false. A null value keeps the first item's spacing. This property must stay above
     * the init block, since initializers run in declaration order and init attaches it.
     */
    private val decoration = SpacingItemDecoration(
        BaseSpacingConfigurationProvider(
            { _ ->
                recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            },
            { position -> !(position == 0 && horizontalData?.addInitialSpacing == false) }
        )
    )

    /**
     * Installs the default grid manager, the default decoration and the video cache and player
     * selectors once per holder, so bindData only has to adjust them.
     */
    init {
        val container = recyclerView as Container
        layoutManager = SpanLayoutConfigGridLayoutManager(
            itemView.context,
            reverseLayout = false,
            spanSizeLookup = HorizontalSpanSizeLookup(this)
        ).apply { recycleChildrenOnDetach = true }
        with(container) {
            this.layoutManager = this@HorizontalListViewHolder.layoutManager
            addItemDecoration(decoration)
            setCacheManager(VideoCacheManager.DEFAULT)
            setPlayerSelector(VisibleItemFilters.DEFAULT)
        }

        // The listener watches gestures without consuming them, and calls the listener with the
        // row's id and data when a gesture ends.
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            private var downX = 0f
            private var downY = 0f

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = e.x
                        downY = e.y
                    }
                    MotionEvent.ACTION_UP -> {
                        val upX = e.x
                        val upY = e.y
                        val deltaX = abs(upX - downX)
                        val deltaY = abs(upY - downY)

                        var isClick = false

                        // A gesture counts as an interaction when horizontal travel exceeds
                        // vertical, when both are equal, or when both are under 2 px. For example,
                        // down (10,10) and up (60,20) gives 50 > 10 and reports. Down (10,10) and
                        // up (11,40) gives 1 < 30 and does not report.
                        if (deltaX > deltaY) {

                            isClick = true
                        } else if (deltaX == deltaY || (deltaX < 2 && deltaY < 2)) {

                            isClick = true
                        }

                        if (isClick) {
                            listener?.onHorizontalRVItemInteraction(
                                horizontalData?.id,
                                horizontalData
                            )
                        }
                    }
                }
                // Returning false leaves scrolling and child clicks to the RecyclerView, so
                // reporting an interaction never blocks the list.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // No implementation needed here.
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // No implementation needed here.
            }
        })

        bottomTag?.apply {
            // The trailing lambda reads horizontalData at click time, so tracking always uses the
            // tag data from the latest bind rather than the data at construction.
            setItemClickWithTracking(
                View.OnClickListener {
                    listener?.onHorizontalRVBottomTagClicked(horizontalData?.bottomTag?.clickAction)
                },
                this
            ) { horizontalData?.bottomTag }
            // The state list animator scales the tag on press. The padding spaces its compound
            // drawable from the text.
            stateListAnimator = AnimatorInflater.loadStateListAnimator(this.context, R.animator.scale_animator)
            compoundDrawablePadding = getDimenPx(R.dimen.sushi_spacing_mini, this.context)
        }
    }

    // Relays the grid out with spanCount rows; layouts other than a grid have no spans to change.
    fun updateGridSpan(spanCount: Int) {
        val grid = recyclerView.layoutManager as? GridLayoutManager ?: return
        // A zero or negative count is ignored, and an unchanged count skips the full refresh that
        // follows.
        if (spanCount <= 0 || grid.spanCount == spanCount) return
        grid.spanCount = spanCount
        // A full data-set change makes every visible child rebind under the new span count.
        adapter.notifyDataSetChanged()
    }

    /**
     * Safe casts make this a no-op when recyclerView is not a Container. bindData calls it with
     * true after layout.
     */
    fun updatePlayback(playWhenReady: Boolean) {
        if (playWhenReady) {
            (recyclerView as? Container)?.startPlayback()
        } else {
            (recyclerView as? Container)?.pausePlayback()
        }
    }

    override fun onAttachToWindow() {
        // Scroll position round-trips through scrollData on the bound data. It is saved on detach
        // and restored here, so a recycled row reopens where the user left it.
        RecyclerViewScrollHelper.restoreScrollState(recyclerView, horizontalData?.scrollData)
        bgLottie.playAnimation()

        // Shimmer starts for each "shimmer" entry and stops when containerAnimation is null or
        // empty. This mirrors the shimmer set up in bindData.
        horizontalData?.titleData?.containerAnimation?.takeIf { it.isNotEmpty() }?.let {
            it.forEach { item ->
                if (item.containerAnimationType == "shimmer") titleShimmer.startShimmer()
            }
        } ?: titleShimmer.stopShimmer()
    }

    override fun onDetachFromWindow() {
        // Saves the scroll state before the holder can be rebound, and stops both animations so
        // they do not run off screen.
        RecyclerViewScrollHelper.saveScrollState(recyclerView, horizontalData?.scrollData)
        bgLottie.cancelAnimation()
        titleShimmer.stopShimmer()
    }
}
