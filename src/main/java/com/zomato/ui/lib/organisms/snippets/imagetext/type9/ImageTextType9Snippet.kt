package com.zomato.ui.lib.organisms.snippets.imagetext.type9

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.billboardsnippets.type3.BillBoardClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Image text tile type 9 (a rail tile): an image with a title and a subtitle under it; a tap
 * reports the bound data. Tiles of a rail keep the same minimum title lines. Built in code.
 */
class ImageTextType9Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType9ClickListener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType9> {

    var data: ImageTextSnippetDataType9? = null
        private set

    // The tap dispatcher reads the listener under this name.
    val clickListener: ImageTextType9ClickListener?
        get() = interaction

    private val image = ZRoundedImageView(ctx)
    private val text0 = ZTextView(ctx)
    private val text1 = ZTextView(ctx)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(BillBoardClickListener(this, 5))
    }

    override fun setData(data: ImageTextSnippetDataType9?) {
        this.data = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(text0, ZTextData.build(24, data.titleData))
        ViewUtils2.setTextData(text1, ZTextData.build(12, data.subtitleData))
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
        data.minLinesCount?.let { text0.minLines = it }
    }

    companion object {
        // The side padding the renderer takes off the item width when it sizes the image.
        val horizontalPadding: Int = 0
    }
}
