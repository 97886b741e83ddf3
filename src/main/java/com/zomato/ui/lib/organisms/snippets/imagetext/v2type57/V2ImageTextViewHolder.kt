/*
 * Binds a circular media carousel into a snippet and keeps an overlay of right-hand views in step
 * with the page that is shown or about to be shown. The overlay is a top tag with a title and
 * subtitle, plus an action container. setMediaList builds the gallery data once per snippetData,
 * attaches pageChangeListener and positions the pager. The listener then calls bindPage while the
 * user drags, fading the overlay and pre-binding the page past the halfway point, and again when a
 * page is selected. Paging state lives in snippetData (currentSelectedPage, nextSelectedPage,
 * pagerScrollState) and is shared by the listener, bindPage and the arrow buttons. binding must be
 * assigned before setMediaList, because its setter wires the arrows and setMediaList returns early
 * without it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.databinding.CarouselGalleryBinding
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import com.zomato.zimageloader.ZImageLoader
import java.lang.ref.WeakReference
import kotlin.math.absoluteValue

/**
 * With snippetData null, bindPage finds no media and falls back to the empty-carousel layout,
 * since every lookup goes through snippetData.
 */
class V2ImageTextViewHolder(
    val view: View,
    val image: ZRoundedImageView,
    val mediaStub: ViewStub,
    val outerRightActionContainer: View,
) {
    val resCardHelper = ZResCardBaseHelper(view)
    val context = view.context

    var snippetData: V2ImageTextSnippetDataType57? = null
    /**
     * Delegates to snippetData through a property reference, so reading or writing currentData
     * reads or writes the same field.
     */
    var currentData by ::snippetData
    var interaction: SnippetInteraction? = null
    /**
     * Each assignment reinstalls the arrow backgrounds and click listeners; assigning null changes
     * nothing because every step runs inside binding?.let.
     */
    var binding: CarouselGalleryBinding? = null
        set(value) {
            field = value
            setupNavigationArrows()
        }
    /**
     * Set once a drag towards the previous page passes halfway and cleared in onPageSelected; it
     * switches the base page that onPageScrolled uses for backwards drags.
     */
    var isUserScrolling = false
    /**
     * Only the left arrow reads this: when true, the jump from the first page to the last is not
     * taken and the pager is asked for page currentIndex - 1 instead.
     */
    var isScrollBlocked = false
    // Holds the gallery listener strongly; the gallery keeps only a weak reference to it.
    private var galleryListener: CarouselInteractionHandler? = null
    // Inner right action container
    private val rightActionContainer = outerRightActionContainer.findViewById<FrameLayout>(R.id.rightActionContainer)

    /**
     * The top tag views live inside outerRightActionContainer, not view, so they are looked up
     * there.
     */
    private val topTagContainer = outerRightActionContainer.findViewById<LinearLayout>(R.id.top_tag_container)
    private val topTagTitle = outerRightActionContainer.findViewById<StaticTextView>(R.id.top_tag_container_title)
    private val topTagSubtitle = outerRightActionContainer.findViewById<StaticTextView>(R.id.top_tag_container_subtitle)


    /**
     * While dragging, ViewPager reports position as the page at the left of the viewport and
     * positionOffset in [0, 1). So position == currentSelectedPage means the drag is towards the
     * next page.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val scrollState = snippetData?.pagerScrollState
            // Skipped while settling, so the release animation does not re-trigger fades or
            // rebinds. The nextSelectedPage guards below make each target get bound once per
            // crossing rather than on every frame.
            if (scrollState == null || scrollState != ViewPager.SCROLL_STATE_SETTLING) {
                applyOffsetAlpha(positionOffset)
                val currentViewPagerPosition = snippetData?.currentSelectedPage ?: 0
                if (position == currentViewPagerPosition) {
                    // Example: with current page 3, position 3 and offset 0.6, nextSelectedPage
                    // becomes 4 and page 4 is bound; dropping back to 0.4 sets it to 3 and rebinds
                    // page 3.
                    if (positionOffset > 0.5) {
                        if (snippetData?.nextSelectedPage == null || position + 1 != snippetData?.nextSelectedPage) {
                            snippetData?.nextSelectedPage = (position + 1)
                            bindPage(snippetData?.nextSelectedPage, false)
                        }
                    } else if (snippetData?.nextSelectedPage == null || position != snippetData?.nextSelectedPage) {
                        snippetData?.nextSelectedPage = position
                        bindPage(snippetData?.nextSelectedPage, false)
                    }
                } else {
                    // Here position differs from the current page, meaning the swipe is towards
                    // the previous page. Before the user has scrolled, the base is the last
                    // nextSelectedPage; after that it is the current page.
                    val offset = if (!isUserScrolling) {
                        snippetData?.nextSelectedPage ?: 0
                    } else {
                        currentViewPagerPosition
                    }
                    // Below halfway, the page before the base is treated as the target.
                    // isUserScrolling then switches the base to the current page for later events.
                    if (positionOffset < 0.5) {
                        // Example with current 3 and a drag towards page 2: at offset 0.4 with
                        // isUserScrolling false the base is nextSelectedPage 3, so page 2 is bound
                        // and isUserScrolling set. Later events use base 3, find nextSelectedPage
                        // already 2 and skip. Moving back above 0.5 sets nextSelectedPage to 3 and
                        // rebinds it.
                        if (snippetData?.nextSelectedPage == null || offset - 1 != snippetData?.nextSelectedPage) {
                            snippetData?.nextSelectedPage = offset - 1
                            bindPage(snippetData?.nextSelectedPage, false)
                            isUserScrolling = true
                        }
                    } else if (snippetData?.nextSelectedPage != null && offset == snippetData?.nextSelectedPage) {
                        // Reached when the drag is back above halfway and nextSelectedPage already
                        // equals the base, so the current page is bound again.
                        bindPage(snippetData?.currentSelectedPage, false)
                    } else {
                        snippetData?.nextSelectedPage = offset
                        bindPage(snippetData?.nextSelectedPage, false)
                    }
                }
            }
            // Once settling or idle, the overlay is pinned to currentSelectedPage, whatever the
            // branches above chose.
            if (snippetData?.pagerScrollState in listOf(ViewPager.SCROLL_STATE_SETTLING, ViewPager.SCROLL_STATE_IDLE)) {
                bindPage(snippetData?.currentSelectedPage, false)
            }
        }

        // Recorded for onPageScrolled, which reads it on later callbacks to decide whether to fade
        // and pre-bind.
        override fun onPageScrollStateChanged(state: Int) {
            snippetData?.pagerScrollState = state
        }

        // Commits the new page: both page fields become position and the backwards-drag base is
        // reset, so the next drag starts fresh.
        override fun onPageSelected(position: Int) {
            snippetData?.currentSelectedPage = position
            snippetData?.nextSelectedPage = position
            isUserScrolling = false

            // Preload the images of the neighbouring pages
            val cache = listOf(position - 1, position + 1)
                .mapNotNull { index -> snippetData?.mediaCarousel?.let { ListUtils.getSafely(getWrappedPosition(index), it) } }
                .mapNotNull { it.mediaContent?.mediaData as? ImageData }

            // Only image entries are preloaded; neighbours whose lookup yields null or whose media
            // is not ImageData are dropped by the mapNotNull steps.
            cache.forEach { ZImageLoader.preloadScaled(it.url, 7, ImageView.ScaleType.FIT_CENTER, null) }
            // Offset 0 falls in the first range and restores full opacity in case a drag ended
            // mid-fade.
            applyOffsetAlpha(0f)

            // Dots are hidden on every selection as well as after setData in setMediaList.
            binding?.gallery?.setDotsIndicatorVisibility(View.GONE)
            bindPage(position, true)
            updateNavigationArrows()
        }
    }

    // Maps value linearly from [inStart, inEnd] onto [outStart, outEnd].
    private fun mapRange(value: Float, inStart: Float, inEnd: Float, outStart: Float, outEnd: Float): Float =
        outStart + (value - inStart) / (inEnd - inStart) * (outEnd - outStart)

    // Fades the right action container out and back in while a page is being swiped
    private fun applyOffsetAlpha(offset: Float) {
        // Example: offset 0.325 maps to 0.2 + (0.125 / 0.25) * 0.8 = 0.6, giving alpha 0.4, and
        // alpha reaches 0 at 0.45. In the second phase 0.6 gives 0 and 0.85 gives 0.85.
        val collapsePhase1 = mapRange(offset, 0.20f, 0.45f, 0.20f, 1f)
        val collapsePhase2 = mapRange(offset, 0.60f, 0.85f, 0f, 0.85f)

        // Ranges are checked in order, so boundary values take the earlier branch: 0.20 yields
        // 0.8, not 1. Offsets between 0.45 and 0.60, or outside [0, 1], match no branch and leave
        // alpha unchanged.
        when {
            offset in 0.20f..0.45f -> outerRightActionContainer.alpha = 1f - collapsePhase1
            offset in 0.60f..0.85f -> outerRightActionContainer.alpha = collapsePhase2
            offset in 0f..0.20f -> outerRightActionContainer.alpha = 1f
            offset in 0.85f..1f -> outerRightActionContainer.alpha = 1f
        }
    }

    /**
     * Reduces the raw pager position to an index in the media list, counting an empty or missing
     * list as size 1 so the modulo never divides by zero. Example: size 4 and currentSelectedPage
     * 9 give 1.
     */
    private fun getCurrentPageIndex(): Int {
        val carouselSize = snippetData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return (snippetData?.currentSelectedPage ?: 0) % carouselSize
    }

    /**
     * Same reduction for any position; Kotlin's % keeps the sign, so -1 stays -1 rather than
     * wrapping to the last index.
     */
    private fun getWrappedPosition(position: Int): Int {
        val carouselSize = snippetData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return position % carouselSize
    }

    /**
     * Fills the top tag for one page and then lays out the right action container; a null position
     * is treated as 0.
     */
    fun bindPage(position: Int?, requestLayout: Boolean) {
        val targetPosition = position ?: 0
        // Only the current page and its direct neighbours are bound: with current 5 and target 7,
        // this returns without touching any view.
        if ((targetPosition - ( snippetData?.currentSelectedPage ?: 0)).absoluteValue > 1) {
            return
        }
        val media = snippetData?.mediaCarousel?.let { ListUtils.getSafely(getWrappedPosition(targetPosition), it) }

        if(media != null){
            outerRightActionContainer.visibility = View.VISIBLE
            // Without topRightContainer data the tag is hidden, and updateRightActionLayout later
            // reads that visibility.
            media.topRightContainer?.let { topTagData ->
                topTagContainer.visibility = View.VISIBLE

                val title = ZTextData.create(
                    32,
                    topTagData.titleData,
                    textColorRes = R.color.sushi_grey_900,
                    maxLines = 1,
                    ellipsize = TextUtils.TruncateAt.END
                )

                val subtitle = ZTextData.create(
                    21,
                    topTagData.subtitleData,
                    textColorRes = R.color.sushi_grey_900
                )

                val cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
                // Falls back to a translucent white when bgColor does not resolve to a colour.
                val backgroundColor = ViewUtils2.resolveColor(context, topTagData.bgColor) ?: ContextCompat.getColor(context, R.color.color_white_with_alpha_eighty)
                val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
                val strokeColor = ContextCompat.getColor(context, R.color.sushi_grey_300)

                ViewUtils2.setRoundedBackground(
                    topTagContainer,
                    backgroundColor,
                    floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
                    strokeColor,
                    strokeWidth,
                    null,
                    null
                )


                StaticTextViewUtils.setTextData(topTagTitle, title)
                StaticTextViewUtils.setTextData(topTagSubtitle, subtitle)
            } ?: run { topTagContainer.visibility = View.GONE }

        }

        // Must run after the tag visibility above is set, since the layout it picks depends on
        // that visibility.
        updateRightActionLayout(targetPosition)

        // An empty or missing carousel overrides what was set above: the overlay is shown, the tag
        // hidden, and the layout computed as for the first page.
        if(snippetData?.mediaCarousel.isNullOrEmpty()){
            outerRightActionContainer.visibility = View.VISIBLE
            topTagContainer.visibility = View.GONE
            updateRightActionLayout(0)
        }

        // Only onPageSelected asks for a layout pass; binds made while scrolling do not.
        if (requestLayout) {
            topTagContainer.requestLayout()
        }
    }

    /**
     * When rightToggleButton exists and the page wraps to index 0, the action container is drawn
     * as a white circle and the tag gets wider end padding and margin. Otherwise the container is
     * shown only when the tag is hidden, with narrow padding and margin.
     */
    private fun updateRightActionLayout(targetPosition: Int){
        snippetData?.rightToggleButton?.takeIf {  getWrappedPosition(targetPosition) == 0 } ?: run{
            rightActionContainer.visibility = if (topTagContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            topTagTitle.setPadding(ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context), 0, ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context), 0)
            topTagSubtitle.setPadding(ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context), 0, ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context), 0)
            ViewUtils2.setMarginsDimen(topTagContainer, end = R.dimen.sushi_spacing_femto)
            return
        }
        rightActionContainer.visibility = View.VISIBLE

        ViewUtils2.setCircleBackground(
            backgroundColor = ContextCompat.getColor(context, R.color.sushi_white),
            view = rightActionContainer,
            strokeColor = ContextCompat.getColor(context, R.color.sushi_white),
            strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )
        topTagTitle.setPadding(ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context), 0, ViewUtils2.getDimenPx(R.dimen.sushi_spacing_base, context), 0)
        topTagSubtitle.setPadding(ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context), 0, ViewUtils2.getDimenPx(R.dimen.sushi_spacing_base, context), 0)
        ViewUtils2.setMarginsDimen(topTagContainer, end = R.dimen.sushi_spacing_alone)
    }

    /**
     * Without binding nothing happens, not even showing the stub's root view.
     */
    fun setMediaList(mediaList: List<MediaSnippetType1Data>) {
        binding ?: return

        mediaStub.rootView?.visibility = View.VISIBLE

        // A new handler is created on each call and replaces the one stored before.
        val listener = CarouselInteractionHandler(this)
        galleryListener = listener
        binding?.gallery?.setInteraction(WeakReference(listener))

        // Gallery data is built only on the first call for a given snippetData. Later calls keep
        // it, ignore mediaList, and only copy currentSelectedPage into it.
        if (snippetData?.carouselData == null) {
            val mediaCarouselRvData = mediaList.map { item ->
                val type = when(item.mediaContent?.type) {
                    "video" -> "media_video_1"
                    "image" -> "media_image_1"
                    else -> null
                }
                // Media types other than video or image get a null type.
                ZCarouselGalleryRvDataItem(type, item)
            }

            snippetData?.carouselData = ZCarouselGalleryRvData(
                mediaCarouselRvData,
                setMargin = false,
                bottomPaddingFactorVal = 0,
                indicatorPosition = IndicatorPosition.none,
                isCircular = true,
                startPadding = R.dimen.dimen_0,
                endPadding = R.dimen.dimen_0,
                currentSelectedPage = snippetData?.currentSelectedPage ?: 0,
                autoScrollEnable = false,
                allowStickyScrolling = true,
                smoothDelayInMills = 1500L,
                rightToLeftPageChangeDelayInMillisecond = 2500L,
                corners = R.dimen.sushi_corner_radius_large,
                // rest will use default
            )
        }else{
            snippetData?.carouselData?.currentSelectedPage = snippetData?.currentSelectedPage
        }

        // The wrapped index is set as the gallery's page value before setData and on the view
        // pager afterwards, without animation.
        binding?.gallery?.setCurrentPageValue(getCurrentPageIndex())
        binding?.gallery?.setOnPageChangeListener(pageChangeListener)

        binding?.gallery?.setData(snippetData?.carouselData)

        binding?.gallery?.setDotsIndicatorVisibility(View.GONE)

        binding?.gallery?.viewPager?.setCurrentItem(getCurrentPageIndex(), false)

        updateNavigationArrows()
    }

    /**
     * The arrows are shown only when there are at least two media items.
     */
    private fun updateNavigationArrows() {
        if (snippetData?.mediaCarousel.isNullOrEmpty() || snippetData?.mediaCarousel?.size == 1) {
            binding?.leftIcon?.visibility = View.GONE
            binding?.rightIcon?.visibility = View.GONE
        } else {
            binding?.leftIcon?.visibility = View.VISIBLE
            binding?.rightIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * Both arrows navigate by wrapped index, so a large raw pager position is first reduced into
     * the list's range.
     */
    private fun setupNavigationArrows() {
        binding?.let { binding ->
            ViewUtils2.setCircleBackground(
                ContextCompat.getColor(context, R.color.color_transluecent_icon_background),
                binding.leftIcon,
                null,
                null
            )
        }
        binding?.let { binding ->
            binding.leftIcon.setOnClickListener {
                val currentIndex = getCurrentPageIndex()
                if (currentIndex == 0 && !isScrollBlocked) {
                    // Example: with size 4 on index 0 this moves to 3, the last page. This branch
                    // uses !! and expects snippetData and mediaCarousel to be non-null.
                    binding.gallery.viewPager?.setCurrentItem(getCurrentPageIndex() + snippetData!!.mediaCarousel!!.size - 1, true)
                }else{
                    binding.gallery.viewPager?.setCurrentItem(getCurrentPageIndex()-1, true)
                }
            }
        }

        binding?.let { binding ->
            ViewUtils2.setCircleBackground(
                ContextCompat.getColor(context, R.color.color_transluecent_icon_background),
                binding.rightIcon,
                null,
                null
            )
        }
        binding?.let { binding ->
            binding.rightIcon.setOnClickListener {
                val currentIndex = getCurrentPageIndex()
                val totalItems = snippetData?.mediaCarousel?.size ?: 0
                // Example: with size 4 on index 3 this computes 3 - 4 + 1 = 0, wrapping to the
                // first page; any other index moves to index + 1.
                if (currentIndex == totalItems - 1) {
                    binding.gallery.viewPager?.setCurrentItem(currentIndex - totalItems + 1, true)
                }else{
                    binding.gallery.viewPager?.setCurrentItem(currentIndex + 1, true)
                }
            }
        }
    }
}
