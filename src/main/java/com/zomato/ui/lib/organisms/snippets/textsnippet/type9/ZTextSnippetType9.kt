/*
 * A rounded white card shows a title, two subtitles and an optional star rating bar, and passes
 * star changes to an Interaction. The init block inflates the layout, looks up the four child
 * views, and then applies the press animator, padding, rounded background and elevation. setData
 * keeps the model in the data field and binds the texts. The rating bar is shown only when the
 * rating snippet holds a RatingData. Its listener writes the chosen star count back into the click
 * action and then calls the interaction. A null model leaves the view as it was.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type9

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar

class ZTextSnippetType9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr),
    DataBindable<ZTextSnippetType9Data> {

    /**
     * The rating listener reads this field when it fires, not a captured copy, so it always acts
     * on the model that was bound last. Only non-null input to setData assigns it.
     */
    @JvmField
    var data: ZTextSnippetType9Data? = null

    /**
     * Whole-pixel offset used as the horizontal padding and also as the corner radius of the
     * background.
     */
    private val spacingBase by lazy {
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    }

    private val spacingVertical by lazy {
        resources.getDimensionPixelOffset(R.dimen.dimen_18)
    }

    /**
     * This uses getDimension rather than getDimensionPixelOffset because elevation takes a float
     * value in pixels.
     */
    private val spacingPico by lazy {
        resources.getDimension(R.dimen.sushi_spacing_pico)
    }

    private val ratingBar: ZStarRatingBar
    private val subtitle1View: ZTextView
    private val subtitle2View: ZTextView
    private val titleView: ZTextView

    init {
        inflate(context, R.layout.layout_text_snippet_type_9, this)
        ratingBar = findViewById(R.id.ratingBar)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        titleView = findViewById(R.id.title)

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.anim_elevation_scale)

        setPadding(spacingBase, spacingVertical, spacingBase, spacingVertical)

        val color = resources.getColor(R.color.sushi_white)
        ViewUtils2.setRoundedBackground(spacingBase, color, this)
        elevation = spacingPico
    }

    override fun setData(data: ZTextSnippetType9Data?) {
        data?.let {
            this.data = it
            ViewUtils2.setTextData(titleView, it.titleData)
            ViewUtils2.setTextData(subtitle1View, it.subtitle1Data)
            ViewUtils2.setTextData(subtitle2View, it.subtitle2Data)

            (this.data?.rating?.ratingData as? RatingData)?.let { rating ->
                ratingBar?.visibility = View.VISIBLE
                // A missing rating value shows 0 filled stars; any other value goes through toInt
                // before it reaches the bar.
                ratingBar?.rating = rating.value?.toInt() ?: 0
                // If getColor3 gives null for the star color, for example because it is absent,
                // the filled stars fall back to sushi_black.
                ratingBar?.filledColor = ViewUtils2.getColor3(context, rating.starColor) ?: resources.getColor(R.color.sushi_black)

                // Keeps the review action's rating in sync with the bar and reports the change
                ratingBar?.onRatingChangeListener = { rating: Int ->
                    (this@ZTextSnippetType9.data?.clickAction?.actionData as? PostOrderReviewActionData)?.rating = rating
                    interaction?.onTextSnippetType9RatingChanged(this@ZTextSnippetType9.data, rating)
                    false
                }
            } ?: ratingBar?.apply {
                // This branch runs when the rating is missing or is not a RatingData. Hiding the
                // bar here stops a view that is bound again from keeping the stars of an earlier
                // model.
                visibility = View.GONE
            }
        }
    }

    /**
     * Receives the bound model and the new star count after the click action's rating has been
     * updated. If no interaction is set, the change is only written into the model.
     */
    interface Interaction {
        fun onTextSnippetType9RatingChanged(data: ZTextSnippetType9Data?, rating: Int)
    }
}
