/*
 * Shows a title text above a row of tag texts that scrolls sideways, with all child views built in
 * the constructor. Each setData call stores the data, throws away the previous tags and makes one
 * new text view per item, so tag views are never reused across binds. Each tag's click hands its
 * own item to clickListener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Tag layout type 1: a title over a scrollable row of tags; a tap on a tag reports that tag. Built
 * in code, so it needs no layout file.
 */
class ZTagLayout1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val clickListener: TagClickListener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<TagLayoutDataType1> {

    interface TagClickListener {
        fun onTagLayoutType1Clicked(data: TagLayoutItemDataType1?)
    }

    /**
     * Set before the null check, so after setData(null) it reads null even though the title and
     * background keep what the previous bind gave them.
     */
    var currentData: TagLayoutDataType1? = null
        private set

    private val title = ZTextView(ctx)
    private val tags = LinearLayout(ctx).apply { orientation = HORIZONTAL }

    init {
        orientation = VERTICAL
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val scroll = HorizontalScrollView(ctx).apply { isHorizontalScrollBarEnabled = false }
        scroll.addView(tags, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: TagLayoutDataType1?) {
        currentData = data
        // Cleared first so that a rebind with fewer items, or with null, leaves no tags from the
        // last bind.
        tags.removeAllViews()
        if (data == null) return
        ViewUtils2.setTextData(title, ZTextData.build(23, data.titleData))
        data.items.orEmpty().forEach { item ->
            val tagView = ZTextView(context)
            ViewUtils2.setTextData(tagView, ZTextData.build(22, item.titleData))
            ViewUtils2.resolveColor(context, item.bgColor)?.let { tagView.setBackgroundColor(it) }
            tagView.setOnClickListener { clickListener?.onTagLayoutType1Clicked(item) }
            tags.addView(tagView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // Cleared when no colour resolves, so a reused layout does not keep the last row's colour.
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
