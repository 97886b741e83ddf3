package com.zomato.ui.atomiclib.utils.rv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * A frame that inflates its [layoutId] only when [inflate] is called (the renderer does it once
 * the layout params are set), then hands the inflated view to [onViewInflated] to look up its
 * children.
 */
abstract class BaseLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract val layoutId: Int

    fun inflate(onInflate: () -> Unit = {}) {
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        addView(view)
        onViewInflated(view)
        onInflate()
    }

    protected open fun onViewInflated(view: View) {}
}
