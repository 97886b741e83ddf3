/*
 * Shows a rating card with title, subtitle, optional top-right icon, star rating bar, bottom
 * button, rounded background and a Lottie overlay, all filled from a ZRatingSnippetType1Data. The
 * init block inflates the layout and looks up its views once; click listeners read snippetData
 * when tapped, so a rebind never has to register them again. setData stores the data, fills each
 * view and schedules shimmerRunnable on the shine view, and onAttachToWindow schedules it too.
 * onDetachFromWindow hides the shine view, removes the pending runnable and cancels the looping
 * animator. Star changes go to a RatingSelectionListener, and icon and button taps go to the
 * optional Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.sushilib.utils.color.ColorResolver
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithBorder
import com.zomato.ui.atomiclib.utils.toTextType
import com.zomato.ui.lib.utils.BlinkAnimatorListener
import java.util.concurrent.TimeUnit

class RatingSnippetType1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG,
    val interaction: Interaction? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZRatingSnippetType1Data>, ViewRenderer {

    companion object {
        /**
         * Serves as the default defStyleAttr and also as the rating passed to the bar when the
         * rating data has no value, so a missing value binds as 0.
         */
        const val DEFAULT_FLAG = 0

        // Sweeps the shine view across the rating bar, repeating after a delay.
        private fun setupShimmer(type: RatingSnippetType1) {
            // Each call cancels the previous animator, then builds and starts a new one and
            // overwrites shimmerAnimator, which is cancelled on detach.
            type.shimmerAnimator?.cancel()
            // With no shine view this gives null, so shimmerAnimator is cleared and nothing
            // animates.
            val shineAnimator = type.shineView?.let { shineView ->
                try {
                    val ratingBar = type.ratingBar
                    // Before layout measuredWidth is 0, so the sweep would only cover
                    // SHIMMER_OFFSET, which is why callers post the runnable with a delay. For
                    // example, a measured width of 600 with an offset of 80 gives a sweep to 680.
                    val translateMax = if (ratingBar == null) {
                        getScreenWidth().toFloat()
                    } else {
                        ratingBar.measuredWidth + type.SHIMMER_OFFSET
                    }
                    // The animator repeats forever, so someone must cancel it. The next
                    // setupShimmer call does that, and so does onDetachFromWindow. Each pass lasts
                    // 800 ms and accelerates. The 5 s start delay applies only before the first
                    // pass, not between repeats.
                    ObjectAnimator.ofFloat(shineView, "translationX", 0f, translateMax).apply {
                        duration = 800
                        interpolator = AccelerateInterpolator()
                        repeatCount = ValueAnimator.INFINITE
                        startDelay = TimeUnit.SECONDS.toMillis(5)
                        addListener(BlinkAnimatorListener(shineView, this))
                        start()
                    }
                } catch (e: Exception) {
                    if (v.a != null) {
                        CrashLogger.logException(e)
                    }
                    null
                }
            }
            type.shimmerAnimator = shineAnimator
        }
    }

    /**
     * These callbacks are implemented by the host. In this class only onTopRightIconClicked and
     * onBottomButtonClicked are called, each with its first argument as null.
     */
    interface Interaction {
        fun onRatingSelected(rating: Int, source: String?, data: ActionItemData?)
        fun onTopRightIconClicked(uniqueId: String?, clickAction: ActionItemData?)
        fun onBottomButtonClicked(index: Int?, type: String?, clickAction: ActionItemData?)
        fun onAnimationComplete(animationType: String?)
    }

    internal val titleView: StaticTextView
    private val bottomButton: ZButton?
    internal val ratingBar: FeedbackRatingBar?
    private val subtitleView: StaticTextView
    internal val overlayAnimation: ZLottieAnimationView?
    private val topRightIcon: StaticIconView?
    private val shineView: View?
    private var shimmerAnimator: ObjectAnimator? = null
    /**
     * One stored Runnable instance, so that removeCallbacks in onDetachFromWindow can find and
     * remove what postDelayed queued.
     */
    private val shimmerRunnable = Runnable { RatingSnippetType1.setupShimmer(this) }

    /**
     * Read once at construction. It extends the sweep past the bar's measured width.
     */
    val SHIMMER_OFFSET: Float = resources.getDimension(R.dimen.size_29)
    /**
     * Null until setData gets non-null data. The click lambdas read it at tap time, so they use
     * the latest binding.
     */
    internal var snippetData: ZRatingSnippetType1Data? = null

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can find them. titleView and subtitleView are non-null fields,
        // so the layout must contain the title and subtitle ids.
        inflater.inflate(R.layout.rating_snippet_type_1, this, true)

        titleView = findViewById(R.id.title)
        bottomButton = findViewById(R.id.bottom_button)
        ratingBar = findViewById(R.id.rating_view)
        subtitleView = findViewById(R.id.subtitle)
        overlayAnimation = findViewById(R.id.overlay_animation)
        topRightIcon = findViewById(R.id.top_right_icon)
        shineView = findViewById(R.id.shine)

        // Both listeners are registered once here. Their lambdas look up snippetData lazily, so a
        // tap before setData sends null click actions.
        topRightIcon?.let { iconView ->
            setClickListenerWithTracking({
                interaction?.onTopRightIconClicked(null, snippetData?.topRightIcon?.clickAction)
            }, iconView) { snippetData?.topRightIcon }
        }
        bottomButton?.let { button ->
            setClickListenerWithTracking({
                interaction?.onBottomButtonClicked(
                    null,
                    snippetData?.bottomButton?.text,
                    snippetData?.bottomButton?.clickAction
                )
            }, button) { snippetData?.bottomButton }
        }
    }

    // Starts the shine sweep; posted by callers once layout has measured the rating bar.
    fun setupShimmer() {
        RatingSnippetType1.setupShimmer(this)
    }

    /**
     * The 500 ms delay gives layout time to measure ratingBar before the sweep distance is
     * computed.
     */
    override fun onAttachToWindow() {
        shineView?.postDelayed(shimmerRunnable, 500)
    }

    /**
     * The order here is: hide the shine, drop the queued runnable so it cannot restart the sweep
     * after detach, then stop the infinite animator.
     */
    override fun onDetachFromWindow() {
        shineView?.visibility = View.GONE

        shineView?.removeCallbacks(shimmerRunnable)
        shimmerAnimator?.cancel()
        overlayAnimation?.apply {
            c()
            h()
        }
    }

    /**
     * Null data is ignored, so the previous binding and its views stay as they were.
     */
    override fun setData(data: ZRatingSnippetType1Data?) {
        data ?: return

        snippetData = data
        titleView.setTextData(snippetData?.zTitleData)
        subtitleView.setTextData(snippetData?.subtitleData)

        topRightIcon?.setIconData(snippetData?.topRightIcon)

        // Only ratingType "stars" shows the bar. Any other or missing type hides it and sets no
        // listener.
        if (snippetData?.ratingSnippet?.ratingType == "stars") {
            ratingBar?.visibility = View.VISIBLE
            val ratingData = snippetData?.ratingSnippet?.ratingData as? RatingData
            val colorResolver = ColorResolver(context).apply {
                // The unfilled colour type falls back to "yellow". A tint, when present, is
                // converted to Int and used as the resolver's alpha.
                colorType = ratingData?.starUnfilledColor?.type ?: "yellow"
                ratingData?.starUnfilledColor?.tint?.let {
                    onAlpha = it.toInt()
                }
            }

            ratingBar?.run {
                // Loose padding on both sides of the bar, base spacing between the stars.
                val sidePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                setPaddingRelative(sidePadding, paddingTop, sidePadding, paddingBottom)
                setData(
                    FeedbackRatingBarData(
                        rating = ratingData?.value?.toInt() ?: DEFAULT_FLAG,
                        spacing = R.dimen.sushi_spacing_base
                    ).apply {
                        selectedColor = this@RatingSnippetType1.context?.getColorFromData(ratingData?.starColor)
                        // The resolver's colour (unfilled type, "yellow" by default) stands in when
                        // the unfilled colour data does not resolve.
                        unselectedColor = this@RatingSnippetType1.context?.getColorFromData(ratingData?.starUnfilledColor)
                            ?: colorResolver.resolve()
                    }
                )
            }
            // A new listener is set on every bind so rating events carry the current ratingData.
            ratingBar?.setOnRatingChangeListener(RatingSelectionListener(ratingData, this))
        } else {
            ratingBar?.visibility = View.GONE
        }

        // setData schedules another shimmer as well; each run replaces the previous animator.
        shineView?.postDelayed(shimmerRunnable, 500)

        bottomButton?.setButtonData(snippetData?.bottomButton)
        bottomButton?.setTextFontWeight(
            ZTextView.getFontWeight(data.bottomButton?.font?.toTextType() ?: 32)
        )

        // A border is drawn only when both a background colour and a border colour are given.
        // Otherwise a plain rounded background is used. Both branches use the extra-spacing corner
        // radius and fall back to white for the background.
        if (snippetData?.snippetBgColor != null && snippetData?.borderColor != null) {
            val backgroundColor = context.resolveColorData(
                snippetData?.snippetBgColor,
            ) ?: resources.getColor(R.color.sushi_white)
            val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
            // If the border colour data does not resolve, white is used for the border as well.
            val borderColor = context?.getColorFromData(snippetData?.borderColor)
                ?: resources.getColor(R.color.sushi_white)
            val borderSize = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            setRoundedBackgroundWithBorder(
                this,
                backgroundColor,
                cornerRadius,
                borderColor,
                borderSize
            )
        } else {
            val backgroundColor = context.resolveColorData(
                snippetData?.snippetBgColor,
            ) ?: resources.getColor(R.color.sushi_white)
            val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
            setRoundedBackground(
                cornerRadius,
                backgroundColor,
                this
            )
        }

        // With no animationData the overlay is left untouched. When present, its url is loaded and
        // any given height or width (in dp) is converted to pixels, e.g. 120 dp becomes 360 px at
        // 3x density.
        snippetData?.overlayAnimation?.animationData?.let {
            overlayAnimation?.setAnimationFromUrl(it.url)
            overlayAnimation?.layoutParams?.apply {
                it.height?.let { height ->
                    this.height = dpToPx(height.toInt())
                }
                it.width?.let { width ->
                    this.width = dpToPx(width.toInt())
                }
            }
        }
    }
}
