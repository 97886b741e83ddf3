package com.zomato.ui.lib.snippets.customtextswitcher

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Custom view switcher factory to support custom view inside view switcher
 */
class CounterViewFactory(private val context: Context) : ViewSwitcher.ViewFactory {
    /**
     * Create a view.
     * @returns A view.
     */
    override fun makeView(): View {
        // Each switcher calls this twice, once for the current and once for the next view, and all
        // of them share this font and wrap-content size.
        val myView = ZTextView(context)
        myView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
        myView.typeface = ResourcesCompat.getFont(context, R.font.okra_semibold)
        return myView
    }
}
