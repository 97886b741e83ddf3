/*
 * Stacks several item-selection sections in one snippet, with a bottom button under them. setData
 * builds a ChatItemSelectionSectionView for each section and wires it through its own
 * ChatMultiItemSectionListener. That way every item event reaches this view's interaction tagged
 * with the section's id and the current snippetData id. snippetData is set before the sections are
 * built, and the listeners read it again when events fire.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ChatMultiItemSelectionSnippetData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ChatMultiItemSelectionView : FrameLayout, DataBindable<ChatMultiItemSelectionSnippetData> {

    /**
     * Adds no members. It only ties the multi-section callbacks to the section-level contract, so
     * ChatMultiItemSectionListener can forward into it.
     */
    interface  ChatMultiItemSelectionInteraction: ChatItemSelectionSectionView.ChatItemSelectionInteraction
    
    /**
     * Fixed at construction. Unlike the section view's interaction, it cannot be reassigned later.
     */
    val interaction: ChatMultiItemSelectionInteraction?
    internal val sectionsLayout: LinearLayout?
    private val bottomButton: ZButton?
    private val defaultSpacingSmall = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    /**
     * Default bottom margin, set apart from the other three sides.
     */
    private val defaultSpacingLarge = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    var snippetData : ChatMultiItemSelectionSnippetData? = null
    
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0, interaction: ChatMultiItemSelectionInteraction? = null) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.interaction = interaction
        val view = View.inflate(context, R.layout.chat_multi_item_selection_snippet, this)
        sectionsLayout = view.findViewById(R.id.item_selection_snippets_layout)
        bottomButton = view.findViewById(R.id.bottom_button)
    }

    
    /**
     * A null item is ignored, which keeps the existing sections and snippetData.
     */
    override fun setData(item: ChatMultiItemSelectionSnippetData?) {
        if (item == null) {
            return
        }
        snippetData = item
        
        // Old sections are always cleared first; show happens only from GONE with at least one
        // section.
        sectionsLayout?.removeAllViews()
        if (sectionsLayout != null && sectionsLayout.visibility == View.GONE) {
            val sectionsCount = snippetData?.itemSelectionSections?.size ?: 0
            if (sectionsCount > 0) {
                sectionsLayout.removeAllViews()
                sectionsLayout.visibility = View.VISIBLE
            }
        }
        snippetData?.itemSelectionSections?.forEach { sectionItem ->
            val listener = ChatMultiItemSectionListener(this,sectionItem)
            val itemSection = ChatItemSelectionSectionView(
                context,
                interaction = listener
            )
            val layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Each side falls back on its own. If itemSpacing holds only top, top comes from the
            // data, start and end use the small default, and bottom uses the large one.
            layoutParams.setMargins(
                snippetData?.itemSpacing?.start?.dpToPx() ?: defaultSpacingSmall,
                snippetData?.itemSpacing?.top?.dpToPx() ?: defaultSpacingSmall,
                snippetData?.itemSpacing?.end?.dpToPx() ?: defaultSpacingSmall,
                snippetData?.itemSpacing?.bottom?.dpToPx() ?: defaultSpacingLarge
            )
            // Bound before it is added, so the section's header and items are in place when it
            // joins the layout.
            itemSection.setData(sectionItem)
            sectionsLayout?.addView(itemSection, layoutParams)
        }
        bottomButton?.setButtonData(snippetData?.bottomButton)
    }
}
