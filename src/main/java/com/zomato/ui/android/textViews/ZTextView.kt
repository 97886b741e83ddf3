package com.zomato.ui.android.textViews

import android.content.Context
import android.util.AttributeSet

/** The older kit's text view: the atomic kit's ZTextView under this kit's name, for its layouts. */
open class ZTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.zomato.ui.atomiclib.atom.ZTextView(context, attrs, defStyleAttr)
