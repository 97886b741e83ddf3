package com.zomato.ui.lib.organisms.snippets.textsnippet.type17

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.zomato.chatsdk.activities.fragments.MultiClickListener
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Text snippet type 17: a row of suggestion pills; a tap on a pill reports that pill. A selected
 * pill is drawn selected. Built in code, so it needs no layout file.
 */
class TextSnippetType17 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: TextSnippetType17Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<TextSnippetType17Data> {

    // Callers set it with setInteraction, so the property's own setter takes another JVM name.
    @set:JvmName("assignInteraction")
    var interaction: TextSnippetType17Interaction? = interaction

    var currentData: TextSnippetType17Data? = null
        private set

    private val pills = LinearLayout(ctx).apply { orientation = HORIZONTAL }

    init {
        orientation = HORIZONTAL
        val scroll = HorizontalScrollView(ctx).apply { isHorizontalScrollBarEnabled = false }
        scroll.addView(pills, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setInteraction(interaction: TextSnippetType17Interaction?) {
        this.interaction = interaction
    }

    override fun setData(data: TextSnippetType17Data?) {
        currentData = data
        pills.removeAllViews()
        if (data == null) return
        data.items.orEmpty().forEach { item ->
            val pill = ZTextView(context)
            ViewUtils2.setTextData(pill, ZTextData.build(PILL_TYPE, item.titleData))
            pill.isSelected = item.isSelected == true
            ViewUtils2.resolveColor(context, item.bgColor)?.let { pill.setBackgroundColor(it) }
            // Kind 2 of the shared dispatcher reports a pill tap with the pill and this row.
            pill.setOnClickListener(MultiClickListener(PILL_CLICK, item, this))
            pills.addView(pill, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
    }

    companion object {
        private const val PILL_TYPE = 22
        private const val PILL_CLICK = 2
    }
}
