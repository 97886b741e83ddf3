package com.zomato.ui.lib.snippets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type47.ProgressDataType2

/**
 * A title over a horizontal progress bar (type 47's bottom card). With no data the whole view is
 * hidden; the title is exposed so a caller can replace just the text.
 */
class LinearProgressBar @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr) {

    val titleTextView: ZTextView = ZTextView(ctx)
    private val progressBar: ProgressBar = ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal)

    init {
        orientation = VERTICAL
        addView(titleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val barParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        barParams.topMargin = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_mini, ctx)
        addView(progressBar, barParams)
    }

    fun setData(data: ProgressDataType2?) {
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        ViewUtils2.setTextData(titleTextView, ZTextData.create(24, data.title, textColor = R.color.sushi_grey_900))
        // The bar works in whole steps, so the fraction is scaled to 0..1000 for a smooth fill.
        val max = data.maxProgress?.takeIf { it > 0 } ?: 100.0
        val fraction = ((data.progress ?: 0.0) / max).coerceIn(0.0, 1.0)
        progressBar.max = STEPS
        progressBar.progress = (fraction * STEPS).toInt()
        ViewUtils2.resolveColor(context, data.progressColor)?.let {
            progressBar.progressTintList = ColorStateList.valueOf(it)
        }
        ViewUtils2.resolveColor(context, data.bgColor)?.let {
            progressBar.progressBackgroundTintList = ColorStateList.valueOf(it)
        }
    }

    private companion object {
        const val STEPS = 1000
    }
}
