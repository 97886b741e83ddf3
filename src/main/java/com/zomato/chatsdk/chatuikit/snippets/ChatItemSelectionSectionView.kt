/*
 * Shows one item-selection section: a styled header text above a vertical list of item snippets,
 * rebuilt from the data on each setData call. Header and container are found once in the
 * constructor, and setData only restyles and refills them. Item events go from each
 * ItemSelectionSnippetView to its own ItemSelectionSectionListener. That listener reads this
 * view's interaction when the event fires and reports with null section and multi-snippet ids.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ChatItemSelectionSectionData
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applySpacingConfig
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.setBackgroundWithBorder
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ChatItemSelectionSectionView : LinearLayout, DataBindable<ChatItemSelectionSectionData> {

    interface  ChatItemSelectionInteraction {
        /**
         * Section-level callers pass null for sectionId and multiSnippetId. A wrapping listener
         * such as ChatMultiItemSectionListener puts in real ids before forwarding.
         */
        fun onItemSelected(itemData: ItemSelectionV2Data,parentSnippetId: String?,sectionId: String?,multiSnippetId: String?)
        fun onItemAction(itemData: ItemSelectionV2Data)
        fun onItemDeselected(itemData: ItemSelectionV2Data,parentSnippetId: String?,sectionId: String?,multiSnippetId: String?)
    }

    /**
     * Border fallback, resolved once at construction, used when the border's first color is absent
     * or does not resolve.
     */
    private val transparentColor: Int
    /**
     * Header background fallback, used when headerBgColor does not resolve.
     */
    private val defaultBackgroundColor: Int
    /**
     * Public and mutable. Snippet listeners look it up on every event, so reassigning it also
     * reroutes snippets that are already built.
     */
    var interaction: ChatItemSelectionInteraction? = null
    internal var sectionData: ChatItemSelectionSectionData? = null
    private val headerText: StaticTextView?
    internal val sectionsContainer: LinearLayout?
    
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0, interaction: ChatItemSelectionInteraction? = null) : super(context, attrs, defStyleAttr, defStyleRes) {
        transparentColor = context.getColorFromToken(ColorToken.COLOR_BASE_TRANSPARENT)
        defaultBackgroundColor = context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY)
        this.interaction = interaction
        // Inflating with this as root attaches the layout's children directly to this view.
        // findViewById gives null for a missing id, so both fields are nullable and every use goes
        // through ?.
        val view = View.inflate(context, R.layout.chat_item_selection_snippet, this)
        headerText = view.findViewById(R.id.header)
        sectionsContainer = view.findViewById(R.id.sections_container)
        orientation = VERTICAL
    }

    
    /**
     * A null item leaves the view as it was, including the previous sections and the stored
     * sectionData.
     */
    override fun setData(item: ChatItemSelectionSectionData?) {
        if (item == null) {
            return
        }
        
        sectionData = item
        
        // A missing header container or radius gives 0f, which is a square corner.
        val topRadius = item.headerContainerData?.topRadius?.dpToPxFloat() ?: 0f
        val bottomRadius = item.headerContainerData?.bottomRadius?.dpToPxFloat() ?: 0f
        // Both top corners share the top radius, both bottom corners the bottom radius
        val radii = floatArrayOf(topRadius, topRadius, 
                                 topRadius, topRadius, 
                                 bottomRadius, bottomRadius, 
                                 bottomRadius, bottomRadius)
        
        headerText?.setTextData(ZTextData.build(33, item.headerContainerData?.headerTextData))
        val bgColor = context.getColorFromData(item.headerContainerData?.headerBgColor) ?: defaultBackgroundColor
        
        // Only the first border color is used. An empty or null list makes getOrNull(0) give null,
        // and the transparent fallback applies whenever no color comes back.
        val borderColor: Int = context.getColorFromData(item.headerContainerData?.border?.colors?.getOrNull(0)) ?: transparentColor
        // toInt truncates toward zero, so a width that converts to 1.9 px draws a 1 px border. No
        // border data gives width 0.
        val borderWidth: Int = item.headerContainerData?.border?.width?.dpToPxFloat()?.toInt() ?: 0
        headerText?.setBackgroundWithBorder(bgColor, radii, borderColor, borderWidth, null, null)
        
        headerText?.applySpacingConfig(item.headerContainerData?.spacingConfigData)
        // The container is cleared on every call, and shown only while it is GONE and there is
        // at least one snippet.
        sectionsContainer?.removeAllViews()
        if (sectionsContainer != null && sectionsContainer.visibility == View.GONE) {
            val sectionsCount = item.itemSelectionSnippetsData?.size ?: 0
            if (sectionsCount > 0) {
                sectionsContainer.removeAllViews()
                sectionsContainer.visibility = View.VISIBLE
            }
        }
        
         // Each call adds a view per snippet, replacing those from any earlier call. The spacing
         // applied is the section's, not the
         // snippet's.
         item.itemSelectionSnippetsData?.forEach { sectionItem ->
            val listener = ItemSelectionSectionListener(this)
            val itemSnippet = ItemSelectionSnippetView(context, listener)
            itemSnippet.setData(sectionItem)
            itemSnippet.applySpacingConfig(sectionData?.spacingConfigData)
            sectionsContainer?.addView(itemSnippet)
        }
    }
    
}
