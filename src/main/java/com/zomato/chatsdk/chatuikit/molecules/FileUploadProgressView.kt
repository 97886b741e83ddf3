/*
 * Shows the status of an upload as a vertical stack with an icon, a title, a subtitle and a 0–100
 * progress bar. The constructor builds the children once with fixed spacing, and setData only
 * fills them in. Text views with empty text collapse, and null data or hideProgress removes the
 * bar entirely. The bar value comes from progressPercent when it is positive, otherwise from
 * uploadedCount out of totalCount.
 */
package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.district.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zomato.chatsdk.chatuikit.molecules.data.FileUploadProgressViewData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The body of an upload dialog: an icon, a title, a subtitle and a bar of how far the upload is.
 * The bar shows progressPercent when given, else the share of files uploaded; the raise-ticket
 * dialog hides it while its request runs.
 */
class FileUploadProgressView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    private val iconView = ZIconFontTextView(ctx)
    private val titleView = TextView(ctx)
    private val subtitleView = TextView(ctx)
    private val progressView = LinearProgressIndicator(ctx)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // One spacing value is used above the title and above the bar.
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        iconView.gravity = Gravity.CENTER
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32f)
        addView(iconView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = spacing
        })
        subtitleView.gravity = Gravity.CENTER
        addView(subtitleView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Percent values map straight onto the bar because its range is 0–100.
        progressView.max = 100
        addView(progressView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = spacing
        })
    }

    fun setData(data: FileUploadProgressViewData?) {
        // The icon, title and subtitle are set before the null check, so null data clears them as
        // well.
        ViewUtils2.setIconData(iconView, data?.icon)
        setText(titleView, data?.title)
        setText(subtitleView, data?.subTitle)
        if (data == null || data.hideProgress) {
            progressView.visibility = View.GONE
            return
        }
        progressView.visibility = View.VISIBLE
        // A progressPercent of 0 counts as unset and falls back to the file counts. For example, 3
        // of 4 uploaded gives 3 * 100 / 4 = 75. With no counts either, the bar shows 0.
        val percent = when {
            data.progressPercent > 0 -> data.progressPercent
            data.totalCount > 0 -> data.uploadedCount * 100 / data.totalCount
            else -> 0
        }
        // Out-of-range values are clamped, so 130 shows as 100, and the change animates from the
        // current value.
        progressView.setProgressCompat(percent.coerceIn(0, 100), true)
        // Colours are changed only when given, so a missing colour leaves the bar's current one in
        // place.
        data.trackColor?.let { ViewUtils2.getColorFromData(context, it) }?.let { progressView.trackColor = it }
        data.indicatorColor?.let { ViewUtils2.getColorFromData(context, it) }?.let { progressView.setIndicatorColor(it) }
    }

    private fun setText(view: TextView, text: TextData?) {
        view.text = text?.text
        // An empty or null text collapses the view, so it takes no space.
        view.visibility = if (text?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
