/*
 * Card view that shows a wrapping row of title and subtitle items, split by thin grey dividers,
 * above a footer text on a rounded solid background. The layout and its child views are looked up
 * once in init, and the page-side padding is applied there too. setData then paints the
 * background, binds the footer and rebuilds the item row through setItemListData. Colors and
 * dimensions are read lazily from resources and cached for the view's lifetime.
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TabularSnippetType1 @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZTabularSnippetType1Data> {

    private val footerView: ZTextView
    private val itemsLayout: FlexboxLayout

    private val teal100Color by lazy {
        resources.getColor(R.color.sushi_teal_100)
    }

    private val grey200Color by lazy {
        resources.getColor(R.color.sushi_grey_200)
    }

    private val cornerRadius by lazy {
        resources.getDimension(R.dimen.sushi_corner_radius)
    }

    private val spacingPico by lazy {
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    }

    // A getter, not a stored view, so every read makes a new divider; a single instance could not
    // be added to the layout twice.
    private val separatorView
        get() = View(context).apply {
            layoutParams = FlexboxLayout.LayoutParams(spacingPico, FlexboxLayout.LayoutParams.WRAP_CONTENT)
            setBackgroundColor(grey200Color)
        }

    init {
        View.inflate(context, R.layout.tabular_snippet_type1_layout, this)
        footerView = findViewById(R.id.footer)
        itemsLayout = findViewById(R.id.itemsLayout)

        orientation = VERTICAL

        // Only the four padding dimensions are set; the remaining values keep their defaults
        ViewUtils2.setPaddingFromConfig(
            this,
            LayoutConfigData(
                0, 0, 0, 0,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_between_large,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side
            )
        )
    }

    private fun setItemListData(data: ZTabularSnippetType1Data) {
        // Clears the children from any earlier bind so that rebinding does not stack old rows.
        itemsLayout.removeAllViews()
        val items = data.items
        // A null list hides the row, while an empty list leaves it visible with no children.
        if(items!= null) {
            itemsLayout.visibility = View.VISIBLE
            items.forEachIndexed { index, item ->
                val view =
                    LayoutInflater.from(context).inflate(R.layout.tabular_snippet_type1_item, itemsLayout, false).apply {
                        val itemTitle = findViewById<ZTextView>(R.id.item_title)
                        val itemSubtitle = findViewById<ZTextView>(R.id.item_subtitle)
                        ViewUtils2.bindTextSimple(itemTitle, item.titleData)
                        ViewUtils2.bindTextSimple(itemSubtitle, item.subtitleData)
                    }
                itemsLayout.addView(view)
                // Dividers go only between items: three items give item, divider, item, divider,
                // item, which is five children.
                if(index < items.size-1) itemsLayout.addView(separatorView)
            }
        } else {
            itemsLayout.visibility = View.GONE
        }
    }

    override fun setData(data: ZTabularSnippetType1Data?) {
        // Null data returns early and leaves the previous bind on screen.
        if(data == null) return
        // Falls back to teal 100 when bgColor is null or resolves to null.
        val colorData = data.bgColor?.getColor(context)?: teal100Color
        ViewUtils2.setSolidBackground(cornerRadius, colorData, this)
        ViewUtils2.bindTextSimple(footerView, data.footerSubtitle)
        setItemListData(data)
    }
}
