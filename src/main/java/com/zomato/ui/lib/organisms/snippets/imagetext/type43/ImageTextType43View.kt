package com.zomato.ui.lib.organisms.snippets.imagetext.type43

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.application.zomato.eduikit.offline.SnippetClickListener
import com.zomato.library.locations.search.ui.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Image text card type 43, a grid card: image, a title, a subtitle and a button. A tap on the card
 * reports its click action; a tap on the button reports the button when it has an action. The
 * texts follow [alignment]. Built in code, so it needs no layout file.
 */
class ImageTextType43View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType43Interaction? = null,
    private val alignment: TextData.ALIGNMENT? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType43> {

    var currentData: ImageTextSnippetDataType43? = null
        private set

    // The card's tap dispatchers read the bound card under either name.
    val data: ImageTextSnippetDataType43?
        get() = currentData

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val button = ZButton(context)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val textGravity = when (alignment) {
            TextData.ALIGNMENT.center -> Gravity.CENTER_HORIZONTAL
            TextData.ALIGNMENT.right -> Gravity.END
            else -> Gravity.START
        }
        title.gravity = textGravity
        subtitle.gravity = textGravity
        setOnClickListener(ClickDispatcher(this, 4))
        button.setOnClickListener(SnippetClickListener(this, 5))
    }

    override fun setData(data: ImageTextSnippetDataType43?) {
        currentData = data
        if (data == null) return
        val w = data.imageWidth
        val h = data.imageHeight
        if (w != null && h != null) image.layoutParams = LayoutParams(w, h)
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.build(TITLE_TYPE, data.titleData))
        // Cards of one row share the most title lines among them, so their buttons line up.
        data.minTitleLines?.let { title.minLines = it }
        ViewUtils2.setTextData(subtitle, ZTextData.build(SUBTITLE_TYPE, data.subtitleData))
        button.bindButtonData(data.buttonData)
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
    }

    companion object {
        private const val TITLE_TYPE = 23
        private const val SUBTITLE_TYPE = 12
    }
}
