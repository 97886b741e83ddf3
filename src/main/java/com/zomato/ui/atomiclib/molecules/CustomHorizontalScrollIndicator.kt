package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet

/**
 * The scroll indicator of overlay rails; it draws like [HorizontalScrollIndicator].
 */
open class CustomHorizontalScrollIndicator @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollIndicator(ctx, attrs, defStyleAttr)
