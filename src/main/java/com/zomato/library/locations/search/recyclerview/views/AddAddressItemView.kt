/*
 * Defines a fixed list row that lets the user start adding a new address. Inflating the layout,
 * setting the click listener and drawing the background all happen once in the constructor, so
 * binding data does not change anything on screen.
 */
package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.library.locations.search.recyclerview.data.AddAddressItemData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The click listener is a required constructor argument, so the row can only be created in code
 * and cannot be inflated from XML.
 */
class AddAddressItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,val clickListener: View.OnClickListener) : FrameLayout(context, attrs),
    DataBindable<AddAddressItemData> {
    init {
        inflate(context, R.layout.location_item_add_address, this)
        // Full width with wrap-content height makes the row span the list while keeping the
        // layout's own height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val container = findViewById<LinearLayout>(R.id.parent_linear_layout)
        // The listener goes on the inner container, so clicks on the outer frame's padding or
        // margins do nothing.
        container.setOnClickListener(clickListener)
        // Fills the container with the primary surface colour and rounds its corners with the 12
        // dimension radius.
        ViewUtils.setSolidBackground(
            resources.getDimensionPixelOffset(R.dimen.dimen_12).toFloat(),
            ViewUtils.resolveColorToken(context,ColorToken.COLOR_SURFACE_PRIMARY),
            container)
    }
    /**
     * The row shows only static content, so this leaves the view unchanged for any data, including
     * null.
     */
    override fun setData(data: AddAddressItemData?) {
    }
}
