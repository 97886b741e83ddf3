/*
 * Supplies each view a ViewSwitcher creates: a full-width, wrap-height, centered, single-line
 * ZTruncatedTextView in sushi_white, so every switched-in text is styled the same.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

class SnackbarTextViewFactory(val context: Context) : ViewSwitcher.ViewFactory {
    override fun makeView(): View {
        val textView = ZTruncatedTextView(context)
        textView.apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Gravity is set as a property and again through setGravity, and text alignment is
            // centered too.
            gravity = Gravity.CENTER
            setGravity(Gravity.CENTER)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            maxLines = 1
            // maxLines is also applied through ViewUtils2 with END truncation, so long text stays
            // on one line and is cut at its end.
            ViewUtils2.setMaxLinesAndEllipsize(
                this,
                1,
                TextUtils.TruncateAt.END
            )
            setTextViewType(22)
            setTextColor(context.resources.getColor(R.color.sushi_white))
        }
        return textView
    }
}
