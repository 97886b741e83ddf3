package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.spotlightsnippet.type1.ViewGroupClickListener
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v3 image text card type 12: an image beside a title and three subtitles, and a fourth
 * subtitle that a tap expands. A tap on the card reports it while its stepper is enabled. Built in
 * code, so it needs no layout file.
 */
class ZV3ImageTextSnippetType12 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType12> {

    interface Interaction {
        fun onZV3ImageTextSnippetType12Clicked(type: ZV3ImageTextSnippetDataType12?)
        fun onV3ImageTextSnippetType12Subtitle4Expanded(data: ZV3ImageTextSnippetDataType12?)
    }

    var currentData: ZV3ImageTextSnippetDataType12? = null
        private set

    // The subtitle tap dispatcher reads the card under this name.
    val data: ZV3ImageTextSnippetDataType12?
        get() = currentData

    private val image = ZRoundedImageView(ctx)
    private val texts: List<ZTextView> = List(4) { ZTextView(ctx) }
    private val subtitle4 = ZTextView(ctx)

    init {
        orientation = HORIZONTAL
        val column = LinearLayout(ctx).apply { orientation = VERTICAL }
        (texts + subtitle4).forEach { column.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setOnClickListener(ViewGroupClickListener(this, 3))
        subtitle4.setOnClickListener {
            currentData?.let { d ->
                d.isSubtitle4Expanded = !d.isSubtitle4Expanded
                applySubtitle4(d)
            }
            SpotlightClickListener(this, 6).onClick(it)
        }
    }

    override fun setData(data: ZV3ImageTextSnippetDataType12?) {
        currentData = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        val lines = listOf(data.titleData, data.subtitleData, data.subtitle2Data, data.subtitle3Data)
        texts.forEachIndexed { i, view -> ViewUtils2.setTextData(view, ZTextData.build(if (i == 0) 23 else 12, lines[i])) }
        applySubtitle4(data)
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
    }

    // Collapsed, the fourth subtitle shows one line; expanded, all of it.
    private fun applySubtitle4(data: ZV3ImageTextSnippetDataType12) {
        ViewUtils2.setTextData(subtitle4, ZTextData.build(12, data.subtitle4Data))
        subtitle4.maxLines = if (data.isSubtitle4Expanded) Int.MAX_VALUE else 1
    }
}
