/*
 * Builds a dining map marker view by inflating the dining_marker layout into this
 * ConstraintLayout, then exposing its icon, rating text and bubble children as public fields for
 * callers to fill in.
 */
package com.zomato.dining.maps.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZBubbleView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

class DiningMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    val iconView: ZIconFontTextView
    @JvmField
    val ratingView: ZTextView
    @JvmField
    val bubbleView: ZBubbleView

    init {
        // Inflation must come before the lookups below, because each findViewById searches the
        // children this call attaches to this view.
        View.inflate(context, R.layout.dining_marker, this)
        iconView = findViewById(R.id.icon)
        val layout = findViewById<LinearLayout>(R.id.layout)
        ratingView = findViewById(R.id.rating)
        bubbleView = findViewById(R.id.custom_bubble)
    }
}
