/*
 * Builds the type 6 header in code: a FrameLayout with the background image below a vertical
 * column of title, subtitle and a bottom row that holds a title and a button. setData writes the
 * item's image, texts and colour into these children, and the bottom button's taps go to a
 * ClickDispatcher that holds this view. A null item is stored but leaves the children as they
 * were.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.eduikit.imagetext.type8.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The header snippet type 6: a title and a subtitle over a background image, and a bottom strip
 * with its own title and a right button that reports the header. Built in code.
 */
class HeaderSnippetType6View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<HeaderSnippetDataType6> {

    interface Interaction {
        fun onHeaderSnippetType6BottomContainerButtonClicked(data: HeaderSnippetDataType6?)
    }

    /**
     * Holds the last bound item, null included; bottomContainerData reads it.
     */
    var currentData: HeaderSnippetDataType6? = null
        private set

    // The bottom button reports the whole header, under this name.
    val bottomContainerData: HeaderSnippetDataType6?
        get() = currentData

    private val bgImage = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)
    private val bottomTitle = ZTextView(ctx)
    private val bottomButton = ZButton(ctx)

    init {
        // Added first, so the FrameLayout draws it under the text column.
        addView(bgImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val content = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        content.addView(title, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        content.addView(subtitle, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val bottom = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
        // Width 0 with weight 1 lets the bottom title take the width the button leaves.
        bottom.addView(bottomTitle, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bottom.addView(bottomButton, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        content.addView(bottom, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The column's height wraps its texts and the bottom row.
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Kind 8 of the shared dispatcher reports the bottom button.
        bottomButton.setOnClickListener(ClickDispatcher(this, 8))
    }

    override fun setData(data: HeaderSnippetDataType6?) {
        currentData = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(bgImage, data.bgImage)
        ViewUtils2.setTextData(title, ZTextData.build(26, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(13, data.subtitleData))
        ViewUtils2.setTextData(bottomTitle, ZTextData.build(13, data.bottomContainer?.title))
        // A header without a bottom container passes null button data here.
        bottomButton.bindButtonData(data.bottomContainer?.rightButton)
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // An unresolvable colour clears the background, so a reused view does not keep an earlier
        // header's colour.
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
