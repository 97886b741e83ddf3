/*
 * Builds ModalFilterLeftView holders for ModalFilterLeftViewData rows, sharing one optional
 * interaction across the views and inflating each through AsyncCell.inflateDefault. After the base
 * renderer processes the payloads, a BGColorPayload restyles the background for a selection
 * change. A CornerPayload adjusts the horizontal margins of the view's container, so a row can be
 * updated without a full rebind.
 */
package com.application.zomato.eduikit.filters.modal

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.SideConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import java.io.Serializable

class ModalFilterLeftViewVR (val interaction: ModalFilterLeftView.Interaction?) : SnippetHeightViewRenderer<ModalFilterLeftViewData>(ModalFilterLeftViewData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewRendererHolder<ModalFilterLeftViewData>(ModalFilterLeftView(parent.context, interaction = interaction).apply {
            AsyncCell.inflateDefault(this)
        })
    }

    override fun bindWithPayloads(
        item: ModalFilterLeftViewData,
        holder: ViewRendererHolder<ModalFilterLeftViewData>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach {
            if (it is BGColorPayload) {
                (holder as? ViewRendererHolder<*>)?.itemView?.let { view ->
                    (view as? ModalFilterLeftView)?.setupBgColor(it.isSelected)
                }
            } else if (it is CornerPayload) {
                (holder as? ViewRendererHolder<*>)?.itemView?.let { view ->
                    (view as? ModalFilterLeftView)?.let { leftView ->
                        if (it.isBottomRight) {
                            // When isBottomRight is set, both horizontal margins become
                            // sushi_spacing_base. Otherwise isTopRight sets the first margin to
                            // that spacing and the second to 0. Bottom-right wins if both flags
                            // are set, and with neither flag the margins are left unchanged.
                            val margin = leftView.context.resources.getDimension(R.dimen.sushi_spacing_base).toInt()
                            ViewUtils2.setHorizontalMargins(margin, margin, leftView.containerView!!)
                        } else if (it.isTopRight) {
                            ViewUtils2.setHorizontalMargins(
                                leftView.context.resources.getDimension(R.dimen.sushi_spacing_base).toInt(),
                                0, leftView.containerView
                            )
                        }
                    }
                }
            }
        }
    }

    data class BGColorPayload(val isSelected: Boolean): Serializable

    /**
     * Both flags default to false, so a bare CornerPayload() changes no margins.
     */
    data class CornerPayload(val isTopRight: Boolean = false, val isBottomRight: Boolean = false)


}
