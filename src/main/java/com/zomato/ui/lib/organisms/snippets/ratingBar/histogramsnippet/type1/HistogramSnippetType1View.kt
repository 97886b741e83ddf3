package com.zomato.ui.lib.organisms.snippets.ratingBar.histogramsnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ActionClickHandler
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The rating histogram card ([HistogramSnippetType1Data]): the server's histogram image (the share
 * of each star rating, drawn server side) with its title above and subtitle below, on the data's
 * background colour. A tap runs the click action through [interaction] when there is one.
 */
class HistogramSnippetType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val interaction: ActionClickHandler? = null,
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<HistogramSnippetType1Data> {

    private val titleView = ZTextView(ctx)
    private val imageView = ZRoundedImageView(ctx)
    private val subtitleView = ZTextView(ctx)
    private var currentData: HistogramSnippetType1Data? = null

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { currentData?.clickAction?.let { interaction?.handleClickAction(it) } }
    }

    override fun setData(t: HistogramSnippetType1Data?) {
        currentData = t
        ViewUtils2.setTextData(titleView, t?.titleData)
        ViewUtils2.setImageData(imageView, t?.imageData)
        ViewUtils2.setTextData(subtitleView, t?.subtitleData)
        val bg = ViewUtils2.getColorFromData(context, t?.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
        isClickable = interaction != null && t?.clickAction != null
    }
}
