/*
 * Shows a pair of recommend actions, positive and negative, which are later swapped for the rating
 * bar inherited from AeroBarView. bind fills the action buttons from AeroBarData unless the data
 * already carries a progress value. Each action's click goes through a tracked listener whose data
 * lambda reads currentData. When either action's Lottie animation ends, refreshRatingView starts
 * the progress animation, hides the buttons and fades the rating bar in. resumeProgressAnimation
 * jumps straight to that rating state without the fade.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import com.application.edition.login.ui.fragment.LoginFragmentActionClickListener
import com.application.edition.login.ui.fragment.MultiTypeClickListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieAnimationListener
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2

class RecommendationAerobarView @JvmOverloads
    constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = DEFAULT_VALUE
    ) :
    AeroBarView(ctx, attrs, defStyle) {

    var clickListener: AeroBarClickListener? = null
    // Looked up once during construction, after the AeroBarView constructor has run.
    val recommendButtonsContainer = findViewById<LinearLayout>(R.id.recommend_buttons_container)
    val topTitleView = findViewById<StaticTextView>(R.id.tv_top_title)
    val positiveActionContainer = findViewById<LinearLayout>(R.id.positive_action)
    val positiveActionImage = findViewById<LottieImageView>(R.id.positive_action_image)
    val positiveActionTitle = findViewById<StaticTextView>(R.id.positive_action_title)
    val negativeActionContainer = findViewById<LinearLayout>(R.id.negative_action)
    val negativeActionImage = findViewById<LottieImageView>(R.id.negative_action_image)
    val negativeActionTitle = findViewById<StaticTextView>(R.id.negative_action_title)


    init {
        // The data lambdas read currentData rather than capturing a value, so they follow whatever
        // data the view currently holds.
        ViewUtils2.setTrackedClickListenerWithData(LoginFragmentActionClickListener(this, 3),negativeActionContainer,) {
            currentData?.negativeActionData
        }
        ViewUtils2.setTrackedClickListenerWithData(MultiTypeClickListener(this, 2),positiveActionContainer,) {
            currentData?.positiveActionData
        }
    }

    // An existing progress value means the bar is already in the rating state, so the action
    // buttons are left unset and that state is kept.
    private fun setRecomendationAerobar(c: AeroBarData) {
        if (c.currentProgress != null) return
        containerTvAeroBar.visibility = View.VISIBLE
        ratingBarContainer.visibility = View.GONE
        recommendButtonsContainer.visibility = View.VISIBLE

        // Each side falls back to dimen_12 on whichever axis its image data omits.
        applyLottieImageSize(
            positiveActionImage,
            c.positiveActionData?.imageData,
            R.dimen.dimen_12,
            R.dimen.dimen_12
        )
        // With autoPlay off, binding does not start the animation; its end callback moves the bar
        // to the rating state with this same data.
        positiveActionImage.bindImageData(
            c.positiveActionData?.imageData,
            object : LottieAnimationListener(c.positiveActionData?.imageData?.animationData) {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    refreshRatingView(c)
                }
            },
            autoPlay = false)

        applyLottieImageSize(
            negativeActionImage,
            c.negativeActionData?.imageData,
            R.dimen.dimen_12,
            R.dimen.dimen_12
        )
        // Mirrors the positive image, so whichever action animation ends first triggers the switch
        // to the rating view.
        negativeActionImage.bindImageData(
            c.negativeActionData?.imageData,
            object : LottieAnimationListener(c.negativeActionData?.imageData?.animationData) {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    refreshRatingView(c)
                }
            },
            autoPlay = false)

        StaticTextViewUtils.setTextData(
            positiveActionTitle,
            ZTextData.build(21, c.positiveActionData?.titleData, textColorAttr = R.attr.color_text_default)
        )
        StaticTextViewUtils.setTextData(
            negativeActionTitle,
            ZTextData.build(21, c.negativeActionData?.titleData, textColorAttr = R.attr.color_text_default)
        )

        // Both buttons start in the unselected style; passing true gives the selection colours.
        applyCardStyle(negativeActionContainer, false)
        applyCardStyle(positiveActionContainer, false)
        StaticTextViewUtils.setTextData(topTitleView,
            ZTextData.build(21, c.topTitleData, textColorAttr = R.attr.color_text_secondary))
    }

    // The parent bind runs first, then the recommend buttons are built and the click listener is
    // stored from the same data.
    override fun bind(data: AeroBarData) {
        super.bind(data)
        this.setRecomendationAerobar(data)
        clickListener = data.aeroBarClickListener
    }

    // Unlike refreshRatingView, this shows the rating bar directly with no fade or scale, and
    // prefers ratingConfig.topTitle over topTitleData for the title.
    override fun resumeProgressAnimation(baseClickListener: AeroBarClickListener2, data: AeroBarData) {
        super.resumeProgressAnimation(baseClickListener, data)
        ratingBarContainer.visibility = View.VISIBLE
        recommendButtonsContainer.visibility = View.GONE
        StaticTextViewUtils.setTextData(topTitleView,
            ZTextData.build(21, data?.ratingConfig?.topTitle ?: data?.topTitleData,
                textColorAttr = R.attr.color_text_secondary))
    }

    /** Sizes an action image from its data's width/height (dp), else from the given dimens. */
    private fun applyLottieImageSize(view: LottieImageView, imageData: ImageData?, @DimenRes widthRes: Int, @DimenRes heightRes: Int) {
        // Each axis is resolved separately: width 24 dp with no height gives dpToPx(24) pixels
        // wide and the height dimen in pixels.
        val width = imageData?.width?.let { ViewUtils2.dpToPx(it) } ?: resources.getDimensionPixelSize(widthRes)
        val height = imageData?.height?.let { ViewUtils2.dpToPx(it) } ?: resources.getDimensionPixelSize(heightRes)
        ViewUtils2.setViewSize(view, width, height)
    }

    fun refreshRatingView(data: AeroBarData?) {
        // With null data there is no animation to start, so progress is set to 0 and both title
        // sources are null.
        data?.run { startProgressAnimation(this) } ?: progressBar.setProgress(DEFAULT_VALUE)
        ratingBarContainer.visibility = View.VISIBLE
        recommendButtonsContainer.visibility = View.GONE
        StaticTextViewUtils.setTextData(topTitleView,
            ZTextData.build(21, data?.ratingConfig?.topTitle ?: data?.topTitleData,
                textColorAttr = R.attr.color_text_secondary))
        // Fade and scale the rating bar in.
        val ratingBarView = ratingBar
        // The bar starts transparent at 70% scale and reaches full opacity and size over 300 ms.
        ratingBarView.alpha = 0f
        ratingBarView.scaleX = 0.7f
        ratingBarView.scaleY = 0.7f
        ratingBarView.visibility = View.VISIBLE
        ratingBarView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300L)
            .setInterpolator(AccelerateDecelerateInterpolator()).start()
    }

    // Every id looked up in the fields above is expected in this layout.
    override val layoutId: Int
        get() = R.layout.layout_recommendations_aerobar

    companion object {
        /**
         * Serves as both the default defStyle and the progress value used when refreshRatingView
         * receives null.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Selected uses the selection surface and border tokens; unselected uses white at 0.85
         * alpha with a grey 500 stroke at 0.6 alpha. Both pass the sushi_spacing_macro and
         * sushi_spacing_pico sizes.
         */
        fun applyCardStyle(container: View, isSelected: Boolean) {
            if (isSelected) {
                ViewUtils2.setRoundedStrokedBackgroundDefault(
                    container,
                    ViewUtils2.resolveColorToken(container.context, ColorToken.COLOR_SURFACE_SELECTION),
                    container.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    ViewUtils2.resolveColorToken(container.context, ColorToken.COLOR_BORDER_SELECTION),
                    container.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                )
            } else {
                // If resolveColor returns null, the background primary token is used instead.
                val solidColor = ViewUtils2.resolveColor(
                    container.context,
                    ColorData(alpha = 0.85, bucket = BucketData(ColorToken.COLOR_BASE_WHITE))
                ) ?: ViewUtils2.resolveColorToken(container.context, ColorToken.COLOR_BACKGROUND_PRIMARY)

                // If resolveColor returns null here, the intense border token is used instead.
                val strokeColor = ViewUtils2.resolveColor(
                    container.context,
                    ColorData(alpha = 0.6, bucket = BucketData(ColorToken.COLOR_BASE_GREY_500))
                ) ?: ViewUtils2.resolveColorToken(container.context, ColorToken.COLOR_BORDER_INTENSE)

                ViewUtils2.setRoundedStrokedBackgroundDefault(
                    container,
                    solidColor,
                    container.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    strokeColor,
                    container.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                )
            }
        }
    }

}
