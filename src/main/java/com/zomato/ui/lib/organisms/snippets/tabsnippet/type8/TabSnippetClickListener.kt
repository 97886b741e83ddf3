/*
 * Click listener whose clickKind picks one of two hosts. It casts clickHost and clickPayload to
 * the types that kind expects, then forwards the click to that host's interaction or click
 * listener.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.data.OverlayContainerData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder

class TabSnippetClickListener(private val clickHost : DataBindable<*>, private val clickPayload : Any?, private val clickKind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Kind 0: end container of a ZTabSnippetType8; otherwise the text parent of a ZTextViewItemViewHolder
        when(clickKind) {
            0 -> {
                val recyclerView: ZTabSnippetType8 = clickHost as ZTabSnippetType8
                // The CONTEXT_CLICK haptic constant exists only from API 23, so older devices get
                // no feedback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    recyclerView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                }
                // A null payload, or a currentData that is not TabSnippetType8Data, passes null
                // rather than failing.
                recyclerView.interaction?.onEndContainerClicked(
                    (clickPayload as OverlayContainerData?)?.clickAction,
                    recyclerView.currentData as? TabSnippetType8Data
                )
            }
            else -> {
                val row: ZTextViewItemViewHolder = clickHost as ZTextViewItemViewHolder
                // For this kind the payload must be a non-null LinearLayout; a null payload throws
                // at the non-null assertion.
                row.clickListener?.onTextParentClicked(
                        (clickPayload as LinearLayout?)!!, row.rendererData
                )
            }
        }
    }
}
