package com.zomato.ui.android.separators

import android.content.Context
import android.util.AttributeSet

/** The older kit's separator: the atomic kit's rule under this kit's name, for its layouts. */
open class ZSeparator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.zomato.ui.atomiclib.atom.ZSeparator(context, attrs, defStyleAttr)
