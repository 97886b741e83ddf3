package com.application.zomato.eduikit.utils

import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.init.atomicProvider

/**
 * Handles a start-icon click: the action is passed, with the text view's context, to v.a if
 * non-null, and then the icon is reported to the UI tracking listener.
 */
class StartIconClickSpan(
    val textView: StaticTextView,
    val iconData: ZIconData
) : AtomicViewBinder.ActionListener {
    override fun onAction(data: ActionItemData?) {
        v.a?.handleActionClick(textView.context, data)
        // Tracking happens whether or not v.a exists.
        atomicProvider?.uiTrackingListener?.trackClick(iconData)
    }
}
