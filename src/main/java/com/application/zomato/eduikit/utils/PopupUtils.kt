package com.application.zomato.eduikit.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Drop-down popups of the form snippets (text field and filter drop-downs): the content shows
 * right under its anchor and closes on a tap outside.
 */
object PopupUtils {

    // width null: as wide as the anchor.
    fun showPopup(targetView: View, content: View, height: Int, topMargin: Int, width: Int?): PopupWindow {
        val popup = PopupWindow(content, width ?: targetView.width, height, true).apply {
            isOutsideTouchable = true
            // A background is what lets an outside tap dismiss the window.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        popup.showAsDropDown(targetView, 0, topMargin)
        return popup
    }
}

// The anchor's own form: view is the popup's content, offset the gap under the anchor.
fun View.showPopupWindow(view: View, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, offset: Int = 0): PopupWindow =
    PopupUtils.showPopup(this, view, height, offset, null)
