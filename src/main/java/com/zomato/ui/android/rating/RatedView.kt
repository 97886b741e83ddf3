package com.zomato.ui.android.rating

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/** Shows a rating with one decimal (4.25 reads "4.3"); 0 means not rated and shows nothing. */
open class RatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setRating(rating: Float) {
        text = if (rating > 0f) String.format(Locale.US, "%.1f", rating) else ""
    }
}
