/*
 * An indeterminate circular progress indicator that uses the platform progress-bar style by
 * default.
 */
package com.zomato.ui.atomiclib.atom.progress.progressView

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The kit's indeterminate circular progress indicator.
 */
open class ZProgressView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle,
) : ProgressBar(ctx, attrs, defStyleAttr) {
    init {
        // ProgressBar has already applied attrs here, so this overrides any indeterminate value
        // from XML.
        isIndeterminate = true
    }
}
