/*
 * Shows an accordion snippet: a fixed layout with a title, subtitle, top label, a clickable header
 * with an arrow icon, and a list of rows built from the accordion's subtitles. setData stores the
 * data, binds the texts and icon, turns the arrow to match the expanded flag and rebuilds the
 * rows. A tap on the header or the icon then flips that flag in the bound data, rotates the arrow
 * and expands or collapses the rows. Because the flag is kept in the data, binding the same data
 * again shows it in the state the user left.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type16

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applySeparatorConfig
import com.zomato.ui.atomiclib.utils.bindMarkdownTextWithDefaults
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.lib.utils.collapse
import com.zomato.ui.lib.utils.expand

class AccordionSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType16> {

    /**
     * All child views are looked up once in init from the inflated layout.
     */
    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val iconView: StaticIconView
    private val accordionTitleView: StaticTextView
    private val itemContainer: LinearLayout
    private val bottomSeparator: ZSeparator
    private val topLabelView: StaticTextView

    /**
     * Stays null until setData runs; a tap before then skips the flag flip, turns the arrow to 0
     * degrees and collapses the rows.
     */
    private var snippetData: AccordionSnippetDataType16? = null

    companion object {
        /**
         * Rows whose index is above this value get a top margin, so only the first row has none.
         */
        const val defaultIndex = 0
    }

    init {
        inflate(context, R.layout.accordion_snippet_type_16, this)

        titleView = findViewById<StaticTextView>(R.id.title)
        subtitleView = findViewById<StaticTextView>(R.id.subtitle)
        iconView = findViewById<StaticIconView>(R.id.accordion_icon)
        accordionTitleView = findViewById<StaticTextView>(R.id.accordion_title)
        itemContainer = findViewById<LinearLayout>(R.id.item_container)
        bottomSeparator = findViewById<ZSeparator>(R.id.bottom_container_separator)
        topLabelView = findViewById<StaticTextView>(R.id.top_label)

        accordionTitleView.setOnClickListener { toggleExpanded() }
        iconView.setOnClickListener { toggleExpanded() }
    }

    private fun setupItems(snippet: AccordionSnippetDataType16?) {
        // Clearing old rows first keeps rebinds of a reused view from piling up duplicate rows.
        itemContainer.removeAllViews()
        // A null accordion or flag starts the list hidden.
        itemContainer.visibility = if (snippet?.accordion?.isExpanded == true) View.VISIBLE else View.GONE

        // A null accordion or subtitle list leaves the container empty.
        snippet?.accordion?.subtitlesList?.forEachIndexed { index, item ->
            val itemView =
                inflate(context, R.layout.accordion_snippet_type_11_item, null)
            val itemTitle = itemView.findViewById<ZTextView>(R.id.accordion_item_title)
            itemTitle?.apply {
                bindMarkdownTextWithDefaults(ZTextData.build(23, item.title))
                compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                setMargins(R.dimen.sushi_spacing_femto)
            }
            itemContainer.addView(itemView)
            // Every item after the first is spaced from the one above it
            if(index > defaultIndex)
                itemView.setMargins(top = R.dimen.sushi_spacing_base)
        }
    }

    fun animateIconRotation(isExpanded: Boolean?) {
        iconView.clearAnimation()
        // A null flag counts as collapsed; an absolute target angle means repeated calls in the
        // same state do not turn the arrow further.
        val rotation = if (isExpanded == true) -180f else 0f
        iconView.animate()?.rotation(rotation)?.setDuration(200)?.start()
    }

    fun toggleExpanded() {
        snippetData?.accordion?.let { accordion ->
            accordion.isExpanded = snippetData?.accordion?.isExpanded?.not() ?: true
        }
        // The arrow and the container both follow the flag just written.
        animateIconRotation(snippetData?.accordion?.isExpanded)
        if (snippetData?.accordion?.isExpanded == true) {
            itemContainer.expand()
        } else {
            itemContainer.collapse()
        }
    }

    override fun setData(data: AccordionSnippetDataType16?) {
        // Stored first so later taps act on this item's accordion.
        snippetData = data

        titleView.setTextData(ZTextData.build(22, data?.titleData))
        subtitleView.setTextData(ZTextData.build(22, data?.subtitleData))
        topLabelView.setTextData(ZTextData.build(22, data?.topLabel))

        accordionTitleView.setTextData(ZTextData.build(22, data?.accordion?.title))

        iconView.setIconData(ZIconData.createWithDefaults(data?.accordion?.suffixIcon))

        applySeparatorConfig(bottomSeparator, data?.bottomSeparator)
        // Animated from the arrow's current angle, so a reused view turns from its previous item's
        // position.
        animateIconRotation(data?.accordion?.isExpanded)
        // Sets row visibility straight from the flag, with no expand animation.
        setupItems(data)
    }
}
