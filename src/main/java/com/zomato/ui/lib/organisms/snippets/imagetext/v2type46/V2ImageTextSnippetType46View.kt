/*
 * Builds a vertical column of an image and two texts in code and fills it from
 * V2ImageTextSnippetDataType46 in setData, including an optional background colour. Click handling
 * for the whole view goes to an AccordionRightButtonListener built with this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type46

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.edition.login.ui.fragment.AccordionRightButtonListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 image text card type 46: an image over a title and a subtitle; a tap reports the bound
 * data. Built in code.
 */
class V2ImageTextSnippetType46View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V2ImageTextSnippetType46Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType46> {

    /**
     * It can be read from outside, and only setData changes it.
     */
    var data: V2ImageTextSnippetDataType46? = null
        private set

    private val image = ZRoundedImageView(ctx)
    private val text0 = ZTextView(ctx)
    private val text1 = ZTextView(ctx)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(AccordionRightButtonListener(this, 7))
    }

    override fun setData(data: V2ImageTextSnippetDataType46?) {
        // The data is stored before the null check, so a null clears it while the views keep their
        // last contents.
        this.data = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(text0, ZTextData.build(24, data.titleData))
        ViewUtils2.setTextData(text1, ZTextData.build(12, data.subtitleData))
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // With no resolvable colour the background is removed, so a reused view drops the colour
        // from an earlier bind.
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
