/*
 * Builds a vertical tile in code from a rounded image and three text views, and binds an
 * ImageTextSnippetDataType4 to them through setData. Taps go to the SnippetTapDispatcher set in
 * init, which is given this view. setData stores the item before it binds anything, so the data
 * property always holds the last item passed in, even a null one. A null bind keeps the old image
 * and texts on screen.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type4

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.aerobar.type1.SnippetTapDispatcher
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Image text tile type 4: a small top title, an image, and a title and a subtitle below it; a tap
 * reports the bound data. Built in code.
 */
class ImageTextSnippetType4View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType4Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType4> {

    /**
     * Public read, private write: only setData changes it, and it stays null until the first bind
     * and again after a null bind.
     */
    var data: ImageTextSnippetDataType4? = null
        private set

    private val image = ZRoundedImageView(ctx)
    private val text0 = ZTextView(ctx)
    private val text1 = ZTextView(ctx)
    private val text2 = ZTextView(ctx)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(SnippetTapDispatcher(this, 5))
    }

    override fun setData(data: ImageTextSnippetDataType4?) {
        this.data = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(text0, ZTextData.build(24, data.titleData))
        ViewUtils2.setTextData(text1, ZTextData.build(12, data.subtitleData))
        ViewUtils2.setTextData(text2, ZTextData.build(12, data.topTitle))
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // Clearing the background when no colour resolves stops a reused tile from keeping the
        // previous item's colour.
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
