package com.zomato.ui.lib.organisms.snippets.imagetext.v2type66

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.reviewsFeed.feed.snippets.viewholder.SwitchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 image text row type 66: an image beside a title and a subtitle, with a right title and a
 * right button. Taps on the title go to V2ImageTextSnippetType66ClickListener and on the button to
 * the shared SwitchClickListener, neither of which acts yet. Built in code, so it needs no layout.
 */
class V2ImageTextSnippetType66ViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V2ImageTextSnippetType66Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetType66Data> {

    /** The host of type 66 rows; the row itself reports no events through it yet. */
    interface V2ImageTextSnippetType66Interaction

    var currentData: V2ImageTextSnippetType66Data? = null
        private set

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val rightTitle = ZTextView(context)
    private val rightButton = ZButton(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        texts.addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(rightButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: V2ImageTextSnippetType66Data?) {
        currentData = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.build(23, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(12, data.subtitleData))
        ViewUtils2.setTextData(rightTitle, ZTextData.build(23, data.rightTitle))
        rightButton.bindButtonData(data.rightButton)
        rightButton.setOnClickListener(SwitchClickListener(1, this, data.rightButton))
        data.titleData?.let { title.setOnClickListener(V2ImageTextSnippetType66ClickListener(this, it)) }
        val bg = ViewUtils2.resolveColor(context, data.snippetBgColor ?: data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
