/*
 * Makes each child view for a ViewSwitcher: a text view with text type 23, grey text, no font
 * padding and vertical centring, so every swapped view looks the same.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewSwitcher

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView

class ContextTextViewFactory(val context: Context) : ViewSwitcher.ViewFactory {

    override fun makeView(): View? {
        val textView = ZTextView(context)
        // Height fills the switcher while width wraps the text, so the centring puts text
        // mid-height.
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        textView.layoutParams = layoutParams
        textView.layoutParams
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.includeFontPadding = false
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextViewType(23)
        textView.setTextColor(context.resources.getColor(R.color.sushi_grey_900))
        return textView
    }

}
