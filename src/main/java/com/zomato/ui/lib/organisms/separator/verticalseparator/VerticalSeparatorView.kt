/*
 * Draws a thin vertical bar sized and colored from a VerticalSeparatorItemData. The constructor
 * gives it default layout params from dimension resources. setData then replaces the height and
 * width with dp values from the data where present, and sets the background. Without a gradient in
 * the data, the background is a grey gradient that fades at both ends.
 */
package com.zomato.ui.lib.organisms.separator.verticalseparator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class VerticalSeparatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle), DataBindable<VerticalSeparatorItemData> {

    init {
        // The default size is sushi_spacing_pico wide by size_30 tall; setData edits these params
        // in place, so they must exist before it runs.
        layoutParams = ViewGroup.LayoutParams(ViewUtils2.dimenToPx(R.dimen.sushi_spacing_pico, context), ViewUtils2.dimenToPx(R.dimen.size_30, context))
    }

    private fun setupBackground(data: VerticalSeparatorItemData?) {
        // The fallback uses four grey 800 stops at alpha 0.2, 0.8, 0.8 and 0.2, drawn top to
        // bottom, so the bar is faint at each end and solid in the middle.
        val bgGradient: GradientColorData = data?.bgGradient ?: GradientColorData(colors = listOf(ColorData("grey", "800", alpha = 0.2),
                ColorData("grey", "800", alpha = 0.8),
                ColorData("grey", "800", alpha = 0.8),
                ColorData("grey", "800", alpha = 0.2)))
        background = bgGradient.getLinearGradientColorDrawable(context, orientation = GradientDrawable.Orientation.TOP_BOTTOM)
    }

    override fun setData(data: VerticalSeparatorItemData?) {
        // Null data leaves the current size and background unchanged.
        if (data == null)
            return
        // Assigning the mutated params back through the setter makes the view request a new
        // layout.
        layoutParams = layoutParams.apply {
            // A height of 40 becomes dpToPx(40); a null height falls back to the same resource
            // used in init.
            height = data.height?.let { ViewUtils2.dpToPx(it) } ?: ViewUtils2.dimenToPx(R.dimen.size_30, context)
            width = data.width?.let { ViewUtils2.dpToPx(it) } ?: ViewUtils2.dimenToPx(R.dimen.sushi_spacing_pico, context)
        }
        setupBackground(data)
    }
}
