package com.zomato.ui.lib.organisms.snippets.imagetext.type8

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Image text card type 8: an image over a title and a subtitle; a tap reports the bound data.
 * The views are built in code, so the card needs no layout file.
 */
class ImageTextSnippetType8 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextType8Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType8> {

    var currentData: ImageTextSnippetDataType8? = null
        private set

    val image: ZRoundedImageView = ZRoundedImageView(ctx)
    val title: ZTextView = ZTextView(ctx)
    val subtitle: ZTextView = ZTextView(ctx)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Taps before the first bind do nothing: there is no data to report yet.
        setOnClickListener { currentData?.let { interaction?.onImageTextType8Click(it) } }
    }

    override fun setData(data: ImageTextSnippetDataType8?) {
        currentData = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.build(TITLE_TYPE, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(SUBTITLE_TYPE, data.subtitleData))
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
        // A picked option is drawn pressed-in so that the list shows which one is chosen.
        isSelected = data.selected == true
    }

    companion object {
        private const val TITLE_TYPE = 24
        private const val SUBTITLE_TYPE = 12
    }
}
