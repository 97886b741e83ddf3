/*
 * Binds one row that shows a horizontal snippet list over a background layer picked by the type of
 * its layout data: rich text, an overlay image, a card, a promo card with rotating texts, a Lottie
 * animation, or a video card, plus an optional footer card, a header title with optional shimmer,
 * and an optional scroll progress indicator. bindData stores the row data in horizontalData, sizes
 * the leading and trailing list margins, binds the matching layer, then fills the adapter,
 * indicator, header and background. onAttachToWindow reads horizontalData again to add scroll
 * listeners tied to the layer views, restore the saved scroll position and start the flipper,
 * video and shimmer; onDetachFromWindow undoes this and saves the scroll position. bindData must
 * therefore run before the holder is attached. Taps that land in gaps of the list are routed
 * through a gesture detector to the buttons drawn beneath it.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.zomato.android.zmediakit.photos.photos.view.ClickDispatcher
import com.zomato.dining.experiences.ExperienceButtonClickListener
import com.zomato.dining.experiences.IconClickListener
import com.zomato.library.locations.address.v2.views.ActionClickListener
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ShimmerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.molecules.CustomHorizontalScrollIndicator
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.PagingUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.EdgeSpacingDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.ItemMarginConfig
import com.zomato.ui.atomiclib.utils.rv.helper.RecyclerViewScrollHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.video.toro.ToroCacheManager
import com.zomato.ui.atomiclib.utils.video.toro.VisibleItemFilters
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ActionButtonClickListener
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType1Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType2Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType5Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType6Data
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipActionClickListener
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.base.HorizontalOverlayVR
import kotlin.math.roundToInt

/**
 * The view holder for one overlay row; list is the initial adapter content that bindData later
 * replaces, and listener receives the click actions of background buttons. Most views are looked
 * up as nullable and reached with safe calls, so a layout without one of these ids simply skips
 * that part of the binding.
 */
