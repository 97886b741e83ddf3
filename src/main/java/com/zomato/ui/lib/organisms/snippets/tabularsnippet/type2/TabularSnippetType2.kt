package com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType2Item

/**
 * The tabular snippet type 2: a title and a subtitle over rows of image cells. A tap on a cell
 * reports its action as a single image tap; the last cell of a row of three or more stands for the
 * rest of the images and reports a multi image tap. Built in code, so it needs no layout file.
 */
class TabularSnippetType2 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Listener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<TabularSnippetType2Data> {

    interface Listener {
        fun onSingleImageClicked(data: ActionItemData?)
        fun onMultiImageClicked(actionItemData: ActionItemData?)
    }

    var data: TabularSnippetType2Data? = null
        private set

    // The tap dispatchers read the interaction and the data under these names too.
    val listener: Listener?
        get() = interaction
    val tabularSnippetType2Data: TabularSnippetType2Data?
        get() = data

    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)
    private val rows = LinearLayout(ctx).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(rows, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: TabularSnippetType2Data?) {
        this.data = data
        if (data == null) return
        ViewUtils2.setTextData(title, ZTextData.build(24, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(12, data.subtitleData))
        rows.removeAllViews()
        data.items.orEmpty().forEach { row ->
            val rowView = LinearLayout(context).apply { orientation = HORIZONTAL }
            row.forEachIndexed { index, item ->
                val isMore = row.size >= MULTI_ROW_SIZE && index == row.size - 1
                rowView.addView(makeCell(item, isMore), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            rows.addView(rowView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun makeCell(item: TabularSnippetType2Item, isMore: Boolean): LinearLayout {
        val cell = LinearLayout(context).apply { orientation = VERTICAL }
        val image = ZRoundedImageView(context)
        val label = ZTextView(context)
        cell.addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        cell.addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        ViewUtils2.bindImageOrHide(image, item.imageData)
        ViewUtils2.setTextData(label, ZTextData.build(12, item.titleData))
        cell.setOnClickListener {
            if (isMore) interaction?.onMultiImageClicked(item.actionItemData) else interaction?.onSingleImageClicked(item.actionItemData)
        }
        return cell
    }

    companion object {
        private const val MULTI_ROW_SIZE = 3
    }
}
