/*
 * Draws a row of five tappable stars whose look is driven entirely by one FeedbackRatingBarData
 * held in `data`. The init block creates the stars, gives each a RatingClickListener with its
 * index, then applies default data. setData is the one place that paints drawables, tints and
 * sizes. updateRating swaps in a new rating while keeping the other settings. The `rating` setter
 * and setRating also tell the registered listener.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2

class FeedbackRatingBar @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(ctx, set, defStyleAttr, defStyleRes) {

    private val starOutlineDrawable: Drawable =
        resources.getDrawable(R.drawable.feedback_rating_star_outline)

    private val starDrawable: Drawable = resources.getDrawable(R.drawable.feedback_rating_star)

    private val starViews: ArrayList<ImageView> = ArrayList()

    internal var data: FeedbackRatingBarData = FeedbackRatingBarData()

    /**
     * Exactly five stars are made, so indices run 0 to 4 and a rating above 5 fills them all.
     */
    init {
        (1..5).forEach {

            ImageView(ctx).apply {
                starViews.add(this)
                addView(this)
            }

        }
        starViews.forEachIndexed { i, view ->
            view.setOnClickListener(RatingClickListener(this, i))
        }

        // With default data the rating is 0, so every star starts as an outline tinted with
        // zeroStarsSelectedColor.
        data = FeedbackRatingBarData()
        setData(data)
    }

    /**
     * getChildAt already returns null for an out-of-range index; runCatching also turns any thrown
     * error into null.
     */
    fun getChildAtOrNull(index: Int): View? =
        kotlin.runCatching {
            this.getChildAt(index)
        }.getOrNull()

    fun updateRating(rating: Int) {
        // selectedColor and unselectedColor live in the class body, not the constructor. Neither
        // the constructor nor copy() carries them, so they are copied by hand.
        val oldData = data
        val newData =
            FeedbackRatingBarData(rating, oldData.starSize, oldData.spacing, oldData.zeroStarsSelectedColor)
        newData.selectedColor = oldData.selectedColor
        newData.unselectedColor = oldData.unselectedColor
        setData(newData)
    }

    @set:JvmName("assignRating")
    var rating: Int
        get() = data.rating
        set(value) {
            updateRating(value)
            // Only this setter and setRating notify the listener; calling updateRating or setData
            // directly changes the stars silently.
            onRatingChangeListener?.onRatingChanged(data.rating)
        }

    fun setData(data: FeedbackRatingBarData) {

        this.data = data

        starViews.forEachIndexed { index, imageView ->

            // set drawable depending on rating
            imageView.setImageDrawable(if (index < data.rating) starDrawable else starOutlineDrawable)

            (data.rating).let { dataRating ->
                // set filter according to the rating
                val selectedColor = data.selectedColor
                val unselectedColor = data.unselectedColor
                // A rating of 0 tints every star with zeroStarsSelectedColor, ignoring the other
                // colours. Otherwise a filled star with selectedColor null falls through to
                // unselectedColor. For example, rating 3 with only unselectedColor set tints all
                // five stars the same.
                when {
                    // zeroStarsSelectedColor is a colour resource id resolved here, while
                    // selectedColor and unselectedColor are applied as raw colour ints.
                    dataRating == DEFAULT_RATING -> imageView.setColorFilter(
                        resources.getColor(data.zeroStarsSelectedColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    index < dataRating && selectedColor != null -> imageView.setColorFilter(
                        selectedColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                    unselectedColor != null -> imageView.setColorFilter(
                        unselectedColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                    else -> imageView.clearColorFilter()
                }
            }

            // set layout params as per starSize
            val starSize = ViewUtils2.getDimensionPixelSize(data.starSize, context)
            val spacing = ViewUtils2.getDimensionPixelSize(data.spacing, context)

            val isFirstStar = imageView == starViews.first()
            val isLastStar = imageView == starViews.last()

            // Half the spacing goes on each inner side of a star. With starSize 24px and spacing
            // 8px, the end stars are 28 wide and the middle ones 32. That gives 8px gaps, no outer
            // margin, and 152px in all.
            val itemWidthPx =
                if (isFirstStar || isLastStar) starSize + spacing / 2 else starSize + spacing
            imageView.layoutParams = LayoutParams(itemWidthPx, starSize)
            imageView.setPadding(if (!isFirstStar) spacing / 2 else 0, 0, if (!isLastStar) spacing / 2 else 0, 0)

        }
    }

    interface OnRatingChangeListener {
        fun onRatingChanged(rating: Int)
    }

    // The setters are also plain functions, as the Java-shaped callers call them; the property
    // setters take other JVM names so the two don't clash.
    @set:JvmName("assignOnRatingChangeListener")
    var onRatingChangeListener: OnRatingChangeListener? = null

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        onRatingChangeListener = listener
    }

    fun setRating(rating: Int) {
        this.rating = rating
    }

    companion object {
        const val DEFAULT_RATING = 0
    }

}
