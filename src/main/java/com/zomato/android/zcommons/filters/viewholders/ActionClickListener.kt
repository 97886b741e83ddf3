/*
 * Click handler in which actionType decides how the untyped data and target are cast and used. The
 * casts use as, so a data or target of the wrong type throws ClassCastException at click time.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleData
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageChatSnippet
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import kotlin.jvm.internal.Ref

class ActionClickListener(val actionType: Int, val data: Any?, val target: Any?) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            // Type 0: target must be a Ref.ObjectRef<ZCheckBox> whose element is set, and
            // performClick on it flips the checkbox. data only has to be non-null for the click to
            // happen.
            0 -> {
                (data as FilterObject.FilterItem?)?.apply {
                    (target as Ref.ObjectRef<ZCheckBox>).element.performClick()
                }
            }
            // Type 1: marks the snippet's current bubble data for download and rebinds its image,
            // then passes the target bubble data to onCancelRequested.
            1 -> {
                (data as ZiaImageChatSnippet).run {
                    (this@ActionClickListener.target as ZiaImageChatBubbleData).let {
                        this.currentData?.let {
                            it.shouldDownload = true
                            bindImage(it)
                        }
                        interaction?.onCancelRequested(it)
                    }
                }
            }
            else -> {
                // Any other actionType: tracks a view of rightButton only when v.a is non-null,
                // then forwards the data to the snippet's action listener.
                val filterImageSnippet = target as ZV2ImageTextSnippetType10
                (data as V2ImageTextSnippetDataType10).let {
                    if (v.a != null) {
                        UIKitDataTrackerProviderImpl.provider
                            .trackViewWithDefaults(it.rightButton)
                    }
                    filterImageSnippet.actionListener?.onImageTextType7V10ActionClick(it)
                }
            }
        }
    }
}
