/*
 * Renders a ZPancakeData as a horizontal, vertically centred row holding a title text and a frame
 * of overlapping discs, one disc per item. setData is the entry point: it hides the whole view on
 * null data, and otherwise sets the title and hands the items to setItemsInContainer. That method
 * reuses the container's existing child views, trims any surplus and appends the missing ones, so
 * repeated binds do not rebuild every disc. The radius, stroke width and white outline colour are
 * read lazily from resources.
 */
package com.zomato.ui.lib.organisms.snippets.pancake

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setViewMargins
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class PancakeView(context: Context, attrs: AttributeSet?, defStyle: Int, defRes: Int) :
    LinearLayout(context, attrs, defStyle, defRes), DataBindable<ZPancakeData> {

    constructor(context: Context) : this(context, null, 0, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0)

    // Fraction of the radius by which each item is shifted from the previous one, so items overlap
    private val offsetFactor = 0.8
    private val radiusLazy = lazy { resources.getDimension(R.dimen.pancake_radius) }
    private val radius: Float by radiusLazy
    /**
     * The radius is truncated before doubling, so a radius of 20.5 gives a 40 px square. Reading
     * it here also triggers the lazy radius during construction.
     */
    private val itemWidth: Int = radius.toInt() * 2
    private val whiteColorLazy = lazy { resources.getColor(R.color.sushi_white) }
    private val strokeWidthLazy = lazy { resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico) }
    private val strokeWidth: Int by strokeWidthLazy
    private val whiteColor: Int by whiteColorLazy

    private val itemContainer: FrameLayout
    private val titleView: ZTextView

    init {
        // The layout is inflated into this view, so the lookups below find the title and container
        // among its own children.
        inflate(context, R.layout.layout_pancake_view, this)

        itemContainer = findViewById(R.id.pancake_item_container)
        titleView = findViewById(R.id.pancakeTitle)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    // One disc: the item's colour (transparent when it has none) inside a rounded outline of strokeColor.
    private fun View.getRoundedBackground(color: ZColorData?, cornerRadius: Float, strokeWidth: Int, strokeColor: Int): GradientDrawable =
        GradientDrawable().apply {
            // A null colour, or one that cannot resolve, leaves the disc's fill transparent, so
            // only the outline shows.
            setColor(color?.getColor(context, Color.TRANSPARENT) ?: Color.TRANSPARENT)
            this.cornerRadius = cornerRadius
            setStroke(strokeWidth, strokeColor)
        }

    private fun setItemsInContainer(data: ZPancakeData) {

        // A null list and an empty list are treated the same and both hide the container.
        val safeItems =
            if (!data.items.isNullOrEmpty()) {
                data.items
            } else null

        if (safeItems != null) {
            itemContainer.visibility = View.VISIBLE

            // Surplus children are dropped from the end. For example, 5 children and 3 items
            // removes 2 views starting at index 3.
            val diff = itemContainer.childCount - safeItems.size
            if (diff > 0) {
                itemContainer.removeViews(safeItems.size, diff)
            }

            // With 2 children and 4 items, indices 0 and 1 are only recoloured, while 2 and 3 are
            // created and appended in order, so each child's position equals its item index.
            safeItems.forEachIndexed { index, item ->
                val childAt = itemContainer.getChildAt(index)
                if (childAt != null) {
                    childAt.background = childAt.getRoundedBackground(item.bgColor, radius, strokeWidth, whiteColor)
                } else {
                    val newItem = View(context)
                    newItem.id = View.generateViewId()
                    newItem.background = newItem.getRoundedBackground(item.bgColor, radius, strokeWidth, whiteColor)
                    newItem.layoutParams = ConstraintLayout.LayoutParams(itemWidth, itemWidth)
                    // With a radius of 20 px, each step is (0.8 * 20).toInt() = 16, so item 2 gets
                    // 32. Reused children keep the margin they were created with, which matches
                    // their index.
                    newItem.setViewMargins((offsetFactor * radius).toInt() * index)
                    itemContainer.addView(newItem)
                }
            }
        } else {
            itemContainer.visibility = View.GONE
        }
    }

    /**
     * A null value hides the whole row. Otherwise the row is shown again, because an earlier null
     * bind may have hidden it.
     */
    override fun setData(data: ZPancakeData?) {
        if (data != null) {
            visibility = View.VISIBLE
            titleView.setTextData(data.titleData)
            setItemsInContainer(data)
        } else
            visibility = View.GONE
    }

}
