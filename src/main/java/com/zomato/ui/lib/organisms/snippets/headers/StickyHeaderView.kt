package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The sticky header (sticky snippet type 1): two containers side by side, each an image with a
 * title and a subtitle. It reports no taps; [interaction] is kept for the screens that pass one.
 * Built in code, so it needs no layout file.
 */
class StickyHeaderView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Any? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<StickySnippetType1Data> {

    var currentData: StickySnippetType1Data? = null
        private set

    private val containers = List(2) { Container(ctx) }

    init {
        orientation = HORIZONTAL
        containers.forEach { addView(it.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    override fun setData(data: StickySnippetType1Data?) {
        currentData = data
        if (data == null) return
        containers[0].bind(data.container1)
        containers[1].bind(data.container2)
    }

    private class Container(ctx: Context) {
        val root = LinearLayout(ctx).apply { orientation = HORIZONTAL }
        private val image = ZRoundedImageView(ctx)
        private val title = ZTextView(ctx)
        private val subtitle = ZTextView(ctx)

        init {
            val texts = LinearLayout(ctx).apply { orientation = VERTICAL }
            texts.addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            texts.addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            root.addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            root.addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }

        fun bind(data: StickySnippetType1Data.ContainerData?) {
            root.visibility = if (data == null) GONE else VISIBLE
            ViewUtils2.bindImageOrHide(image, data?.imageData)
            ViewUtils2.setTextData(title, ZTextData.build(23, data?.title))
            ViewUtils2.setTextData(subtitle, ZTextData.build(12, data?.subtitle))
        }
    }
}
