/*
 * Creates type-2 crystal v2 snippet views for a RecyclerView and handles partial rebinds that
 * switch which of the two toggle buttons is selected. A full bind goes through the base renderer.
 * Toggle payloads then update the selected id in the data that is already bound and restyle both
 * buttons in place.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

/**
 * Each view it creates gets the same interaction, which may be null.
 */
class CrystalSnippetV2Type2Renderer(val interaction: CrystalSnippetV2Type2Listener?, spanCount: Int = 1) :
    SnippetHeightViewRenderer<CrystalSnippetDataType2>(CrystalSnippetDataType2::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CrystalSnippetV2Type2View(
            parent.context,
            interaction = interaction
        )
        // The view fills the row's width, and its height follows its content.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The view is passed as both the item view and the bound view of the holder.
        return ViewRendererHolder(view, view)
    }

    override fun bindViewHolderWithPayloads(
        item: CrystalSnippetDataType2,
        q: ViewRendererHolder<CrystalSnippetDataType2>?,
        list: List<Any>
    ) {
        // The base bind runs first, so any toggle payload is applied on top of it.
        super.bindViewHolderWithPayloads(item, q, list)
        // Payloads that are not ToggleButton are skipped, so an empty or unrelated payload list
        // changes nothing here.
        list.filterIsInstance<ToggleButton>().forEach { playload ->
            ((q as? ViewRendererHolder<*>)?.itemView as? CrystalSnippetV2Type2View)?.let {
                val snippetData = it.snippetData
                val secondChild = it.middleButton

                val firstChild = it.firstButton
                // For example, a LEFT_BUTTON payload makes the left button id the selected one,
                // gives the first button its selected style and gives the middle button its
                // unselected style. A MIDDLE_BUTTON payload does the opposite, and any other value
                // leaves everything unchanged.
                if (playload.button == CrystalSnippetButtons.LEFT_BUTTON) {
                    // This writes to the data object held by the view, so a later full bind of the
                    // same object sees the new selection.
                    it.snippetData?.selectedButtonId = snippetData?.leftButton?.id
                    firstChild.buttonType =
                        ViewUtils.buttonTypeFromString( it.snippetData?.leftButton?.selectedState?.type )
                    secondChild.buttonType =
                        ViewUtils.buttonTypeFromString( it.snippetData?.middleButton?.unselectedState?.type )
                }
                else if (playload.button == CrystalSnippetButtons.MIDDLE_BUTTON) {
                    it.snippetData?.selectedButtonId = snippetData?.middleButton?.id
                    firstChild.buttonType =
                        ViewUtils.buttonTypeFromString( it.snippetData?.leftButton?.unselectedState?.type )
                    secondChild.buttonType =
                        ViewUtils.buttonTypeFromString( it.snippetData?.middleButton?.selectedState?.type )
                }
            }
        }
    }
}
