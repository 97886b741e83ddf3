/*
 * Binds one accordion row in a RecyclerView. The view lookups run once when the holder is created,
 * and the tap listener set up then reads whatever snippetData holds at tap time. The binding code
 * must assign snippetData and call setExpanded for each item; the holder does not track expansion
 * itself and only reports taps through AccordionInteraction.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

class AccordionSnippetType1ViewHolder(itemView: View, val interaction: AccordionInteraction) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Stays null until the binding code assigns it, and taps on the top area do nothing while it
     * is null.
     */
    var snippetData: AccordionSnippetDataType1? = null
    fun setExpanded(expanded: Boolean) {
        val ctaContainer: LinearLayout = container
        if (expanded) {
            // The top separator shows only when the row is expanded and the bound data has a
            // header.
            if (snippetData?.header != null) topSeparator.visibility = View.VISIBLE else topSeparator.visibility = View.GONE
            icon.setText(R.string.icon_font_chevron_up)
            ctaContainer.visibility = View.VISIBLE
        } else {
            icon.setText(R.string.icon_font_chevron_down)
            // Collapsing hides the top separator even when a header exists.
            topSeparator.visibility = View.GONE
            ctaContainer.visibility = View.GONE
        }
    }

    val image: ZRoundedImageView = itemView.findViewById(R.id.image)
    val icon: ZIconFontTextView = itemView.findViewById(R.id.icon)
    val subtitle1: ZTextView = itemView.findViewById(R.id.subtitle1)
    val subtitle2: ZTextView = itemView.findViewById(R.id.subtitle2)
    val container: LinearLayout = itemView.findViewById(R.id.container)
    val bottomSeparator: View = itemView.findViewById(R.id.bottomSeperator)
    val topSeparator: View = itemView.findViewById(R.id.topSeperator)
    val bottomContainerTitle: ZTextView = itemView.findViewById(R.id.bottomContainerTitle)
    val group: Group = itemView.findViewById(R.id.group)
    val topContainer: View = itemView.findViewById(R.id.topContainer)

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the view
     * lookups for topContainer to be set.
     */
    init {
        topContainer.setOnClickListener {
            // Reads snippetData at tap time, so a recycled holder reports the item it currently
            // shows.
            snippetData?.let { interaction.onAccordionSnippetType1ExpandClicked(it) }
        }
    }

    interface AccordionInteraction {
        fun onAccordionSnippetType1ExpandClicked(item: AccordionSnippetDataType1)
    }
}
