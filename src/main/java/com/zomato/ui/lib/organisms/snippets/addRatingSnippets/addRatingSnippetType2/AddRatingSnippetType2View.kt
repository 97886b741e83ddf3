/*
 * Shows a rating card with a top image, two subtitles, a star bar, a max-rating animation and a
 * bottom button. setData stores the item in currentData and fills the views, and the star listener
 * set up in init reads currentData at each change, so it uses the latest bound item. A change is
 * tracked, swaps subtitle2 to the post-rated title, toggles the animation and is reported to the
 * interaction. The first secondary action then either configures the bottom button or is passed
 * back to the interaction.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.setAspectRatio
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1.StarRating
import com.zomato.ui.lib.utils.ListAnimationHelper
import com.zomato.ui.lib.utils.setHeight

class AddRatingSnippetType2View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: AddRatingSnippetType2Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<AddRatingSnippetType2Data> {
    /**
     * Last item given to setData; read by the rating listener, and null until the first bind.
     */
    var currentData: AddRatingSnippetType2Data? = null
    /**
     * Map key under which the chosen rating is sent with the rating-change tracking event.
     */
    val JUMBO_KEY_RATING = "rating"
    private val topImage: ZRoundedImageView
    private val subtitle1: StaticTextView
    private val subtitle2: StaticTextView
    private val ratingBar: FeedbackRatingBar
    private val bottomButton: ZButton
    private val maxRatingLottie: ZLottieAnimationView

    companion object {
        /**
         * Only the first entry of ratingChangeSecondaryClickAction is used.
         */
        const val DEFAULT_INDEX = 0
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Padding comes from dimension resources: sushi_spacing_base on the sides, size_60 above
        // and below.
        val horizontalPadding = R.dimen.sushi_spacing_base
        val verticalPadding = R.dimen.size_60
        setPaddingDimens(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        // Inflation must run before the findViewById calls; attaching to this adds the layout's
        // views as children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.add_rating_snippet_type_2, this, true)
        topImage = findViewById(R.id.top_image)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        ratingBar = findViewById(R.id.rating_bar)
        bottomButton = findViewById(R.id.bottom_button)
        val ratingContainer: FrameLayout = findViewById(R.id.rating_container)
        maxRatingLottie = findViewById(R.id.max_rating_lottie)
        // A null listener still makes the container clickable, so taps between stars are consumed
        // here instead of reaching the parent.
        ratingContainer.setOnClickListener(null)
        ratingBar.setOnRatingChangeListener(object : FeedbackRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(rating: Int) {
                // Each change is tracked with the current star rating data plus the new rating, so
                // rating 4 sends rating mapped to 4.
                atomicProvider?.uiKitDataTracker?.trackViewWithDefaults(
                    currentData?.starRating, mapOf(Pair(JUMBO_KEY_RATING, rating))
                )
                ratingBar.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
                // Stars are indexed from zero, so rating 3 scales child 2, the third star.
                ListAnimationHelper(null).animatePressScale(ratingBar.getChildAtOrNull(rating - 1))
                // Captured before the interaction call, which may replace currentData.
                val starRatingData = currentData?.starRating
                // Replaces the pre-rated title set in setData with the post-rated one; a later
                // setData restores the pre-rated title.
                subtitle2.setTextData(
                    ZTextData.Companion.build(
                        24,
                        currentData?.postRatedTitle,
                        textColorRes = R.color.sushi_grey_700
                    )
                )
                maxRatingLottie.run {
                    // Only a rating of 5 shows the max-rating animation; lower ratings hide it.
                    if (rating == 5) {
                        isVisible = true
                        g()
                    } else {
                        isVisible = false
                        c()
                    }
                }

                // The first callback carries the primary rating action together with the rating.
                interaction?.onAddRattingSnippetType2RatingChanged(
                    starRatingData?.ratingChangeClickAction, rating
                )
                // The star rating is read again as the callback above may have changed the data
                val updatedStarRating: StarRating? = currentData?.starRating
                (updatedStarRating?.ratingChangeSecondaryClickAction?.getOrNull(DEFAULT_INDEX)?.actionData as? AddBottomViewActionData)?.let {
                    // When the first secondary action holds AddBottomViewActionData, the button
                    // takes its data and a BOTTOM_BUTTON_CLICKED listener with this view as
                    // second, matching the casts in AddRatingClickListener.
                    bottomButton.setButtonData(it.buttonData)
                    bottomButton.setOnClickListener(
                        AddRatingClickListener(
                            AddRatingClickListener.Companion.BOTTOM_BUTTON_CLICKED,
                            it, this@AddRatingSnippetType2View
                        )
                    )
                }
                    ?: run {
                        // Otherwise the interaction is called a second time with that first action
                        // and a null rating; with a missing or empty list the action is null too.
                        interaction?.onAddRattingSnippetType2RatingChanged(
                            updatedStarRating?.ratingChangeSecondaryClickAction?.getOrNull(DEFAULT_INDEX),
                            null
                        )
                    }
            }

        })
    }

    override fun setData(data: AddRatingSnippetType2Data?) {
        // Null data is ignored, leaving the previous item and views in place.
        data ?: return
        this.currentData = data
        topImage.loadImageData(data.topImage, null)
        // A given height is treated as dp and converted to pixels with dpToPx.
        this.currentData?.topImage?.height?.let {
            topImage.setHeight(
                dpToPx(it)
            )
        } ?: run {
            // Without a height, setAspectRatio sizes the image from the image data, passing 1.0f
            // and size_160.
            topImage.setAspectRatio(
                this.currentData?.topImage,
                1.0f,
                R.dimen.size_160
            )
        }
        // Both subtitles use text type 24 and grey 700; only subtitle1 is centred.
        subtitle1.setTextData(
            ZTextData.Companion.build(
                24,
                this.currentData?.subtitle1,
                textColorRes = R.color.sushi_grey_700,
                textGravity = "center"
            )
        )
        subtitle2.setTextData(
            ZTextData.Companion.build(
                24,
                this.currentData?.preRatedTitle,
                textColorRes = R.color.sushi_grey_700
            )
        )
        // The bar shows only for items that have a star rating.
        ratingBar.isVisible = data.starRating != null
        data.starRating?.maxRatingLottie?.url?.let {
            maxRatingLottie.setAnimationFromUrl(it)
            // Repeat count falls back to 1 when the item gives none.
            maxRatingLottie.setRepeatCount(
                data.starRating?.maxRatingLottie?.repeatCount ?: 1
            )
        }
        // The button is hidden for data without a secondary action and shown again for data
        // with one, so a recycled view follows the current data.
        if (data.starRating?.ratingChangeSecondaryClickAction == null) {
            bottomButton.visibility = View.GONE
        } else {
            bottomButton.visibility = View.VISIBLE
        }
    }
}