class HorizontalListOverlayViewHolder(
    view: View,
    list: List<*>,
    val listener: BGActionListener? = null
) :
    RecyclerView.ViewHolder(view), ViewRenderer {

    /**
     * Both background views are bound in bindBackground from data.imageData; the Lottie one also
     * gets its bottom padding there.
     */
    val bgImage: ZRoundedImageView? = itemView.findViewById(R.id.list_bg_image)
    val bgLottieView: ZLottieAnimationView? = itemView.findViewById(R.id.bg_lottie)
    val overlayImage: ImageView? = itemView.findViewById(R.id.overlay_image)
    val rootContainer: ConstraintLayout? = itemView.findViewById(R.id.root_container)
    /**
     * Typed without a nullable marker and used without null checks in every layout branch, so the
     * inflated layout must contain this id.
     */
    val lottieView = itemView.findViewById<ZLottieAnimationView>(R.id.lottie_animation_view)
    val headerPrefixImage: ZRoundedImageView? =
        itemView.findViewById(R.id.list_header_prefix_image)
    val featureSetText: ZTextView? = itemView.findViewById(R.id.tv_feature_set)
    /**
     * The horizontal list itself; it also serves as the video playback container that picks which
     * visible item plays.
     */
    val recyclerView: Container = itemView.findViewById(R.id.recyclerView)
    val headerSubtitle: StaticTextView? = itemView.findViewById(R.id.list_header_subtitle)
    val headerShimmer: ShimmerFrameLayout? =
        itemView.findViewById(R.id.list_header_title_shimmer)
    val listHeaderTitle: StaticTextView? = itemView.findViewById(R.id.list_header_title)
    /**
     * Created once per holder and reused on every bind; bindData swaps its items with replaceItems
     * rather than building a new adapter.
     */
    val adapter = UniversalAdapter(list)
    /**
     * Only non-null after a type 6 background with video data is bound; it is released and cleared
     * before each rebuild and released on detach.
     */
    var videoViewModel: VideoControlsViewHolder? = null
    /**
     * Fallback width-to-height ratio for the type 6 video card when neither its image nor its
     * video carries an aspect ratio.
     */
    val defaultAspectRatio = 0.6132F
    /**
     * Declared without initializers because the init block below assigns all four containers.
     */
    val type4Container: LinearLayout?
    val type4FooterContainer: LinearLayout?
    val type3Container: LinearLayout?
    val type6Container: FrameLayout?
    var viewFlipper: ViewFlipper? = null
    /**
     * Horizontal and vertical padding of the type 4 bottom tag respectively.
     */
    val miniSpacing = recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    val microSpacing = recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    /**
     * The touch listener added by the latest bind, kept so the next bindData can remove it first;
     * without that, listeners from earlier binds would stay on the list and fire old button
     * actions.
     */
    var gestureListener: GestureTouchListener? = null
    /**
     * Written at the start of bindData and read by onAttachToWindow, onDetachFromWindow,
     * bindVideoLayout, bindHeader and trackVideoCompletion.
     */
    var horizontalData: HorizontalOverlayRvData? = null
    /**
     * The last background width in pixels applied to the layer views and the leading margin;
     * bindData compares against it to skip resetting layout params, and resets it to 0 when the
     * data has no positive width percentage.
     */
    var cachedWidth: Int = 0
    /**
     * The last footer width in pixels given to the footer container and the trailing edge
     * decoration, with the same skip-if-unchanged and reset-to-0 rules as cachedWidth.
     */
    var cachedFooterWidth: Int = 0

    /**
     * Kotlin runs property initializers and init blocks in source order, so the containers are
     * assigned here before the later properties and the second init block use them.
     */
    init {
        type3Container = itemView.findViewById(R.id.type_3_container)
        type4Container = itemView.findViewById(R.id.type_4_container)
        type4FooterContainer = itemView.findViewById(R.id.type_4_footer_container)
        type6Container = itemView.findViewById(R.id.type_6_container)
    }

    /**
     * Shown and fed progress only when the page config's paging type is 3.
     */
    val scrollIndicator = itemView.findViewById<CustomHorizontalScrollIndicator>(R.id.scroll_indicator)

    /**
     * Leading list margin that leaves room for the background layer; the 50dp value only holds
     * until bindData sets margin from marginStart, the computed overlay width, the background
     * width or 0.
     */
    val spacingDecoration = ItemMarginConfig(
        HorizontalOverlayVR.dpToPx(
            50,
            itemView.context
        )
    )
    /**
     * Trailing edge spacing that shares the adapter to know the item count; bindData sets its
     * width to the footer width or 0.
     */
    val edgeSpacingDecoration = EdgeSpacingDecoration(
        HorizontalOverlayVR.dpToPx(
            50,
            itemView.context
        ), adapter
    )

    /**
     * Turns the horizontal scroll position into a 0..1 progress for the indicator: offset over the
     * scrollable distance. For example offset 300, extent 1000 and range 1600 give 300 / 600 =
     * 0.5.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val offset = recyclerView.computeHorizontalScrollOffset()
            val extent = recyclerView.computeHorizontalScrollExtent()
            val range = recyclerView.computeHorizontalScrollRange()
            val percentage = offset.toFloat() / (range - extent).toFloat()
            scrollIndicator.setProgress(percentage)
        }
    }

    /**
     * A horizontal grid manager whose span provider hands back the adapter item itself (null past
     * the end) instead of a number, so span sizing is taken from the item data.
     * recycleChildrenOnDetach recycles the child views when the list leaves the window so the pool
     * can reuse them.
     */
    init {
        val layoutManager: LinearLayoutManager = SpanLayoutConfigGridLayoutManager(
            itemView.context,
            orientation = LinearLayoutManager.HORIZONTAL,
            spanSizeProvider = object : SpanLayoutConfigGridLayoutManager.SpanSizeProvider {
                override fun getSpanSize(position: Int): Any? {
                    return adapter.getItemOrNull(position)
                }
            }
        ).apply {
            recycleChildrenOnDetach = true
        }
        recyclerView.layoutManager = layoutManager
        // The leading margin is added before the trailing edge spacing and the per-item spacing
        // decoration below.
        recyclerView.addItemDecoration(spacingDecoration)
        recyclerView.addItemDecoration(edgeSpacingDecoration)

        // Per-item spacing chosen by the item's type at that position: VideoSnippetDataType4 gets
        // macro spacing between items and size_24 on top, V2ImageTextSnippetDataType19 gets
        // dimen_16 on top and bottom, and every other type, or a position with no item, gets base
        // spacing.
        val spacingConfig = BaseSpacingConfigurationProvider(
            getItemSpacingBetweenInPx = { adapterPosition ->
                when (ListUtils.getOrNull(
                    adapterPosition,
                    adapter.items
                )) {
                    is VideoSnippetDataType4 -> recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                    else -> recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                }
            },
            getItemSpacingTopInPx = { adapterPosition ->
                when (ListUtils.getOrNull(
                    adapterPosition,
                    adapter.items
                )) {
                    is V2ImageTextSnippetDataType19 -> ViewUtils2.getDimenPixelOffset(
                        R.dimen.dimen_16,
                        recyclerView.context
                    )

                    is VideoSnippetDataType4 -> ViewUtils2.getDimenPixelOffset(
                        R.dimen.size_24,
                        recyclerView.context
                    )

                    else -> recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                }
            },
            getItemSpacingBottomInPx = { adapterPosition ->
                when (ListUtils.getOrNull(
                    adapterPosition,
                    adapter.items
                )) {
                    is V2ImageTextSnippetDataType19 -> ViewUtils2.getDimenPixelOffset(
                        R.dimen.dimen_16,
                        recyclerView.context
                    )

                    else -> recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                }
            }
        )
        recyclerView.addItemDecoration(SpacingItemDecoration(spacingConfig))
        // Lets children and decorations draw beyond the list's own bounds instead of being cut at
        // its edges.
        recyclerView.clipChildren = false

        // Gives the playback container the library's default cache manager and visible-item player
        // selector.
        recyclerView.cacheManager = ToroCacheManager.DEFAULT
        recyclerView.playerSelector = VisibleItemFilters.DEFAULT
        // Dropped `recyclerView.j4 = false`: the shrunk field names nothing in the tree.
    }

    /**
     * Picks the layer type the same way bindData does, background first and footer as fallback,
     * and adds the scroll listeners for that layer. Each case reads bgLayoutModel again, so when
     * the type came only from footerData the background listener receives null data while the
     * footer listener still gets the footer's data.
     */
    override fun onAttachToWindow() {
        val layoutData = horizontalData?.bgLayoutModel?.layoutData
            ?: horizontalData?.footerData?.layoutData
        when (layoutData) {
            is BGLayoutType1Data -> {
                val data = horizontalData?.bgLayoutModel?.layoutData as? BGLayoutType1Data
                recyclerView.addOnScrollListener(FadeScrollListener(this, data, featureSetText, true))
            }

            is BGLayoutType2Data -> {
                val data = horizontalData?.bgLayoutModel?.layoutData as? BGLayoutType2Data
                recyclerView.addOnScrollListener(FadeScrollListener(this, data, overlayImage, false))
            }

            is BGLayoutType3Data -> {
                // Looked up afresh from itemView here, the same view that type3Container already
                // holds.
                val container = itemView.findViewById<View>(R.id.type_3_container)
                val data = horizontalData?.bgLayoutModel?.layoutData as? BGLayoutType3Data
                recyclerView.addOnScrollListener(FadeScrollListener(this, data, container, true))
            }

            is BGLayoutType4Data -> {
                val container = itemView.findViewById<View>(R.id.type_4_container)
                val data = horizontalData?.bgLayoutModel?.layoutData as? BGLayoutType4Data
                recyclerView.addOnScrollListener(
                    FadeScrollListener(
                        this,
                        data,
                        container,
                        true
                    )
                )
                // Type 4 adds a second listener for the footer card, which scrolls alongside the
                // header card.
                val footerContainer =
                    itemView.findViewById<LinearLayout>(R.id.type_4_footer_container)
                val footerData = horizontalData?.footerData?.layoutData as? BGLayoutType4Data
                recyclerView.addOnScrollListener(
                    LinearScrollFadeListener(
                        this,
                        footerData,
                        footerContainer
                    )
                )
                val type4Data = horizontalData?.footerData?.layoutData as? BGLayoutType4Data
                // Starts the flipper only when the footer has more than one text, matching the
                // rule bindFlipperTexts uses; a single text stays still.
                if ((type4Data?.flipperTexts?.size ?: 0) > 1) {
                    viewFlipper?.setAutoStart(true)
                    viewFlipper?.startFlipping()
                }
            }

            is BGLayoutType5Data -> {
                val data = horizontalData?.bgLayoutModel?.layoutData as? BGLayoutType5Data
                recyclerView.addOnScrollListener(FadeScrollListener(this, data, lottieView, true))
            }

            is BGLayoutType6Data -> {
                // Type 6 pairs the video card with a type 4 footer, so it wires one listener for
                // each.
                val footerContainer =
                    itemView.findViewById<LinearLayout>(R.id.type_4_footer_container)
                val container = itemView.findViewById<View>(R.id.type_6_container)
                recyclerView.addOnScrollListener(
                    FadeScrollListener(
                        this,
                        horizontalData?.bgLayoutModel?.layoutData as? BGLayoutType6Data,
                        container,
                        true
                    )
                )
                val type4Data = horizontalData?.footerData?.layoutData as? BGLayoutType4Data
                recyclerView.addOnScrollListener(
                    LinearScrollFadeListener(
                        this,
                        type4Data,
                        footerContainer
                    )
                )
            }
        }

        // Restores the position saved into scrollData on the previous detach, so a recycled row
        // reopens where the user left it.
        RecyclerViewScrollHelper.restoreScrollState(recyclerView, horizontalData?.scrollData)
        videoViewModel?.onShow()
        // Adds the indicator listener for paging type 3 and removes it otherwise, using the same
        // test as bindData.
        val showScrollIndicator = horizontalData?.pageConfig?.let { pagingConfig ->
            PagingUtils.getPagingType(pagingConfig) == 3
        } ?: false

        if (showScrollIndicator) {
            recyclerView.addOnScrollListener(scrollListener)
        } else {
            recyclerView.removeOnScrollListener(scrollListener)
        }

        // shimmerAnimates is true whenever the title has a non-empty containerAnimation list, and
        // each entry of type "shimmer" starts the shimmer that bindHeader configured. A non-empty
        // list without any shimmer entry still yields true, so hideShimmer is skipped; only a null
        // or empty list hides it.
        val shimmerAnimates = horizontalData?.titleData?.containerAnimation?.run {
            takeIf { isNotEmpty() }
        }?.run {
            forEach {
                if (it.containerAnimationType == "shimmer" && headerShimmer != null) {
                    headerShimmer.startShimmer()
                }
            }
            true
        } ?: false
        if (!shimmerAnimates) {
            headerShimmer?.hideShimmer()
        }

        bgLottieView?.j()
    }

    /**
     * Stops everything attach started and records what must be saved before the views are
     * recycled.
     */
    override fun onDetachFromWindow() {
        // The fade/indicator scroll listeners are added anew on every attach, so detach drops them all.
        recyclerView.clearOnScrollListeners()
        // Saving here is what lets the next onAttachToWindow restore the same offset.
        RecyclerViewScrollHelper.saveScrollState(recyclerView, horizontalData?.scrollData)
        viewFlipper?.stopFlipping()
        // Completion is tracked before release because trackVideoCompletion reads the seekbar
        // position from the still-live video view model.
        trackVideoCompletion()
        videoViewModel?.release()
        headerShimmer?.hideShimmer()
        bgLottieView?.f()
    }

    /**
     * Rebinds the whole row; the order matters, since bindBackground reads the indicator
     * visibility set near the end and attach reads the horizontalData stored first.
     */
    fun bindData(data: HorizontalOverlayRvData) {
        // Stored first because bindVideoLayout, bindHeader and the type branches read
        // horizontalData rather than the data parameter.
        horizontalData = data

        // An explicit marginStart wins. Otherwise a type 2 background whose first item is
        // ImageTextSnippetDataType18, or a type 6 background whose first item is
        // ZV2ImageTextSnippetDataType16, gets the screen width divided by an items-per-screen
        // resource. For example a 1080 px screen and a factor of 2.5 give 432 px. Only the type 2
        // result is also written into overlayWidth, which the type 2 branch later uses to size the
        // overlay image.
        val freeRidePadding: Int? = data.marginStart ?: run {
            val bgLayoutType2Data = data.bgLayoutModel?.layoutData as? BGLayoutType2Data
            if (bgLayoutType2Data != null &&
                data.horizontalListItems?.let { ListUtils.getOrNull(0, it) } is ImageTextSnippetDataType18
            ) {
                itemView.context?.let { context ->
                    val itemsPerScreenPercentage =
                        ViewUtils2.getResourceFloat(
                            R.dimen.items_per_screen_image_text_type_18,
                            context
                        )
                    bgLayoutType2Data.overlayWidth =
                        (ViewUtils2.getScreenWidth(context) / itemsPerScreenPercentage).toInt()
                    bgLayoutType2Data.overlayWidth
                }
            } else if ((data.bgLayoutModel?.layoutData as? BGLayoutType6Data) != null &&
                data.horizontalListItems?.let { ListUtils.getOrNull(0, it) } is ZV2ImageTextSnippetDataType16
            ) {
                itemView.context?.let { context ->
                    val itemsPerScreenPercentage =
                        ViewUtils2.getResourceFloat(
                            R.dimen.items_per_screen_image_text_v2_type_16,
                            context
                        )
                    (ViewUtils2.getScreenWidth(context) / itemsPerScreenPercentage).toInt()
                }
            } else {
                null
            }
        }

        // A non-null result only sets the leading margin; the layer views' widths and cachedWidth
        // are left untouched on this path.
        if (freeRidePadding != null) {
            spacingDecoration.margin = freeRidePadding
        } else {
            // Width of the background layout as a share of the screen width
            data.bgLayoutModel?.widthPercentage?.takeIf { it > 0F }?.let {
                // The percentage is scaled by 100 and used as dp, not as a share of the screen:
                // 0.42 becomes dpToPx(42), for example 126 px at density 3.
                val width =
                    HorizontalOverlayVR.dpToPx(
                        (it * 100).roundToInt(),
                        itemView.context
                    )
                // When the width matches the cached one, the layout params and margin set by an
                // earlier bind are already right, so nothing is reassigned.
                if (width != cachedWidth) {
                    cachedWidth = width
                    featureSetText?.layoutParams?.apply {
                        this.width = cachedWidth
                    }
                    type3Container?.apply {
                        layoutParams?.width = cachedWidth
                    }
                    type4Container?.let {
                        it.layoutParams.width = cachedWidth
                    }
                    spacingDecoration.margin = cachedWidth
                }
            } ?: run {
                cachedWidth = 0
                spacingDecoration.margin = 0
            }
        }

        // Footer width uses the same dp scaling as the background width but without the positive
        // check, so a percentage of 0 yields a 0 px footer and trailing spacing.
        data.footerData?.widthPercentage?.let {
            val width =
                HorizontalOverlayVR.dpToPx(
                    (it * 100).roundToInt(),
                    itemView.context
                )
            if (cachedFooterWidth != width) {
                cachedFooterWidth = width
                // Sets the width on the footer container found in itemView; the following lookup
                // searches inside that container for a view with the same id.
                val footerContainer =
                    itemView.findViewById<LinearLayout>(R.id.type_4_footer_container)?.also { container ->
                        container.layoutParams.width = cachedFooterWidth
                    }
                footerContainer?.findViewById<LinearLayout>(R.id.type_4_footer_container)?.let { container ->
                    container.layoutParams.width = cachedFooterWidth
                }

                // The trailing edge spacing matches the footer width so the last list item can
                // scroll clear of the footer card.
                edgeSpacingDecoration.width = cachedFooterWidth
            }
        } ?: run {
            cachedFooterWidth = 0
            edgeSpacingDecoration.width = 0
        }

        // Drops the previous bind's tap detector before a type 4 or type 6 branch may add a new
        // one, so at most one stays active from this holder.
        gestureListener?.let { gestureListener -> recyclerView.removeOnItemTouchListener(gestureListener) }

        // Background layout data takes precedence; footer data is used only when there is no
        // background, so footer-only type 4 data still enters the type 4 branch.
        val layoutData = data.bgLayoutModel?.layoutData ?: data.footerData?.layoutData

        when (layoutData) {
            is BGLayoutType1Data -> {
                // Type 1 renders all texts into a single spannable, one line each, with an
                // optional prefix icon, colour and font, followed by the button text as a
                // clickable span.
                val type1Data = layoutData
                val texts = type1Data.texts
                if (!texts.isNullOrEmpty()) {
                    val spannableText = featureSetText?.context?.let { context ->
                        val clickAction = type1Data.button
                        val clickableSpan = BGActionClickableSpan(this, type1Data)
                        val builder = SpannableStringBuilder("")
                        texts.forEach { type1Text ->
                            val textModal = type1Text.textData
                            val text = textModal?.text ?: ""
                            val icon = textModal?.prefixIcon
                            var spannable = SpannableStringBuilder(text)

                            // With a prefix icon, the text is rebuilt as "$ " plus the text and
                            // passed with the icon code, drawn at sushi_textsize_300 in
                            // sushi_yellow_600.
                            icon?.code?.let { code ->
                                val iconCodes = ArrayList<String>()
                                val iconText = "$ $text"
                                iconCodes.add(code)
                                spannable = SpannableStringBuilder(
                                    TextIconSupportUtils.getIconText(
                                        context,
                                        iconText,
                                        iconCodes.toTypedArray(), null, null, false,
                                        ViewUtils2.getDimenPixelOffset(
                                            R.dimen.sushi_textsize_300,
                                            context
                                        ).toFloat(),
                                        ContextCompat.getColor(context, R.color.sushi_yellow_600),
                                        false
                                    )
                                )
                            }
                            SpanUtils.applyColor(spannable, context, textModal?.color)
                            SpanUtils.applyFont(spannable, context, textModal?.font)
                            // Each entry ends with a newline, so the action text, when present,
                            // starts on its own line.
                            builder.append(spannable).append("\n")
                        }

                        // The clickable span covers the whole button text from 0 to its length, so
                        // a tap anywhere on it goes to BGActionClickableSpan.
                        if (clickAction != null) {
                            val actionText = SpannableStringBuilder(clickAction.text)
                            actionText.setSpan(clickableSpan, 0, actionText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            builder.append(actionText)
                        }
                        builder
                    }
                    ViewUtils2.setTextOrHide(featureSetText, spannableText)
                }
                if (type1Data.button != null) {
                    // Clickable spans only receive taps when the text view uses
                    // LinkMovementMethod.
                    featureSetText?.movementMethod = LinkMovementMethod.getInstance()
                }
                featureSetText?.visibility = View.VISIBLE
                overlayImage?.visibility = View.GONE
                lottieView.visibility = View.GONE
                // Alpha is reset to 1 so a recycled view starts fully opaque whatever alpha it was
                // left with.
                featureSetText?.alpha = 1F
            }

            is BGLayoutType2Data -> {
                // Type 2 shows a single overlay image, with the window background attribute passed
                // as its placeholder.
                val bgLayoutType2Data = layoutData
                ViewUtils2.loadZImageDefaults(
                    overlayImage,
                    ZImageData.fromImageData(
                        bgLayoutType2Data.image,
                        android.R.attr.windowBackground
                    )
                )
                // Int.MIN_VALUE marks an overlayWidth that was never computed; in that case the
                // image keeps the width from its layout.
                if (bgLayoutType2Data.overlayWidth != Int.MIN_VALUE && overlayImage != null) {
                    val params = overlayImage.layoutParams
                    params.width = (bgLayoutType2Data.overlayWidth)
                    overlayImage.layoutParams = params
                }
                featureSetText?.visibility = View.GONE
                overlayImage?.visibility = View.VISIBLE
                lottieView.visibility = View.GONE
                overlayImage?.alpha = 1F
            }

            is BGLayoutType3Data -> {
                // Type 3 fills a card with image, title (text style 12), header title (style 22),
                // action button and top tag, each looked up inside type3Container.
                val bgLayout3Data = layoutData

                type3Container?.let {
                    it.findViewById<ZRoundedImageView>(R.id.image)?.let { image ->
                        ViewUtils2.bindImageOrHide(image, bgLayout3Data.image, null)
                        // The image is shown only when its URL is non-blank.
                        image.isVisible = !bgLayout3Data.image?.url.isNullOrBlank()
                    }
                }
                type3Container?.let {
                    it.findViewById<ZTextView>(R.id.title)?.let { title ->
                        ViewUtils2.bindTextSimple(
                            title,
                            ZTextData.create(12, bgLayout3Data.title)
                        )
                    }
                }
                type3Container?.let {
                    it.findViewById<ZTextView>(R.id.header_title)?.let { title ->
                        ViewUtils2.bindTextSimple(
                            title,
                            ZTextData.create(22, bgLayout3Data.headerTitle)
                        )
                    }
                }

                type3Container?.let {
                    it.findViewById<ZButton>(R.id.action_button)?.let { button ->
                        ZButton.setButtonData(button, bgLayout3Data.button)
                        // The button is shown only with non-blank text and is clickable only when
                        // it has a click action, so a text-only button is visible but inert.
                        button.isVisible = bgLayout3Data.button?.text.isNullOrBlank().not()
                        button.setOnClickListener(ActionButtonClickListener(1, this, bgLayout3Data))
                        button.isClickable = bgLayout3Data.button?.clickAction != null
                    }
                }
                // The top tag is clipped at both ends with a 4f corner radius before binding, and
                // hidden when there is no tag data.
                type3Container?.let {
                    it.findViewById<ImageBottomContainerView>(R.id.top_tag)?.let { bottomTag ->
                        val imageTagData = bgLayout3Data.topTag
                        if (imageTagData != null) {
                            bottomTag.visibility = View.VISIBLE
                            imageTagData.apply {
                                shouldClipEnd = true
                                shouldClipStart = true
                                cornerRadius = 4f
                            }
                            bottomTag.setData(imageTagData)
                        } else {
                            bottomTag.visibility = View.GONE
                        }
                    }
                }

                // The card's vertical margins depend on the first list item:
                // V2ImageTextSnippetDataType69 puts page-side spacing on top and none below; any
                // other type puts it below.
                when (horizontalData?.horizontalListItems?.firstOrNull()) {
                    is V2ImageTextSnippetDataType69 -> {
                        (type3Container?.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                            itemView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        (type3Container?.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin =
                            0
                    }

                    else -> {
                        (type3Container?.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                            0
                        (type3Container?.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin =
                            itemView.resources.getDimensionPixelOffset(
                                R.dimen.sushi_spacing_page_side
                            )
                    }
                }

                // The list gets extra top and bottom padding only when its first item is
                // V2ImageTextSnippetDataType19; otherwise vertical padding is cleared, keeping the
                // horizontal padding.
                when (horizontalData?.horizontalListItems?.firstOrNull()) {
                    is V2ImageTextSnippetDataType19 -> {
                        recyclerView.setPadding(
                            recyclerView.paddingLeft,
                            ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_extra, recyclerView.context),
                            recyclerView.paddingRight,
                            ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_extra, recyclerView.context)
                        )
                    }

                    else -> {
                        recyclerView.setPadding(
                            recyclerView.paddingLeft,
                            0,
                            recyclerView.paddingRight,
                            0
                        )
                    }
                }

                featureSetText?.visibility = View.GONE
                overlayImage?.visibility = View.GONE
                lottieView.visibility = View.GONE
                type3Container?.visibility = View.VISIBLE
                type3Container?.alpha = 1F
            }

            is BGLayoutType4Data -> {
                // Re-read from bgLayoutModel rather than using layoutData, so when the type 4 data
                // came only from the footer this is null, the header card is hidden, and only the
                // footer is bound further down.
                val bgLayoutType4Data = data.bgLayoutModel?.layoutData as? BGLayoutType4Data
                val context = itemView.context
                val payload = data.bgLayoutModel?.widthPercentage

                if (bgLayoutType4Data != null) {
                    type4Container?.visibility = View.VISIBLE
                    // A width percentage sets the card width to dpToPx of 100 times it, truncated:
                    // 0.427 gives 42 dp. Without one the width goes back to WRAP_CONTENT, and the
                    // params are only reassigned when they are not already WRAP_CONTENT.
                    if (payload != null) {
                        type4Container?.let {
                            it.layoutParams = it.layoutParams?.apply {
                                width = HorizontalOverlayVR.dpToPx(
                                    (100 * payload).toInt(),
                                    context
                                )
                            }
                        }
                    } else if (type4Container != null &&
                        type4Container.layoutParams?.width != ViewGroup.LayoutParams.WRAP_CONTENT
                    ) {
                        type4Container.layoutParams = type4Container.layoutParams?.apply {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                    rootContainer?.setBackgroundColor(rootContainer.resources.getColor(R.color.color_transparent))
                    // Assigned from the header card here; a later bindFooterLayout reassigns it to
                    // the footer's flipper.
                    viewFlipper = type4Container?.findViewById(R.id.viewFlipper)
                    bindFlipperTexts(bgLayoutType4Data.flipperTexts, viewFlipper, context)
                    type4Container?.findViewById<ZRoundedImageView>(R.id.top_image)
                        ?.let { image ->
                            SnippetViewUtils.setupImageSize(
                                image,
                                bgLayoutType4Data.topImage,
                                1.75F,
                                R.dimen.size_35
                            )
                            ViewUtils2.bindImageOrHide(image, bgLayoutType4Data.topImage, null)
                        }
                    type4Container?.findViewById<ZRoundedImageView>(R.id.bottom_image1)
                        ?.let { image ->
                            SnippetViewUtils.setupImageSize(
                                image,
                                bgLayoutType4Data.bottomImage,
                                1.75F,
                                R.dimen.size_35
                            )
                            // The bottom image's start margin is its imageLeadingOffset converted
                            // from dp, or femto spacing when none is given.
                            ViewUtils2.setMarginsWithDefaults(
                                image, start = bgLayoutType4Data.bottomImage
                                    ?.imageLeadingOffset?.let {
                                        ViewUtils2.dpToPxInt(it)
                                    } ?: ViewUtils2.getDimenPixelOffset(
                                    R.dimen.sushi_spacing_femto,
                                    context
                                )
                            )
                            ViewUtils2.bindImageOrHide(image, bgLayoutType4Data.bottomImage, null)
                        }
                    type4Container?.findViewById<ZTag>(R.id.bottom_tag)?.let { bottomTag ->
                        ZTag.setTagData(
                            bottomTag,
                            bgLayoutType4Data.bottomTag
                        )
                        bottomTag.setBackgroundColorOrGradient(bgLayoutType4Data.bottomTag)
                        bottomTag.setPadding(miniSpacing, microSpacing, miniSpacing, microSpacing)
                    }
                    // Elevation follows the button type, visibility follows the presence of button
                    // data, and clickability requires a click action.
                    type4Container?.findViewById<ZButton>(R.id.bottom_button)
                        ?.let { bottomButton ->
                            setButtonElevation(context, bottomButton, bgLayoutType4Data.bottomButton)
                            ZButton.setButtonData(bottomButton, bgLayoutType4Data.bottomButton)
                            bottomButton.isVisible = bgLayoutType4Data.bottomButton != null
                            bottomButton.setOnClickListener(
                                ExperienceButtonClickListener(
                                    2,
                                    this,
                                    bgLayoutType4Data
                                )
                            )
                            bottomButton.isClickable = bgLayoutType4Data.bottomButton?.clickAction != null
                        }
                    type4Container?.findViewById<ZTextView>(R.id.title)?.let { title ->
                        ViewUtils2.bindTextSimple(
                            title,
                            ZTextData.create(
                                14,
                                bgLayoutType4Data.title,
                                colorAttr = R.attr.color_text_default
                            )
                        )
                        title.isVisible = bgLayoutType4Data.title?.text.isNullOrBlank().not()
                    }
                    // The subtitle prefix image is shown and sized square at dimen_14 only when
                    // the subtitle has a prefix image, and is hidden otherwise.
                    val maybeIvPrefixImage =
                        type4Container?.findViewById<ZRoundedImageView>(R.id.subtitle_prefix_image)
                    val prefixImage = bgLayoutType4Data.subtitle?.prefixImage
                    if (prefixImage != null) {
                        maybeIvPrefixImage?.visibility = View.VISIBLE
                        SnippetViewUtils.setupImageSize(
                            maybeIvPrefixImage,
                            prefixImage,
                            1F,
                            R.dimen.dimen_14
                        )
                        ViewUtils2.loadImageDataDefaults(
                            maybeIvPrefixImage,
                            prefixImage
                        )
                    } else {
                        maybeIvPrefixImage?.visibility = View.GONE
                    }
                    type4Container?.findViewById<ZTextView>(R.id.subtitle)?.let { textView ->
                        ViewUtils2.bindTextSimple(
                            textView,
                            ZTextData.create(
                                36,
                                bgLayoutType4Data.subtitle,
                                colorAttr = R.attr.brandColor,
                                colorRes = R.color.sushi_zred
                            )
                        )
                        textView.isVisible =
                            bgLayoutType4Data.subtitle?.text.isNullOrBlank().not()
                    }
                    type4Container?.setOnClickListener(
                        ActionClickListener(
                            5, bgLayoutType4Data, this
                        )
                    )

                    featureSetText?.visibility = View.GONE
                    overlayImage?.visibility = View.GONE
                    lottieView.visibility = View.GONE
                    type4Container?.visibility = View.VISIBLE
                    type4Container?.post(androidx.work.impl.workers.a_2(this, 5))

                    // Impression is tracked only once per data item
                    if (bgLayoutType4Data.isImpressionTracked.not()) {
                        bgLayoutType4Data.isImpressionTracked = true
                        AtomicInitKt.provider?.let {
                            UIKitDataTrackerProviderImpl.trackImpression(bgLayoutType4Data)
                        }
                    }
                } else {
                    type4Container?.visibility = View.GONE
                }

                // The list is drawn over these buttons, so when either the header or footer bottom
                // button has a click action a tap detector is installed on the list to reach them.
                val headerClickAction = layoutData?.bottomButton?.clickAction
                if (headerClickAction != null ||
                    (data.footerData?.layoutData as? BGLayoutType4Data)?.bottomButton?.clickAction != null
                ) {
                    setupRecyclerViewOnTouchAndGestureDetector(
                        itemView.context,
                        layoutData?.bottomButton,
                        (data.footerData?.layoutData as? BGLayoutType4Data)?.bottomButton
                    )
                }

                // The footer layout data is expected to be BGLayoutType4Data here; the hard cast
                // throws for any other type.
                if (horizontalData?.footerData?.layoutData != null) {
                    val type4Data =
                        horizontalData?.footerData?.layoutData as BGLayoutType4Data
                    bindFooterLayout(
                        type4Data, itemView.context
                    )
                } else {
                    itemView.findViewById<LinearLayout>(R.id.type_4_footer_container)?.visibility = View.GONE
                }
            }

            is BGLayoutType5Data -> {
                // Type 5 shows a Lottie animation behind the list.
                val bgLayoutType5Data = layoutData
                rootContainer?.setBackgroundColor(rootContainer.resources.getColor(R.color.color_transparent))
                lottieView?.let {
                    val params = it.layoutParams
                    if (params != null) {
                        // Height is derived from the current layout width and the image aspect
                        // ratio, 1.33 by default: a 400 px width gives 400 / 1.33 = 300.75,
                        // rounded to 301.
                        params.height =
                            (params.width.toFloat() / (bgLayoutType5Data.image?.aspectRatio
                                ?: 1.33F)).roundToInt()
                    }
                }

                // Animation data counts only when it has a non-empty URL; otherwise the Lottie
                // view is hidden.
                val animationData = bgLayoutType5Data.image?.animationData
                    ?.takeIf { it.url.isNullOrEmpty().not() }
                if (animationData != null) {
                    // Only an explicit false shows the last frame at once with progress 1; a null
                    // shouldAnimate takes the animated path.
                    if (bgLayoutType5Data.shouldAnimate == false) {
                        lottieView?.visibility = View.VISIBLE
                        lottieView?.setAnimationFromUrl(animationData.url)
                        lottieView?.progress = 1F
                    } else {
                        // The list fades in once the animation ends
                        recyclerView.alpha = 0F
                        lottieView.visibility = View.INVISIBLE
                        // A missing repeat count means no repeats, and a missing animationDelay
                        // starts the delayed task immediately.
                        lottieView.repeatCount = animationData.repeatCount ?: 0
                        lottieView.c()
                        lottieView.clearAnimation()
                        lottieView.h()
                        lottieView.a(OverlayAnimationEndListener(this))
                        Handler(Looper.getMainLooper()).postDelayed(
                            androidx.camera.camera2.internal.E0(3, this, animationData),
                            bgLayoutType5Data.animationDelay ?: 0L
                        )
                    }
                } else {
                    lottieView.visibility = View.GONE
                }

                featureSetText?.visibility = View.GONE
                overlayImage?.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }

            is BGLayoutType6Data -> {
                // Type 6 binds the video card; only the footer button's click action decides
                // whether a tap detector is installed.
                bindVideoLayout(layoutData, itemView.context)
                if ((data.footerData?.layoutData as? BGLayoutType4Data)?.bottomButton?.clickAction != null) {
                    setupRecyclerViewOnTouchAndGestureDetector(
                        itemView.context,
                        (layoutData as? BGLayoutType4Data)?.bottomButton,
                        data.footerData?.layoutData?.bottomButton
                    )
                }

                if (horizontalData?.footerData?.layoutData != null) {
                    val type4Data =
                        horizontalData?.footerData?.layoutData as BGLayoutType4Data
                    bindFooterLayout(
                        type4Data, itemView.context
                    )
                } else {
                    itemView.findViewById<LinearLayout>(R.id.type_4_footer_container)
                        .visibility = View.GONE
                }
            }

            else -> {}
        }

        // The adapter is set on every bind, then its items replaced; null items become an empty
        // list.
        recyclerView.adapter = adapter
        adapter.replaceItems(data.horizontalListItems ?: ArrayList())
        ViewUtils2.setPaddingFromConfig(itemView, data.layoutConfigData)

        val showScrollIndicator = horizontalData?.pageConfig?.let { pagingConfig ->
            PagingUtils.getPagingType(pagingConfig) == 3
        } ?: false

        recyclerView.apply {
            // Removed first so bindData never leaves the same listener registered twice.
            removeOnScrollListener(scrollListener)
            if (showScrollIndicator) {
                // The indicator uses the theme colour for the thumb and surface-inverse at 0.1
                // alpha for the track, falling back to black at ten percent alpha when that colour
                // cannot be resolved.
                scrollIndicator?.setIndicatorColor(
                    ThemeUtils.getColorFromAttr(R.attr.themeColor500, itemView.context)
                )
                scrollIndicator?.setTrackColor(
                    ViewUtils2.getColorFromData(
                        itemView.context,
                        ColorData(
                            alpha = 0.1,
                            bucket = BucketData(ColorToken.COLOR_SURFACE_INVERSE)
                        )
                    ) ?: ContextCompat.getColor(itemView.context, R.color.color_black_alpha_ten)
                )
                // A 16 by 5 thumb; its drawing rect spans the full track width at the thumb
                // height, and refreshIndicator redraws with these values.
                scrollIndicator?.let { indicator ->
                    val indicatorWidth =
                        ViewUtils2.getDimenPixelOffset(R.dimen.dimen_16, AtomicInitKt.context)
                    val indicatorHeight =
                        ViewUtils2.getDimenPixelOffset(R.dimen.size_5, AtomicInitKt.context)
                    indicator.indicatorWidth = indicatorWidth
                    indicator.indicatorHeight = indicatorHeight
                    indicator.indicatorRect = RectF(
                        0F,
                        0F,
                        indicator.trackWidth.toFloat(),
                        indicator.indicatorHeight.toFloat()
                    )
                    indicator.refreshIndicator()
                }
                addOnScrollListener(scrollListener)
                scrollIndicator?.visibility = View.VISIBLE
            } else {
                scrollIndicator?.visibility = View.GONE
            }
        }
        // bindBackground runs last because it reads the indicator visibility set just above.
        bindHeader(data)
        bindBackground(data)
    }

    /**
     * Binds the type 6 video card: a press scale animator, background image, title, player,
     * padding, click handling and a one-time impression.
     */
    fun bindVideoLayout(bgLayoutType6Data: BGLayoutType6Data, context: Context) {
        val videoSelectiveControlsType2 =
            type6Container?.findViewById<ZVideoSelectiveControlsType2>(R.id.videoSelectiveControlsType2)
        rootContainer?.setBackgroundColor(rootContainer.resources.getColor(R.color.color_transparent))
        // Scales the container while pressed
        type6Container?.apply {
            val scaleAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
            this.stateListAnimator = scaleAnimator
        }

        // The media is either image or video data; the other cast yields null.
        val imageData = bgLayoutType6Data.media?.mediaData as? ImageData
        val videoData = bgLayoutType6Data.media?.mediaData as? NetworkVideoData

        // The image's aspect ratio takes priority over the video's
        val aspectRatio = imageData?.aspectRatio
            ?: videoData?.aspectRatio ?: defaultAspectRatio
        // A topSpacing in dp from the data wins; otherwise extra spacing is used.
        val topSpacing = bgLayoutType6Data.topSpacing?.let { ViewUtils2.floatDpToPx(it) }
            ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

        ViewUtils2.setPaddingFromResources(topSpacing, 0, type6Container)
        type6Container?.findViewById<ZRoundedImageView>(R.id.bg_image)?.let {
            ViewUtils2.bindImageOrHide(it, imageData, null)
        }

        type6Container?.findViewById<ZTextView>(R.id.title)?.let { textView ->
            val titleData = bgLayoutType6Data.title
            val iconCode = titleData?.suffixIcon?.code
            // A suffix icon code turns the title into a string with the icon built in, tinted grey
            // 200 like the text; without one the title data is bound as it is.
            if (iconCode != null) {
                ViewUtils2.bindTextSimple(
                    textView, ZTextData.create(
                        34,
                        text = ViewUtils2.buildStringWithIconsDefaults(
                            context,
                            titleData?.text,
                            context.resources.getColor(R.color.sushi_grey_200),
                            iconCode
                        ),
                        colorRes = R.color.sushi_grey_200
                    )
                )
            } else {
                ViewUtils2.bindTextSimple(
                    textView, ZTextData.create(
                        34,
                        titleData,
                        colorRes = R.color.sushi_grey_200
                    )
                )
            }
        }
        // The show/hide toggle, control group and share button are hidden, leaving only the player
        // view.
        videoSelectiveControlsType2?.findViewById<View>(R.id.controlsShowHideView)?.visibility = View.GONE
        videoSelectiveControlsType2?.findViewById<View>(R.id.controlsViewGroup)?.visibility = View.GONE
        videoSelectiveControlsType2?.findViewById<View>(R.id.shareButton)?.visibility = View.GONE

        // Adjust the container dimensions based on the aspect ratio
        type6Container?.post(OverlayWidthRunnable(this, aspectRatio))

        // The old video view model is released and cleared before a new one is built, so its
        // player is let go even when the new data has no video; without video data the player and
        // controls are hidden.
        val playerView = videoSelectiveControlsType2?.findViewById<PlayerView>(R.id.playerView)
        playerView?.let { playerViewNonNull ->
            videoViewModel?.release()
            videoViewModel = null
            if (videoData != null) {
                // The same wrapped video data feeds both the view model and the controls view,
                // keeping them on one source.
                val videoVmData = VideoAllControlsType1Data(videoData)

                videoViewModel = VideoControlsViewHolder(
                    playerViewNonNull,
                    videoVmData,
                    context, this,
                    PlaybackInfo()
                ).apply {
                    setFullyVisible(false)
                }
                videoViewModel?.let { videoVm ->
                    videoSelectiveControlsType2
                        ?.setupVideoVMInteraction(videoVm)
                }
                videoSelectiveControlsType2?.visibility = View.VISIBLE
                playerViewNonNull.visibility = View.VISIBLE
                videoSelectiveControlsType2?.setData(VideoSelectiveControlsType1Data(videoAllControlsType1Data = videoVmData))
            } else {
                playerViewNonNull.visibility = View.GONE
                videoSelectiveControlsType2?.visibility = View.GONE
            }
        }

        // Extra bottom padding of dimen_20 applies only when the first list item is
        // ZV2ImageTextSnippetDataType16; every other case passes null.
        val itemBottomSpacing: Int? = if (horizontalData?.bgLayoutModel?.layoutData is BGLayoutType6Data) {
            if (horizontalData?.horizontalListItems?.let { ListUtils.getOrNull(0, it) } is ZV2ImageTextSnippetDataType16) {
                itemView.context?.let { ViewUtils2.getDimenPixelOffset(R.dimen.dimen_20, it) }
            } else {
                itemView.context?.let { ViewUtils2.getDimenPixelOffset(R.dimen.dimen_10, it) }
                null
            }
        } else {
            null
        }

        ViewUtils2.setPaddingWithDefaults(
            type6Container, paddingBottomInPx = itemBottomSpacing
        )

        // Taps on the card go through ClickDispatcher with this holder and the card data.
        type6Container?.setOnClickListener(
            ClickDispatcher(2, bgLayoutType6Data, this)
        )

        videoSelectiveControlsType2?.setOnTouchListener(ForwardingTouchListener(this))

        // Impression is tracked only once per data item
        if (bgLayoutType6Data.isImpressionTracked.not()) {
            bgLayoutType6Data.isImpressionTracked = true
            AtomicInitKt.provider?.let {
                UIKitDataTrackerProviderImpl.trackImpression(bgLayoutType6Data)
            }
        }

        // Hide unrelated elements
        featureSetText?.visibility = View.GONE
        overlayImage?.visibility = View.GONE
        lottieView.visibility = View.GONE
        type6Container?.visibility = View.VISIBLE
    }

    /**
     * Binds the footer card from type 4 data; the root background is made transparent even when
     * the footer container is missing and the method returns early.
     */
    fun bindFooterLayout(bgLayoutType4Data: BGLayoutType4Data, context: Context) {
        rootContainer?.setBackgroundColor(rootContainer.resources.getColor(R.color.color_transparent))

        val containerView = type4FooterContainer ?: return
        containerView.visibility = View.VISIBLE

        // Bind view flipper text
        viewFlipper = containerView.findViewById(R.id.viewFlipper)
        // This replaces viewFlipper, so attach and detach act on the footer's flipper from now on.
        bindFlipperTexts(bgLayoutType4Data.flipperTexts, viewFlipper, context)

        // Bind action button
        containerView.findViewById<ZButton>(R.id.bottom_button)?.apply {
            // Same button rules as the header card: elevation by type, visible when data exists,
            // clickable only with a click action.
            setButtonElevation(context, this, bgLayoutType4Data.bottomButton)
            ZButton.setButtonData(this, bgLayoutType4Data.bottomButton)
            isVisible = bgLayoutType4Data.bottomButton != null
            setOnClickListener(IconClickListener(1, this@HorizontalListOverlayViewHolder, bgLayoutType4Data))
            isClickable = bgLayoutType4Data.bottomButton?.clickAction != null
        }

        // Bind top image
        containerView.findViewById<ZRoundedImageView>(R.id.top_image)?.apply {
            // The footer's top image is sized with a 1.5 ratio and size_56 fallback and centred
            // horizontally.
            SnippetViewUtils.setupImageSize(this, bgLayoutType4Data.topImage, 1.5F, R.dimen.size_56)
            ViewUtils2.bindImageOrHide(this, bgLayoutType4Data.topImage, null)
            ViewUtils2.setLayoutGravity(this, Gravity.CENTER_HORIZONTAL)
        }

        // Bind text
        containerView.findViewById<ZTextView>(R.id.title)?.apply {
            ViewUtils2.bindTextSimple(
                this, ZTextData.create(
                    12,
                    bgLayoutType4Data.title,
                    colorAttr = R.attr.color_text_default
                )
            )
            // The title's alignment string sets both its layout gravity in the parent and its text
            // gravity, with START when no alignment is given.
            val layoutParams = this.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.gravity = bgLayoutType4Data.title?.alignment?.let { ViewUtils2.getGravityFromString(it) }
                ?: Gravity.START

            gravity = bgLayoutType4Data.title?.alignment?.let { ViewUtils2.getGravityFromString(it) }
                ?: Gravity.START
            isVisible = bgLayoutType4Data.title?.text.isNullOrBlank().not()
        }

        containerView.findViewById<ZTextView>(R.id.subtitle)?.apply {
            ViewUtils2.bindTextSimple(
                this, ZTextData.create(
                    36,
                    bgLayoutType4Data.subtitle,
                    colorAttr = R.attr.brandColor,
                    colorRes = R.color.sushi_zred
                )
            )
            isVisible = bgLayoutType4Data.subtitle?.text.isNullOrBlank().not()
        }

        // Root view click
        containerView.setOnClickListener(TooltipActionClickListener(1, bgLayoutType4Data, this))

        // Additional UI state changes
        featureSetText?.visibility = View.GONE
        overlayImage?.visibility = View.GONE
        lottieView.visibility = View.GONE
    }

    /**
     * Binds the background image and its animation, then sets a negative bottom padding so both
     * extend downward; the larger negative_dimen_18 applies when the scroll indicator is visible,
     * macro negative spacing otherwise.
     */
    fun bindBackground(data: HorizontalOverlayRvData) {
        ViewUtils2.bindImageOrHide(bgImage, data.imageData, null)
        bgLottieView?.let { ZLottieAnimationView.bindAnimationData(it, data.imageData?.animationData) }
        // The non-null assertion requires the layout to contain the scroll indicator.
        if (scrollIndicator!!.visibility == View.VISIBLE) {
            ViewUtils2.setPaddingWithDefaults(bgLottieView, paddingBottomInPx = ViewUtils2.getDimenPixelOffset(R.dimen.negative_dimen_18, AtomicInitKt.context))
            ViewUtils2.setPaddingWithDefaults(bgImage, paddingBottomInPx = ViewUtils2.getDimenPixelOffset(R.dimen.negative_dimen_18, AtomicInitKt.context))
        } else {
            ViewUtils2.setPaddingWithDefaults(bgImage, paddingBottomInPx = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro_negative, AtomicInitKt.context))
            ViewUtils2.setPaddingWithDefaults(bgLottieView, paddingBottomInPx = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro_negative, AtomicInitKt.context))
        }
    }

    /**
     * Only an explicit true for showAsSingleSnippet shows the header; null or false hides the
     * prefix image, title and subtitle and gives the list femto offsets all round.
     */
    fun bindHeader(data: HorizontalOverlayRvData) {
        if (data.showAsSingleSnippet == true) {
            // Prefix image is bound and sized 18 by 18; title and subtitle use styles 15 and 14 in
            // grey 700 and grey 400.
            ViewUtils2.bindImageOrHide(headerPrefixImage, data.titleData?.prefixImage, null)
            SnippetViewUtils.setupImageDimensions(
                headerPrefixImage,
                data.titleData?.prefixImage,
                R.dimen.dimen_18,
                R.dimen.dimen_18
            )

            StaticTextViewUtils.setTextData(
                listHeaderTitle,
                ZTextData.create(
                    15,
                    data.titleData,
                    colorRes = R.color.sushi_grey_700
                )
            )

            StaticTextViewUtils.setTextData(
                headerSubtitle,
                ZTextData.create(
                    14,
                    data.subtitleData,
                    colorRes = R.color.sushi_grey_400
                )
            )

            // Configures the shimmer only; onAttachToWindow starts it. Durations from the config
            // are in seconds and converted to ms, so 1.5 becomes 1500; the defaults are 3500 ms, 3
            // repeats and 2000 ms between repeats.
            val shimmerAnimates = data.titleData?.containerAnimation?.run {
                takeIf { isNotEmpty() }
            }?.run {
                forEach {
                    if (it.containerAnimationType == "shimmer" && headerShimmer != null) {
                        val builder = Shimmer.ColorHighlightBuilder()
                        builder.setDuration(
                            it.containerAnimationConfig?.duration?.let { duration -> (duration * 1000F).toLong() }
                                ?: 3500L
                        )
                        builder.setRepeatCount(it.containerAnimationConfig?.repeatCount ?: 3)
                        builder.setRepeatDelay(
                            it.containerAnimationConfig?.repeatInterval?.let { interval -> (interval * 1000F).toLong() }
                                ?: 2000L
                        )
                        builder.setFixedWidth(
                            ViewUtils2.getDimenPixelOffset(
                                R.dimen.size_330,
                                AtomicInitKt.context
                            )
                        )
                        builder.setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                        builder.setHighlightAlpha(1F)
                        val highlightContext = AtomicInitKt.context
                        // The base colour is the title's own colour, indigo 700 by default, and
                        // the highlight comes from the ShimmerData colour, purple 400 by default,
                        // both fully opaque.
                        builder.setBaseColor(
                            ViewUtils2.resolveColor(
                                highlightContext,
                                horizontalData?.titleData?.color
                            ) ?: ContextCompat.getColor(
                                AtomicInitKt.context,
                                R.color.sushi_indigo_700
                            )
                        )
                        builder.setBaseAlpha(1F)
                        val baseContext = AtomicInitKt.context
                        builder.setHighlightColor(
                            ViewUtils2.resolveColor(
                                baseContext,
                                (it.containerAnimationData as? ShimmerData)?.color
                            ) ?: ContextCompat.getColor(AtomicInitKt.context, R.color.sushi_purple_400)
                        )
                        headerShimmer.setShimmer(builder.build())
                    }
                }
                true
            } ?: false

            if (!shimmerAnimates) {
                headerShimmer?.hideShimmer()
            }
            // With a header, the list gets extra spacing in the second offset and femto spacing in
            // the others.
            ViewUtils2.applyDimenOffsets(
                recyclerView,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        } else {
            headerPrefixImage?.visibility = View.GONE
            listHeaderTitle?.visibility = View.GONE
            headerSubtitle?.visibility = View.GONE

            ViewUtils2.applyDimenOffsets(
                recyclerView,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        }
    }

    /**
     * Tracks the click when a tracking provider exists, then forwards the button's click action;
     * with no listener only the tracking happens.
     */
    fun dispatchButtonClick(buttonData: ButtonData?) {
        AtomicInitKt.provider?.let {
            UIKitDataTrackerProviderImpl.trackClick(buttonData)
        }
        listener?.onBGActionButtonClicked(buttonData?.clickAction)
    }

    // Taps on the header/footer buttons lying under the list are detected through the RecyclerView
    fun setupRecyclerViewOnTouchAndGestureDetector(context: Context, headerButton: ButtonData?, footerButton: ButtonData?) {
        val type4Container = itemView.findViewById<LinearLayout>(R.id.type_4_container)
        val type4FooterContainer = itemView.findViewById<LinearLayout>(R.id.type_4_footer_container)
        // type4Container is used without a safe call here, so the layout must contain
        // type_4_container; the footer container may be absent.
        val buttonView =
            type4Container.findViewById<View>(R.id.bottom_button)
        val footerBottomButton =
            type4FooterContainer?.findViewById<ZButton>(R.id.bottom_button)

        val gestureDetector = GestureDetector(
            context,
            RecyclerTapListener(
                recyclerView, buttonView, footerBottomButton, type4Container, type4FooterContainer,
                {
                    dispatchButtonClick(headerButton)
                },
                {
                    dispatchButtonClick(footerButton)
                }
            )
        )
        // Stored so the next bindData can remove this listener before installing another.
        val touchListener = GestureTouchListener(gestureDetector)
        gestureListener = touchListener
        recyclerView.addOnItemTouchListener(touchListener)
    }

    /**
     * Pauses only when the player helper reports playback, so calls on an idle or absent player do
     * nothing.
     */
    fun pauseVideo() {
        val videoVm = videoViewModel
        if (videoVm?.playerHelper?.isPlaying() == true) {
            videoViewModel?.pausePlayback()
        }
    }

    /**
     * Resumes only when a player helper exists and is not already playing, first notifying the
     * view model and then calling play.
     */
    fun resumeVideo() {
        val playerHelper = videoViewModel?.playerHelper
        if (playerHelper != null && !playerHelper.isPlaying()) {
            videoViewModel?.onPlaybackResumed()
            videoViewModel?.playerHelper?.play()
        }
    }

    /**
     * Records a "completed" event once per type 6 data item, sending the current position as var4.
     * It fires only when position is above 0 and not past the duration: position 12000 with
     * duration 30000 is tracked, position 0 is not and leaves the flag unset.
     */
    fun trackVideoCompletion() {
        val type6Data = horizontalData?.bgLayoutModel?.layoutData as? BGLayoutType6Data
        if (type6Data != null) {
            val videoVm = videoViewModel
            val position = videoVm?.getSeekbarState()?.position ?: 0L
            val duration = videoVm?.getSeekbarState()?.duration ?: 0L
            if (!type6Data.isCompletionTracked && position > 0L && position <= duration) {
                type6Data.isCompletionTracked = true
                AtomicInitKt.provider?.let {
                    UIKitDataTrackerProviderImpl.trackByType(
                        type6Data,
                        "completed",
                        mapOf("var4" to position)
                    )
                }
            }
        }
    }

    /**
     * Resolves single taps on the list to the header or footer button drawn beneath it; a tap on a
     * list item is left to that item.
     */
    class RecyclerTapListener(
        val recyclerView: RecyclerView,
        val headerButtonView: View? = null,
        val footerButtonView: View? = null,
        val headerContainer: View? = null,
        val footerContainer: View? = null,
        val onHeaderButtonClick: (() -> Unit)? = null,
        val onFooterButtonClick: (() -> Unit)? = null
    ) : GestureDetector.SimpleOnGestureListener() {

        /**
         * Only a tap with no child under it is considered; the header is checked first and wins,
         * and the footer only when the header did not match. A container with alpha 0 never
         * matches, and the method returns false in every case.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val child = recyclerView.findChildViewUnder(e.x, e.y)
            if (child == null) {
                val header = headerContainer
                if (header != null && header.alpha > 0F && isTouchWithin(e, headerButtonView, header)) {
                    onHeaderButtonClick?.invoke()
                    return false
                }
            }
            if (child == null) {
                val footer = footerContainer
                if (footer != null && footer.alpha > 0F && isTouchWithin(e, footerButtonView, footer)) {
                    onFooterButtonClick?.invoke()
                }
            }
            return false
        }

        companion object {
            // Bounds of the view are relative to its container
            fun isTouchWithin(e: MotionEvent, view: View?, container: View?): Boolean {
                if (view == null) return false
                if (container == null) return false
                return e.x >= view.left + container.left && e.x <= view.right + container.left &&
                        e.y >= view.top + container.top && e.y <= view.bottom + container.top
            }
        }
    }

    // The background button listener under the names the background click listeners read it by.
    val bgActionListener: BGActionListener?
        get() = listener
    val interaction: BGActionListener?
        get() = listener

    // A video that plays to its end is counted as completed then, not only at detach.
    fun onVideoPlaybackEnded() {
        // The isCompletionTracked flag stops the later detach from tracking the same video again.
        trackVideoCompletion()
    }

    /**
     * Receives the click action of a background or footer button tapped through the list.
     */
    interface BGActionListener {
        fun onBGActionButtonClicked(actionItemData: ActionItemData?)
    }

    companion object {

        const val DEFAULT_POSITION = 0

        /**
         * Only a button of type "solid" gets micro elevation; any other type, or no button data,
         * gets 0.
         */
        fun setButtonElevation(
            context: Context,
            bottomButton: ZButton,
            bgModel: ButtonData?
        ) {
            val elevation: Int = if (bgModel?.type == "solid") context.resources.getDimensionPixelOffset(
                R.dimen.elevation_micro
            )
            else context.resources.getDimensionPixelOffset(R.dimen.dimen_0)
            bottomButton.elevation = elevation.toFloat()
        }

        /**
         * Null texts hide the flipper. Otherwise it is shown, emptied and refilled with one text
         * view per entry, in style 37 with the default text colour, and flips automatically only
         * with more than one text. An empty list leaves a visible flipper with no children,
         * stopped.
         */
        fun bindFlipperTexts(
            texts: List<TextData>?,
            viewFlipper: ViewFlipper?,
            context: Context
        ) {
            texts?.let {
                viewFlipper?.visibility = View.VISIBLE
                viewFlipper?.removeAllViews()

                texts.forEach { textData ->
                    val textView =
                        ZTextView(context).apply {
                            layoutParams =
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            textAlignment = View.TEXT_ALIGNMENT_CENTER
                            gravity = Gravity.START
                            ViewUtils2.setLayoutGravity(this, Gravity.START)
                            ViewUtils2.bindTextSimple(
                                this,
                                ZTextData.create(
                                    37,
                                    textData,
                                    colorAttr = R.attr.color_text_default
                                )
                            )
                        }

                    viewFlipper?.addView(textView)
                }
                when {
                    texts.size > 1 -> {
                        viewFlipper?.apply {
                            setAutoStart(true)
                            startFlipping()
                        }
                    }

                    else -> {
                        viewFlipper?.apply {
                            setAutoStart(false)
                            stopFlipping()
                        }
                    }
                }
            } ?: run {
                viewFlipper?.visibility = View.GONE
            }
        }
    }
}
