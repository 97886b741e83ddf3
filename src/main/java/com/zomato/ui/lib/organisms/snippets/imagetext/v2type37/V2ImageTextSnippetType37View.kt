package com.zomato.ui.lib.organisms.snippets.imagetext.v2type37

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.chatsdk.views.ViewClickDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 image text row type 37: an image beside a title and a subtitle, with a right button. A
 * tap on the row reports its click action; a tap on the button reports the button's action with
 * the row. Built in code, so it needs no layout file.
 */
class V2ImageTextSnippetType37View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: ImageTextType37ClickListener? = null
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes), DataBindable<V2ImageTextSnippetDataType37> {

    var currentData: V2ImageTextSnippetDataType37? = null
        private set

    private val image = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)
    private val rightButton = ZButton(ctx)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(ctx).apply { orientation = VERTICAL }
        texts.addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        texts.addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { interaction?.onV2ImageTextSnippetType37SnippetClicked(currentData?.clickAction) }
    }

    override fun setData(data: V2ImageTextSnippetDataType37?) {
        currentData = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.build(23, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(12, data.subtitleData))
        rightButton.bindButtonData(data.rightButton)
        // Type 3 of the shared dispatcher: the row's data, then this view.
        rightButton.setOnClickListener(ViewClickDispatcher(3, data, this))
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
