package com.zomato.ui.lib.data.pulltorefresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The header a listing shows above its list while it is pulled down: a spinner that turns once the
 * pull has gone far enough to refresh on release (the data's pull-to-refresh flag).
 */
class PullToRefreshSnippetType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<PullToRefreshSnippetType1Data> {

    var currentData: PullToRefreshSnippetType1Data? = null
        private set

    private val spinner = ProgressBar(ctx).apply { isIndeterminate = true }

    init {
        addView(spinner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun setData(data: PullToRefreshSnippetType1Data?) {
        currentData = data
        // Until the pull is far enough the spinner is shown still, as a hint that pulling refreshes.
        val triggered = data?.isPullToRefreshTriggered() == true
        spinner.visibility = if (data == null) INVISIBLE else VISIBLE
        spinner.isIndeterminate = triggered
        if (!triggered) spinner.progress = 0
    }
}
