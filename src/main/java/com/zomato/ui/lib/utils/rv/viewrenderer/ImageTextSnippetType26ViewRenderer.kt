/*
 * Renders ImageTextSnippetDataType26 rows as ImageTextSnippetType26View snippets, each wired to
 * the shared interaction callback. A full bind goes through SnippetHeightViewRenderer. A bind with
 * payloads then patches only the stepper: it either resyncs the count from the snippet's stored
 * quantity or applies a new maximum.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.DataPayloadMarker
import com.zomato.ui.atomiclib.data.interfaces.MaxCountPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetType26View

class ImageTextSnippetType26ViewRenderer(
    val interaction: ImageTextSnippetType26View.ImageTextSnippetType26Interaction,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ImageTextSnippetDataType26>(
    ImageTextSnippetDataType26::class.java,
    spanCount
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ImageTextSnippetType26View(context, interaction = interaction)

        // The snippet serves as both the holder's view and its data binder.
        return ViewRendererHolder<ImageTextSnippetDataType26>(view, view)
    }

    override fun onBindViewHolder(item: ImageTextSnippetDataType26, holder: ViewRendererHolder<ImageTextSnippetDataType26>?, payloads: MutableList<Any>) {
        // The base bind runs before the payload loop, so the stepper patches below are applied
        // after it.
        super<SnippetHeightViewRenderer>.onBindViewHolder(item, holder, payloads)
        // Partial updates: refresh the stepper count or its maximum without a full rebind
        for (payload in payloads) {
            if (payload is DataPayloadMarker) {
                // Holders whose view is not an ImageTextSnippetType26View are skipped by the safe
                // cast.
                val itemView = holder?.itemView as? ImageTextSnippetType26View
                itemView?.apply {
                    // A missing quantity shows as 0 on the stepper, while the stepper data's count
                    // takes the raw quantity, which may be null.
                    stepper?.setCount(snippetData?.quantity ?: 0)
                    snippetData?.stepperData?.count = snippetData?.quantity
                }
            } else if (payload is MaxCountPayload) {
                val itemView = holder?.itemView as? ImageTextSnippetType26View
                itemView?.apply {
                    val maxCount = payload.maxCount
                    stepper?.setMaxCount(maxCount)
                }
            }
        }
    }
}
