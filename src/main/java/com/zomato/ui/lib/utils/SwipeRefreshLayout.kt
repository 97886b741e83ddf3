package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.application.zomato.district.R

/**
 * The kit's pull-to-refresh container: the AndroidX one with the app's spinner colour.
 */
open class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeColors(ContextCompat.getColor(context, R.color.sushi_red_500))
    }
}
