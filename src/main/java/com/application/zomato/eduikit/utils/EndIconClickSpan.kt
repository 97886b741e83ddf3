/*
 * Handles an end-icon click by forwarding the action, with the text view's context, to v.a when it
 * is non-null, then reporting the icon to the UI tracking listener.
 */
package com.application.zomato.eduikit.utils

import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.init.atomicProvider

class EndIconClickSpan(
    val textView: StaticTextView,
    val iconData: ZIconData
) : AtomicViewBinder.ActionListener {
    override fun onAction(data: ActionItemData?) {
        v.a?.handleActionClick(textView.context, data)
        // This runs even when v.a is null.
        atomicProvider?.uiTrackingListener?.trackClick(iconData)
    }
}
