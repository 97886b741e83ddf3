/*
 * Renders one tab that is either a plain dish tab (image, title and selection indicator) or a
 * campaign tab (rounded container with a background image, a Lottie view and a fallback image);
 * setData picks between them from the data's viewType. For a campaign tab that may still animate,
 * setData builds two width animators: one widens the view from tabWidth to tabWidth times
 * expansionFactor, and one narrows it back. The nullable flags collapsed and collapseRequested
 * carry state between the animator listeners, the Lottie listeners and showCollapsedState.
 * finishAnimations is the shared exit path: it stops both animators and, for campaign tabs,
 * reports completion and marks the data as animated once.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieCompositionFactory
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils
import kotlin.math.roundToInt

/**
 * The attrs and interaction parameters are optional. Because the class implements DataBindable,
 * setData is the single entry point that rebinds a possibly recycled instance.
 */
class ZTabSnippetItemViewType8 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null

) : LinearLayout(context, attrs), DataBindable<TabSnippetItemDataType8> {

    companion object {

        /**
         * Reads collapsed, which CollapseStateListener sets to true when the collapse starts and
         * ExpandStateListener sets to false when the expand starts. When collapsed is null because
         * no width animation has run yet, this takes the fallback branch. Both branches clear
         * collapseRequested, so a later repeat of CampaignAnimationListener does not switch states
         * a second time.
         */
        fun showCollapsedState(type: ZTabSnippetItemViewType8) {
            // Plays the collapsed state lottie if the tab is collapsed, otherwise shows the fallback image
            if (type.collapsed == true) {
                val animationData = type.currentData?.campaignData?.states?.collapsedState?.lottie?.animationData
                type.lottieView?.bindAnimationData(animationData)
                if (hasRepeatsLeft(animationData)) type.lottieView?.g()
                type.fallbackImage?.visibility = View.GONE
            } else {
                type.setFallbackImage()
            }
            type.collapseRequested = false
        }

        /**
         * A null data counts as having repeats left. Example: with repeatCount 2, played counts 0,
         * 1 and 2 return true and 3 returns false. A null repeatCount never runs out.
         */
        fun hasRepeatsLeft(data: AnimationData?): Boolean {
            if (data == null) return true
            val repeatCount = data.repeatCount
            // Set this flag to false if there is repeat count specified and has been played and
            // repeated the number of times specified by the repeatCount otherwise set this to true
            return repeatCount == null || data.lottiePlayedCount <= repeatCount
        }
    }

    /**
     * Serves as the tab width whenever tabWidth is null, both for the animator ranges and for
     * minimumWidth.
     */
    val dimen60: Int
    private val spacingMicro: Int
    /**
     * Holds the pending expanded-state load so that a rebind can detach clickListener from it
     * before starting a new load. Without this, an older load could bind its composition into a
     * recycled view.
     */
    private var lottieTask: LottieTask<LottieComposition>? = null
    private val campaignContainer: FrameLayout?

    private val backgroundImage: ZRoundedImageView?
    internal val lottieView: ZLottieAnimationView?
    internal val fallbackImage: ZRoundedImageView?
    // The animator listener the last loaded composition registered: ZLottieAnimationView wraps what
    // it is given, so its wrapper is kept here and removed before the next composition's is added.
    private var campaignAnimationListener: Animator.AnimatorListener? = null
    // Binds and plays a loaded composition
    // One listener object, so removeListener drops the very one addListener registered.
    internal val clickListener: LottieListener<LottieComposition> = LottieListener { composition ->
        lottieView?.setComposition(composition)
        // Without this removal, each newly loaded composition would stack one more
        // CampaignAnimationListener on the same view, and every repeat would then count more than
        // once.
        campaignAnimationListener?.let { lottieView?.removeAnimatorListener(it) }
        lottieView?.addAnimatorListener(CampaignAnimationListener(this@ZTabSnippetItemViewType8, currentData?.campaignData?.states?.expandedState?.lottie?.animationData))
        campaignAnimationListener = lottieView?.listenerWrapper
        lottieView?.g()
    }
    var image: LottieImageView?
    var title: StaticTextView?
    var indicator: View?
    private var expandAnimator: ValueAnimator? = null
    /**
     * Replaced on every campaign bind that animates, and ended, not cancelled, by
     * finishAnimations.
     */
    internal var collapseAnimator: ValueAnimator? = null
    /**
     * Runs when the expanded-state URL fails to load. While animation is still allowed, only the
     * fallback image is shown. Once animation is disabled or already done, the collapsed-state
     * data is bound directly, without loading its URL.
     */
    internal val lottieFailureListener: () -> Unit = {
        if (shouldAnimateCampaign()) {
            // play the fallback image in case of failure
            setFallbackImage()
        } else {
            // Otherwise show the collapsed state lottie
            val animationData = currentData?.campaignData?.states?.collapsedState?.lottie?.animationData
            lottieView?.bindAnimationData(animationData)
            if (hasRepeatsLeft(animationData)) lottieView?.g()
            fallbackImage?.visibility = GONE
        }
    }
    /**
     * Null before any collapse. CollapseStateListener sets it to true when an unselected tab
     * finishes collapsing. showCollapsedState and a click on a campaign tab clear it.
     */
    internal var collapseRequested: Boolean? = null
    var currentData: TabSnippetItemDataType8? = null
    /**
     * Stays null until the first width animation starts.
     */
    internal var collapsed: Boolean? = null

    init {
        dimen60 = context.resources.getDimensionPixelOffset(R.dimen.size_60)
        spacingMicro = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        // Attaches the layout to this view. The lookups below rely on its ids, and each view field
        // is nullable, so a missing id leaves that field null rather than failing here.
        inflate(context, R.layout.layout_tab_snippet_item_type_8, this)

        minimumWidth = dimen60

        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        image = findViewById(R.id.image)
        title = findViewById(R.id.title)
        indicator = findViewById(R.id.indicator)
        campaignContainer = findViewById(R.id.campaign_container)
        backgroundImage = findViewById(R.id.background_image)
        // The result is discarded and the stub is not inflated here.
        findViewById<ViewStub>(R.id.center_image)
        lottieView = findViewById(R.id.lottie_view)
        fallbackImage = findViewById(R.id.fallback_image)

        // Does nothing when no data is bound. finishAnimations runs before onTabSelected, so the
        // parent hears onCampaignTabAnimationFinished before the selection.
        setOnClickListener {
            currentData?.let {
                if (it.viewType == TabSnippetViewType.CAMPAIGN) {
                    collapseRequested = false
                }
                finishAnimations()
                interaction?.onTabSelected(currentData)
            }
        }
    }

    private fun setCampaignItem(data: TabSnippetItemDataType8?) {
        image?.visibility = GONE
        title?.visibility = GONE
        indicator?.visibility = GONE

        // Uses the background image's cornerRadius in dp converted to px, or else the
        // sushi_spacing_base dimension.
        val cornerRadius = data?.bgImage?.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: resources.getDimension(R.dimen.sushi_spacing_base)
        ViewUtils2.applyCornerRadius(cornerRadius, 0, campaignContainer)

        // The container and the background both get this height minus spacingMicro. Example: with
        // maxNonCampaignTabHeight 200 px and spacingMicro 4 px, both become 196 px.
        val dimenHeight = data?.maxNonCampaignTabHeight ?: ViewUtils2.getDimenPixelOffset(R.dimen.size_82, context)
        campaignContainer?.let { ViewUtils2.setViewHeight(it, dimenHeight - spacingMicro) }

        backgroundImage?.let { backgroundImage ->
            ViewUtils2.setViewHeight(backgroundImage, dimenHeight - spacingMicro)
            ViewUtils2.setImageData(backgroundImage, data?.bgImage)
        }
        // Binds the fallback first, so the container shows an image while the Lottie URL is still
        // loading.
        setFallbackImage()

        // Reads currentData, which setData has already set to the same item that is passed in
        // here.
        if (currentData?.campaignData != null) {

            lottieTask?.removeListener(clickListener)

            // Load the expanded state view
            lottieTask = LottieCompositionFactory.fromUrl(context, currentData?.campaignData?.states?.expandedState?.lottie?.animationData?.url).apply {
                addListener(clickListener)
                // A failed load goes to lottieFailureListener instead of clickListener, so exactly
                // one of the two paths binds the view.
                addFailureListener { lottieFailureListener() }
            }
        } else {
            // Apply the fall back in case there is no campaign available
            fallbackImage?.let { fallbackImage -> ViewUtils2.bindFallbackImage(fallbackImage, currentData?.image) }
            fallbackImage?.let { fallbackImage -> ViewUtils2.applyScaleType(fallbackImage, currentData?.image?.scaleType, ImageView.ScaleType.CENTER_CROP) }
        }

        campaignContainer?.visibility = VISIBLE
    }

    /**
     * True only when the interaction returns exactly true and the data has not yet been animated.
     * A missing interaction or a null answer counts as false.
     */
    fun shouldAnimateCampaign() = interaction?.isCampaignAnimationEnabled(currentData) == true &&
        currentData?.isAnimatedOnce != true

    /**
     * The image height is the width divided by the aspect ratio. Example: a tabWidth of 120 px
     * with aspectRatio 1.5 gives a height of 80 px, while a null ratio falls back to 1.33.
     */
    private fun setDishItem(item: TabSnippetItemDataType8?) {
        image?.apply {
            val layoutParams = layoutParams as LayoutParams
            val width = item?.tabWidth ?: context.resources.getDimensionPixelSize(R.dimen.size_60)

            layoutParams.width = width
            layoutParams.height = (width / (item?.image?.aspectRatio ?: 1.33f)).roundToInt()

            this.layoutParams = layoutParams
        }
        // Uses the same 1.33 default as the height calculation above, so the bound image matches
        // the size set there.
        image?.bindImageData(item?.image, defaultAspectRatio = 1.33f)
        ViewUtils2.applyScaleType(image?.imageView, item?.image?.scaleType, ImageView.ScaleType.FIT_XY)
        image?.lottieAnimationView?.scaleType = item?.image?.scaleType?.let { SnippetViewUtils.toImageViewScaleType(it) } ?: ImageView.ScaleType.FIT_XY
        indicator?.apply {
            // Uses the indicator color from subTabConfig, or else the theme's themeColor500
            // attribute.
            val color = ViewUtils2.getColorFromData(context, item?.subTabConfig?.indicatorColor) ?: ViewUtils2.getThemeColor(R.attr.themeColor500, context)

            com.zomato.ui.atomiclib.utils.ViewUtils.setBackgroundWithCornerRadiusModel(
                this,
                color,
                CornerRadiusData(true, true),
                R.dimen.dimen_20
            )
        }

        // Selectable tabs go through setSelectedState, which also writes isSelected back into
        // currentData. Other tabs get the small secondary title and an INVISIBLE indicator, which
        // still takes up layout space.
        if (item?.isSelectable == true) {
            setSelectedState(item.isSelected == true)
        } else {
            StaticTextViewUtils.bindText(
                title,
                ZTextData.build(
                    11,
                    currentData?.titleData,
                    textColorAttr = R.attr.color_text_secondary,
                    maxLines = 1,
                    ellipsize = TextUtils.TruncateAt.END
                )
            )
            indicator?.visibility = INVISIBLE
        }
        // Hides any campaign container left visible from an earlier campaign bind of a recycled
        // view.
        campaignContainer?.visibility = GONE
    }

    /**
     * Called on click, from setData when no animation will run, and on detach. Each call on a
     * campaign tab reports to the interaction again. Setting isAnimatedOnce makes
     * shouldAnimateCampaign false, so later binds of the same data skip the animation.
     */
    fun finishAnimations() {
        // Reset any ongoing animations and notify the parent once the animation is complete
        expandAnimator?.cancel()
        // Calling end() on the collapse animator runs its end listener. CollapseStateListener
        // then sets collapseRequested when the tab is not selected, so the view lands in its final
        // collapsed state rather than stopping midway.
        collapseAnimator?.end()
        if (currentData?.viewType == TabSnippetViewType.CAMPAIGN) {
            interaction?.onCampaignTabAnimationFinished(currentData)
            currentData?.isAnimatedOnce = true
        }
    }

    /**
     * Tied to one AnimationData, whose lottiePlayedCount it increments. Switching to the collapsed
     * state happens only at a repeat boundary, and only after a collapse was requested.
     */
    class CampaignAnimationListener(private val type: ZTabSnippetItemViewType8, private val data: AnimationData?) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            // Once the repeat count is up stop the animation loop
            if (!hasRepeatsLeft(data)) {
                // When no repeats are left, c() is called and the count is not incremented.
                type.lottieView?.c()
            } else {
                // Increase the played count and notify the parent that the animation has been played once
                data?.let { it.lottiePlayedCount = it.lottiePlayedCount + 1 }
                type.interaction?.onPlayedCountChanged(data?.lottiePlayedCount)
                if (type.collapseRequested == true) showCollapsedState(type)
            }
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            // Applies the same check at start, so data that has already used up its repeats gets
            // c() right away.
            if (!hasRepeatsLeft(data)) type.lottieView?.c()
        }
    }

    /**
     * Writes the animated float, rounded, into layoutParams. Reassigning layoutParams makes the
     * view lay out again. This needs layoutParams to be non-null, meaning the view already has a
     * parent.
     */
    private inner class ItemWidthAnimatorListener : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            val value = animation.animatedValue as Float
            val params = this@ZTabSnippetItemViewType8.layoutParams
            params.width = value.roundToInt()
            this@ZTabSnippetItemViewType8.layoutParams = params
        }
    }

    /**
     * Shows the indicator and, if its background is a GradientDrawable, sets the corner radius to
     * half its width. Example: a width of 20 px gives a radius of 10 px. Other drawable types are
     * left as they are.
     */
    private inner class ExpandIndicatorListener(private val type: ZTabSnippetItemViewType8) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            type.indicator?.visibility = VISIBLE
            type.indicator?.apply {
                val drawable = background
                if (drawable is GradientDrawable) {
                    drawable.cornerRadius = width / 2.0f
                }
                background = drawable
            }
        }
    }

    /**
     * Holds the data bound when the animator was built and reads isSelected at event time, so a
     * setSelectedState call during the animation changes the outcome.
     */
    private inner class CollapseStateListener(private val type: ZTabSnippetItemViewType8, private val data: TabSnippetItemDataType8?) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            // Request the collapsed state once the tab is not selected
            if (data?.isSelected != true) type.collapseRequested = true
        }

        override fun onAnimationStart(animation: Animator) {
            type.collapsed = true

            // Only a selected tab shows its indicator during the collapse, with a corner radius of
            // half its height.
            if (data?.isSelected == true) {
                type.indicator?.visibility = VISIBLE
                type.indicator?.apply {
                    val drawable = background
                    if (drawable is GradientDrawable) {
                        val cornerRadius = height / 2.0f
                        drawable.cornerRadius = cornerRadius
                    }

                    setBackground(drawable)
                }
            }
        }
    }

    private inner class ExpandStateListener(private val type: ZTabSnippetItemViewType8, private val data: TabSnippetItemDataType8?) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // The expand start clears collapsed and hides the indicator. ExpandIndicatorListener,
            // registered before it, shows the indicator first, so the indicator ends up INVISIBLE.
            type.collapsed = false
            type.indicator?.visibility = INVISIBLE
        }
    }

    /**
     * Loads the collapsed-state URL and gives the composition a CampaignAnimationListener bound to
     * the collapsed-state data, so repeats are counted against that data's repeatCount.
     */
    fun loadCollapsedLottie() {
        LottieCompositionFactory.fromUrl(context, currentData?.campaignData?.states?.collapsedState?.lottie?.animationData?.url)
            .addListener { composition ->
                lottieView?.setComposition(composition)
                lottieView?.addAnimatorListener(CampaignAnimationListener(this, currentData?.campaignData?.states?.collapsedState?.lottie?.animationData))
                lottieView?.g()
            }
    }

    /**
     * Stores the selection back on currentData, which CollapseStateListener later reads. The color
     * falls back to the default text token for selected tabs and the secondary token for others.
     */
    fun setSelectedState(isSelected: Boolean) {
        currentData?.isSelected = isSelected

        // Set color of the text
        val textColor = if (isSelected) {
            ViewUtils2.getColorFromData(context, currentData?.subTabConfig?.selectedTextColor)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_DEFAULT)
        } else {
            ViewUtils2.getColorFromData(context, currentData?.subTabConfig?.unselectedTextColor)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_SECONDARY)
        }

        title?.setTextColor(textColor)

        // Bind the title text
        StaticTextViewUtils.bindText(
            textView = title,
            data = ZTextData.build(
                textSize = if (isSelected) 31 else 11,
                textData = currentData?.titleData,
                textColorAttr = if (isSelected) R.attr.color_text_default else R.attr.color_text_secondary,
                maxLines = 1,
                ellipsize = TextUtils.TruncateAt.END
            )
        )
        title?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        // Show an indicator when the tab is selected
        indicator?.visibility = if (isSelected) VISIBLE else INVISIBLE
    }

    /**
     * Binds currentData's image with a CENTER_CROP default and leaves the fallback view's
     * visibility as it is.
     */
    fun setFallbackImage() {
        fallbackImage?.let { fallbackImage -> ViewUtils2.bindFallbackImage(fallbackImage, currentData?.image) }
        fallbackImage?.let { fallbackImage -> ViewUtils2.applyScaleType(fallbackImage, currentData?.image?.scaleType, ImageView.ScaleType.CENTER_CROP) }
    }

    /**
     * Callbacks to the parent for selection, for the campaign animation gate, for play-count
     * changes and for the end of the campaign animation.
     */
    interface Interaction {
        fun onTabSelected(item: TabSnippetItemDataType8?)
        fun isCampaignAnimationEnabled(item: TabSnippetItemDataType8?): Boolean?
        fun onPlayedCountChanged(playedCount: Int?)
        fun onCampaignTabAnimationFinished(item: TabSnippetItemDataType8?)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stop playing animations straightaway
        if (lottieView != null && lottieView.h.l()) lottieView.f()
        // Runs the full finishAnimations, so a campaign tab detached mid-animation is reported as
        // finished and marked as animated once.
        finishAnimations()
    }

    /**
     * Example of the expanded width: with tabWidth null, dimen60 at 150 px and expansionFactor
     * null, maxWidth is 150 times 3.0, which is 450 px. The expand starts after startDelay
     * (default 500 ms) and lasts 500 ms unless a duration is set. The collapse gets haltDuration
     * (default 1000 ms) as its start delay, but this method only starts the expand.
     */
    override fun setData(item: TabSnippetItemDataType8?) {
        currentData = item
        if (currentData?.viewType == TabSnippetViewType.CAMPAIGN) {
            setCampaignItem(currentData)

            // Ends here when animation is not allowed, after the static campaign layout is bound,
            // so the parent is still told the tab has finished.
            if (!shouldAnimateCampaign() || currentData?.viewType != TabSnippetViewType.CAMPAIGN) {
                finishAnimations()
                return
            }
            // Define the expanded width of the item
            val maxWidth = (currentData?.tabWidth ?: dimen60) * (currentData?.campaignData?.expansionFactor ?: 3.0f)

            collapseAnimator = ValueAnimator.ofFloat(maxWidth, (currentData?.tabWidth ?: dimen60).toFloat()).apply {
                duration = currentData?.campaignData?.states?.collapsedState?.duration ?: 500
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener(ItemWidthAnimatorListener())
                addListener(CollapseStateListener(this@ZTabSnippetItemViewType8, currentData))
                startDelay = currentData?.campaignData?.haltDuration ?: 1000
            }

            // Defines the expand animation from the default width to the expanded width
            expandAnimator = ValueAnimator.ofFloat((currentData?.tabWidth ?: dimen60).toFloat(), maxWidth).apply {
                duration = currentData?.campaignData?.states?.expandedState?.duration ?: 500
                interpolator = AccelerateDecelerateInterpolator()
                // Does the same width update as ItemWidthAnimatorListener, running from tabWidth
                // up to maxWidth.
                addUpdateListener { animation ->
                    val params = this@ZTabSnippetItemViewType8.layoutParams
                    params.width = (animation.animatedValue as Float).roundToInt()
                    this@ZTabSnippetItemViewType8.layoutParams = params
                }
                addListener(ExpandIndicatorListener(this@ZTabSnippetItemViewType8))
                addListener(ExpandStateListener(this@ZTabSnippetItemViewType8, currentData))
                startDelay = currentData?.campaignData?.startDelay ?: 500
            }

            expandAnimator?.start()
        } else {
            // finishAnimations still runs so that animators left from an earlier campaign bind
            // stop. Its campaign reporting is skipped because viewType is not CAMPAIGN.
            setDishItem(item)
            finishAnimations()
        }
    }
}
