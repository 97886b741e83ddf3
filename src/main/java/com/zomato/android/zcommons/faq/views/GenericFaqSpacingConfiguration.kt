/*
 * Chooses the spacing for each FAQ RecyclerView row by looking at the row and its neighbours. Text
 * rows and type-60 image-text rows that come right after an AccordionSnippetDataType5, and tab
 * snippets that come right before one, get accordion-specific spacing. Every other row uses the
 * spacing its own data carries, if that data is a SpacingConfigurationHolder. For example, in
 * [accordion, text, tab, accordion], position 1 gets AccordionTextSpacing and position 2 gets
 * AccordionTabSpacing.
 */
package com.zomato.android.zcommons.faq.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet

class GenericFaqSpacingConfiguration : SpacingItemDecoration.SpacingProvider {

    override fun getSpacingConfiguration(adapterPosition: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // Gives no configuration when the adapter is not a UniversalAdapter or the parent has no
        // context.
        val adapter = parent.adapter as? UniversalAdapter ?: return null
        val context = parent.context ?: return null
        val currentItem = adapter.getItemOrNull(adapterPosition)
        val previousItem = adapter.getItemOrNull(adapterPosition - 1)
        val nextItem = adapter.getItemOrNull(adapterPosition + 1)

        return when (currentItem) {
            is ZTextRvData -> {
                // Only the row just before a text row counts; an accordion placed further back
                // leaves the text row with its own spacing.
                if (previousItem is AccordionSnippetDataType5) {
                    AccordionTextSpacing(context)
                } else {
                    (currentItem as? SpacingConfigurationHolder)?.spacingConfiguration
                }
            }
            is V2ImageTextSnippetType60Data -> {
                if (previousItem is AccordionSnippetDataType5) {
                    AccordionImageTextSpacing(context)
                } else {
                    (currentItem as? SpacingConfigurationHolder)?.spacingConfiguration
                }
            }
            is BaseTabSnippet -> {
                // Tabs look forward instead of back: their spacing changes when an accordion
                // follows them.
                if (nextItem is AccordionSnippetDataType5) {
                    AccordionTabSpacing(context)
                } else {
                    (currentItem as? SpacingConfigurationHolder)?.spacingConfiguration
                }
            }
            else -> {
                (currentItem as? SpacingConfigurationHolder)?.spacingConfiguration
            }
        }
    }
}
