/*
 * Lays out, in code, a horizontal row of two equal-width containers, each with an image beside a
 * column of title over subtitle. setData binds StickySnippetType1Data into it, passing container1
 * to the first container and container2 to the second. A null container hides its half, and
 * because a GONE child drops out of the weighted row, the other half takes the full width.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.View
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

    /**
     * A null setData clears this, but the views keep showing the last data bound.
     */
    var currentData: StickySnippetType1Data? = null
        private set

    private val containers = List(2) { Container(ctx) }

    init {
        orientation = HORIZONTAL
        // Each container has width 0 and weight 1, so the two split the width equally.
        containers.forEach { addView(it.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    override fun setData(data: StickySnippetType1Data?) {
        currentData = data
        // On null, the method returns before binding, so neither container is hidden or changed.
        if (data == null) return
        containers[0].bind(data.container1)
        containers[1].bind(data.container2)
    }

    private class Container(ctx: Context) {
        val root = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
        private val image = ZRoundedImageView(ctx)
        private val title = ZTextView(ctx)
        private val subtitle = ZTextView(ctx)

        init {
            val texts = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
            texts.addView(title, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            texts.addView(subtitle, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            root.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            // The text column also has width 0 and weight 1, so it fills what is left after the
            // image's wrap-content width.
            root.addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }

        fun bind(data: StickySnippetType1Data.ContainerData?) {
            // Even when data is null, the image and text binds below still run, with null values.
            root.visibility = if (data == null) View.GONE else View.VISIBLE
            ViewUtils2.bindImageOrHide(image, data?.imageData)
            ViewUtils2.setTextData(title, ZTextData.build(23, data?.title))
            ViewUtils2.setTextData(subtitle, ZTextData.build(12, data?.subtitle))
        }
    }
}
