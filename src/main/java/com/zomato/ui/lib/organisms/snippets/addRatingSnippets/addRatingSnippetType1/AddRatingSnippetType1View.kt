/*
 * Binds AddRatingSnippetType1Data to a star rating bar, a subtitle TextSwitcher, a static second
 * subtitle and a max-rating lottie, laid out vertically and centred. setData must run first: it
 * keeps the data in ratingData and shows the header state for the preselected rating. Each later
 * pick on the bar reaches onRatingChanged through RatingChangeListener, which writes the rating
 * back into that same data, refreshes the header texts, shows or hides the lottie and reports the
 * pick to interaction.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextSwitcher
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class AddRatingSnippetType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: AddRatingInteraction? = null
) : LinearLayout(ctx, attrs, defStyle), DataBindable<AddRatingSnippetType1Data> {
    companion object {
        /**
         * Rating given to the bar when the data carries no preselected rating.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Stays null until setData, so a rating picked before binding updates nothing in the data and
     * reports a null action.
     */
    private var ratingData: AddRatingSnippetType1Data? = null

    private val ratingKey = "rating"
    /**
     * The lottie plays only when the picked rating equals this value.
     */
    private val maxRating = 5

    private val ratingBar: FeedbackRatingBar
    private val maxRatingLottie: ZLottieAnimationView
    private val subtitle1Switcher: TextSwitcher
    private val subtitle2View: StaticTextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.add_rating_snippet_type_1, this, true)
        ratingBar = findViewById(R.id.rating_bar)
        maxRatingLottie = findViewById(R.id.max_rating_lottie)
        subtitle1Switcher = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)

        // A ViewSwitcher holds at most two children, and setFactory adds two, so any children from
        // the layout are cleared first.
        subtitle1Switcher.removeAllViews()
        subtitle1Switcher.setFactory(RatingSwitcherFactory(this))
        subtitle1Switcher.inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
        subtitle1Switcher.outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top)

        ratingBar.setOnRatingChangeListener(RatingChangeListener(this))
    }

    // Shows the header subtitles for a 1-based rating, if a header state exists for it.
    fun updateHeaderState(headerStateData: List<HeaderStateData>?, preSelectedRating: Int) {
        // Ratings are 1-based: rating 3 reads header state index 2, while rating 0 or one past the
        // list size leaves the current texts unchanged.
        val itemIndex = preSelectedRating - 1
        if (itemIndex >= 0 && itemIndex < (headerStateData?.size ?: 0)) {
            subtitle1Switcher.setText(headerStateData?.getOrNull(itemIndex)?.subtitle1?.text ?: "")
            StaticTextViewUtils.setStaticTextData(
                subtitle2View,
                ZTextData.Companion.build(
                    24,
                    headerStateData?.getOrNull(itemIndex)?.subtitle2,
                    textColorRes = R.color.sushi_grey_700
                )
            )
        }
    }

    override fun setData(data: AddRatingSnippetType1Data?) {
        if (data == null) return
        // With no preselected rating, the header falls back to the first state (1) while the bar
        // shows DEFAULT_VALUE (0 stars).
        val rating = data.starRating?.preSelectedRating ?: 1

        ratingData = data
        updateHeaderState(ratingData?.headerStateData, rating)
        ratingBar.updateRating(ratingData?.starRating?.preSelectedRating ?: DEFAULT_VALUE)

        (subtitle1Switcher.currentView as? ZTextView).setTextData(
            ZTextData.Companion.build(
                24,
                ratingData?.headerStateData?.getOrNull(rating - 1)?.subtitle1,
                textColorRes = R.color.sushi_grey_700
            )
        )

        (subtitle1Switcher.nextView as? ZTextView).setTextData(
            ZTextData.Companion.build(
                24,
                ratingData?.headerStateData?.getOrNull(rating - 1)?.subtitle1,
                textColorRes = R.color.sushi_grey_700
            )
        )

        // Both switcher views hold the same text, so the hidden one is kept gone to stop it
        // showing over the current one.
        subtitle1Switcher.nextView.visibility = View.GONE

        // The lottie is only loaded here, with a repeat count of 1 if none is given; it stays as
        // it is until onRatingChanged reaches maxRating.
        data.starRating?.maxRatingLottie?.url?.let {
            maxRatingLottie.setAnimationFromUrl(it)
            maxRatingLottie.setRepeatCount(data.starRating?.maxRatingLottie?.repeatCount ?: 1)
        }
    }

    /**
     * A rating picked on the star bar: kept in the bound data (a rebind restores it), tracked,
     * shown through the header state for that rating, the max-rating lottie played only at the
     * top rating, then reported with the bar's rating-change action.
     */
    fun onRatingChanged(rating: Int) {
        val starRating = ratingData?.starRating
        // Writing into the held StarRating means a later setData with this same object restores
        // the picked rating.
        starRating?.preSelectedRating = rating
        atomicProvider?.uiKitDataTracker?.trackViewWithDefaults(starRating, mapOf(Pair(ratingKey, rating)))
        ratingBar.performHapticFeedback(
            android.view.HapticFeedbackConstants.VIRTUAL_KEY,
            android.view.HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        updateHeaderState(ratingData?.headerStateData, rating)
        // A rating of 5 with a lottie URL shows and plays it, while any other rating, or a missing
        // URL, cancels and hides it.
        if (rating == maxRating && starRating?.maxRatingLottie?.url != null) {
            maxRatingLottie.visibility = View.VISIBLE
            maxRatingLottie.playAnimation()
        } else {
            maxRatingLottie.cancelAnimation()
            maxRatingLottie.visibility = View.GONE
        }
        // With no interaction set, the pick is shown but reported nowhere.
        interaction?.onAddRatingSnippetType1RatingChanged(starRating?.ratingChangeClickAction, rating)
    }
}
