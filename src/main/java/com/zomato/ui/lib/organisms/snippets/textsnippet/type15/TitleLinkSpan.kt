/*
 * Makes the title's suffix text a tappable link inside a type 15 snippet. A tap records a tracking
 * event when the check allows it, then hands the suffix button's click action to the snippet's
 * interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type15

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

class TitleLinkSpan(@JvmField val snippet: ZTextSnippetType15) : ClickableSpan() {
    override fun onClick(widget: View) {
        // track
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                UIKitDataTrackerProviderImpl, snippet.currentData?.titleData?.suffixButton, null, 14)
        }
        // When interaction is null this call is skipped, and the action passed on may itself be
        // null.
        snippet.interaction?.onTextSnippetType15TitleButtonClicked(
            snippet.currentData?.titleData?.suffixButton?.clickAction)
    }

    /**
     * The base call applies the link colour and underline; clearing the underline afterwards keeps
     * only the colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
