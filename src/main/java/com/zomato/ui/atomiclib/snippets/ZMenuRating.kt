package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.util.Locale

/**
 * A dish's average rating: the value with one decimal and a star after it, the star in the
 * rating's own star color when it has one.
 */
open class ZMenuRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZTextView(context, attrs, defStyleAttr) {

    fun setRating(value: Double) {
        text = String.format(Locale.getDefault(), "%.1f", value)
        setTextDrawableEnd(context.getString(R.string.icon_font_new_star_rating))
    }

    fun setRating(data: RatingData?) {
        val value = data?.value
        if (value == null) {
            text = ""
            setTextDrawableEnd(null)
            return
        }
        setRating(value)
        ViewUtils2.getColorFromData(context, data.starColor)?.let { setCompoundDrawableColor(it) }
    }

    fun setRatingData(data: RatingData?) = setRating(data)
}
