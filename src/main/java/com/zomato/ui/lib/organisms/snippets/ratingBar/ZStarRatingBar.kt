package com.zomato.ui.lib.organisms.snippets.ratingBar

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of five tappable stars: tapping the n-th star sets the rating to n and tells the listener.
 * Filled stars are tinted with [filledColor], the others with [unfilledColor].
 */
class ZStarRatingBar @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr) {

    /** Told of a rating picked by a tap; returning true consumes it, so the stars keep the old rating. */
    fun interface OnRatingChangeListener {
        fun onRatingChanged(rating: Int): Boolean
    }

    var onRatingChangeListener: ((Int) -> Boolean)? = null

    private val starViews = ArrayList<ImageView>(MAX_RATING)

    // Kotlin callers use the properties, others call setRating/setFilledColor: the setters get other
    // JVM names so that both forms exist.
    @set:JvmName("assignRating")
    var rating: Int = 0
        set(value) {
            field = value.coerceIn(0, MAX_RATING)
            refreshStars()
        }

    @set:JvmName("assignFilledColor")
    var filledColor: Int = DEFAULT_FILLED_COLOR
        set(value) {
            field = value
            refreshStars()
        }

    var unfilledColor: Int = DEFAULT_UNFILLED_COLOR
        set(value) {
            field = value
            refreshStars()
        }

    init {
        orientation = HORIZONTAL
        for (i in 1..MAX_RATING) {
            val star = ImageView(ctx)
            star.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            // Taps go through the bar so that isClickable on the bar turns them all off.
            star.setOnClickListener { if (isClickable && isEnabled) onStarTapped(i) }
            starViews.add(star)
            addView(star)
        }
        refreshStars()
    }

    fun setRating(value: Int) {
        rating = value
    }

    fun setFilledColor(color: Int) {
        filledColor = color
    }

    /** Java callers (data bindings) pass a listener object, or null to stop listening. */
    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        onRatingChangeListener = listener?.let { l -> { r: Int -> l.onRatingChanged(r) } }
    }

    private fun onStarTapped(newRating: Int) {
        val consumed = onRatingChangeListener?.invoke(newRating) ?: false
        if (!consumed) rating = newRating
    }

    private fun refreshStars() {
        starViews.forEachIndexed { index, star ->
            val filled = index < rating
            star.setImageResource(if (filled) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
            star.setColorFilter(if (filled) filledColor else unfilledColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    companion object {
        const val MAX_RATING = 5
        private const val DEFAULT_FILLED_COLOR = 0xFF000000.toInt()
        private const val DEFAULT_UNFILLED_COLOR = 0xFFD0D0D0.toInt()
    }
}
