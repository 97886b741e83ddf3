/*
 * Creates ZV4ImageTextSnippetType16 cells for a RecyclerView, giving each one the shared
 * interaction listener and passing spanCount to SnippetHeightViewRenderer. Payload binds let a
 * stepper change update the card without a full rebind. A StyledText payload carries the text
 * under the stepper in its text or spannedText fields and the new count in spanFlags.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type16

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.StyledText
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ZV4ImageTextViewRendererType16(
    private val interactionListener: V4ImageTextSnippetInteraction? = null,
    spanCount: Int = 1,
) :
    SnippetHeightViewRenderer<V4ImageTextSnippetDataType16>(V4ImageTextSnippetDataType16::class.java, spanCount) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV4ImageTextSnippetType16(ctx = parent.context, interaction = interactionListener)
        // The snippet view is passed in both holder positions because it is the item view and also
        // implements DataBindable for this data type.
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        data: V4ImageTextSnippetDataType16,
        holder: ViewRendererHolder<V4ImageTextSnippetDataType16>?,
        payloads: List<Any>,
    ) {
        // The base bind runs first, and payload updates are applied on top of it.
        super.bindWithPayloads(data, holder, payloads)

        // Only StyledText payloads are handled. When several arrive, each is applied in order, so
        // the last count and text win.
        for (payload in payloads) {
            if (payload is StyledText) {
                (holder?.itemView as? ZV4ImageTextSnippetType16)?.let {
                    val payloadNotNull = payload
                    val spanStart = payloadNotNull.text
                    val spanEnd = payloadNotNull.spannedText
                    // If spannedText is null or empty, the text is rebuilt from
                    // snippetData.rightSubtitle with the payload's plain text, using the same
                    // style and two-line limit as setData. Otherwise the spanned text is shown as
                    // it is and the view is made visible.
                    if (spanEnd == null || spanEnd.isEmpty()) {
                        StaticTextViewUtils.setTextData(
                            it.rightTitleStepperView,
                            ZTextData.create(
                                21,
                                it.snippetData?.rightSubtitle,
                                spanStart,
                                maxLines = 2
                            )
                        )
                    } else {
                        it.rightTitleStepperView.apply {
                            text = spanEnd
                            visibility = View.VISIBLE
                        }
                    }
                    // spanFlags is written to both the view and the stored stepperData. A later
                    // full setData then rebuilds the stepper with the same count; for example,
                    // spanFlags 3 shows 3 now and after a rebind.
                    it.stepperView.count = payloadNotNull.spanFlags
                    it.snippetData?.stepperData?.count = payloadNotNull.spanFlags
                }
            }
        }
    }
}
