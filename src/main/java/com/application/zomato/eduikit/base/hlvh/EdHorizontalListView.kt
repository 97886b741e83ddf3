package com.application.zomato.eduikit.base.hlvh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.videoutils.DTContainer

/**
 * Row view of a horizontal snippet list: the shared horizontal-list layout (title, tags,
 * gradients ... that HorizontalListViewHolder looks up), with its list swapped for a DTContainer,
 * because EdHorizontalListViewHolder casts the list to Container and sets the video limit on it.
 */
class EdHorizontalListView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr) {

    val recyclerView: DTContainer = DTContainer(ctx)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(ctx).inflate(R.layout.item_horizontal_list, this, true)
        // The list keeps the plain list's id, place and size in the layout.
        val plainList = findViewById<android.view.View>(R.id.recyclerView)
        val parent = plainList.parent as ViewGroup
        val index = parent.indexOfChild(plainList)
        parent.removeViewAt(index)
        recyclerView.id = R.id.recyclerView
        parent.addView(recyclerView, index, plainList.layoutParams)
    }
}
