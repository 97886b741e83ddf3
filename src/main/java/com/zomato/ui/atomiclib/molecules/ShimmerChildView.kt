/*
 * A plain View used as a shimmer placeholder block. On construction it reads a color and a corner
 * radius from the ShimmerChildView styleable attributes, assigns cornerRadius, and sets the
 * background to that color or to a default.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.zomato.sushilib.atoms.views.CornerRadiusView
import com.zomato.ui.atomiclib.AtomStyleable

class ShimmerChildView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes),
  CornerRadiusView {

  companion object {}

  init {
    val obtainStyledAttributes =
      context.theme?.obtainStyledAttributes(attrs, AtomStyleable.ShimmerChildView, 0, 0)
    // With no theme the color stays white and cornerRadius is left untouched. The check below then
    // turns white into the default color.
    val childViewColor = try {
      obtainStyledAttributes?.let {
        val color = it.getColor(0, Color.WHITE)
        cornerRadius = it.getDimension(1, 0f)
        color
      } ?: Color.WHITE
    } finally {
      obtainStyledAttributes?.recycle()
    }
    // White acts as "not set" and falls back to the default shimmer child color
    setBackgroundColor(
      if (childViewColor == Color.WHITE) resources.getColor(
        R.color.default_shimmer_child_view_color
      ) else childViewColor
    )
  }
}
