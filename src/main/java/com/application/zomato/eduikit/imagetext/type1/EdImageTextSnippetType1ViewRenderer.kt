/*
 * Builds and updates RecyclerView cells for EdImageTextSnippetDataType1 items, each shown by an
 * EdImageTextSnippetType1 view. createViewHolder sizes the view from the two layout-mode ints,
 * which are also passed to the base renderer. bindWithPayloads lets the base class bind first,
 * then applies partial updates for toggle-icon, toggle-button and hide-loader payloads directly on
 * the holder's view.
 */
package com.application.zomato.eduikit.imagetext.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.application.zomato.eduikit.utils.UpdateToggleIconPayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType1ViewRenderer(
    val interaction: EdImageTextSnippetType1.Interaction,
    private val primaryLayoutMode: Int = 1,
    private val secondaryLayoutMode: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType1>(EdImageTextSnippetDataType1::class.java, primaryLayoutMode, secondaryLayoutMode) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = EdImageTextSnippetType1(parent.context, interaction = interaction)
        snippet.minimumHeight = ViewUtils2.dimen(R.dimen.dimen_16, parent.context)
        // Primary mode 2 makes the width wrap content, and any other value fills the parent.
        // Secondary mode 1 fills the height, and anything else wraps. With the defaults 1 and 3,
        // the cell gets MATCH_PARENT width and WRAP_CONTENT height.
        if (primaryLayoutMode == 2) {
            snippet.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                if (secondaryLayoutMode == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            snippet.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (secondaryLayoutMode == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The cell starts empty: its layout is inflated here (as the other cells' renderers do), so the
        // adapter's deferred bind runs.
        AsyncCell.inflateDefault(snippet)
        return ViewRendererHolder(snippet, snippet)
    }

    override fun bindWithPayloads(
        item: EdImageTextSnippetDataType1,
        holder: ViewRendererHolder<EdImageTextSnippetDataType1>?,
        payloadList: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloadList)
        // Payloads apply in list order. Because forEach is inline, each return below leaves
        // bindWithPayloads entirely, so when the item view is not an EdImageTextSnippetType1, all
        // later payloads are skipped too.
        payloadList.forEach {
            if (it is UpdateToggleIconPayload) {
                val target = (holder?.itemView as? EdImageTextSnippetType1) ?: return
                target.toggleIconView?.updateState(it.data?.state, false)
            }

            if (it is UpdateToggleButtonPayload) {
                val target = (holder?.itemView as? EdImageTextSnippetType1) ?: return
                it.data
                // The loader follows the isLoading flag already on the view's data, and falls back
                // to false when the data, the toggle button data or the flag is missing.
                target.rightButton?.showLoader(null, target.data?.toggleButtonData?.isLoading ?: false)
                target.refreshRightButton()
            }

            if (it is HideLoaderPayload) {
                val target = (holder?.itemView as? EdImageTextSnippetType1) ?: return
                // Clearing the flag in the data keeps a later toggle-button payload, which reads
                // this flag, from showing the loader again.
                target.data?.toggleButtonData?.isLoading = false
                target.rightButton?.showLoader(null, false)
                target.toggleIconView?.showIcon()
            }
        }
    }
}
