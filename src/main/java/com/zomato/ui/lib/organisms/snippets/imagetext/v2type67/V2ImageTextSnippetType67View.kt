package com.zomato.ui.lib.organisms.snippets.imagetext.v2type67

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2

/**
 * A billboard page: title and subtitle over a pager of the page's child cards. The inner pager
 * auto scrolls only while this page is the selected one.
 */
class V2ImageTextSnippetType67View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr) {

    interface Interaction {
        fun onV2ImageTextSnippetType67Clicked(actionItemData: ActionItemData?)
        fun onV2ImageTextSnippetType67PageSelected(position: Int, itemData: V2ImageTextSnippetType67Data?)
    }

    private val titleView = ZTextView(ctx)
    private val subtitleView = ZTextView(ctx)

    /** The pager of the child cards; its owner gives it the adapter with the card renderers. */
    val pager = ZViewPagerV2(ctx)

    private var currentData: V2ImageTextSnippetType67Data? = null
    private var isPageSelected = false

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener {
            listener?.onV2ImageTextSnippetType67Clicked(currentData?.clickAction)
        }
    }

    fun setData(data: V2ImageTextSnippetType67Data?) {
        currentData = data
        data ?: return
        ViewUtils2.setTextAndVisibility(titleView, data.zTitleTextData)
        ViewUtils2.setTextAndVisibility(subtitleView, data.zSubtitleTextData)
        val pagerData = data.zViewPagerV2Data ?: V2ImageTextSnippetType67Data.toViewPagerV2Data(data).also {
            data.zViewPagerV2Data = it
        }
        pager.setData(pagerData)
        setPageSelected(isPageSelected)
    }

    /** Only the selected page runs its inner auto scroll. */
    fun setPageSelected(selected: Boolean) {
        isPageSelected = selected
        val pagerData = currentData?.zViewPagerV2Data
        if (selected && pagerData?.enableAutoScroll == true) {
            pager.startAutoScroll(pagerData.autoScrollDuration?.toLong())
        } else {
            pager.stopAutoScroll()
        }
    }
}
