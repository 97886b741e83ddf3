package com.zomato.ui.lib.organisms.snippets.generic

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageDataProvider
import com.zomato.ui.atomiclib.data.interfaces.SubtitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ActionClickHandler
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.V2ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.ratingBar.histogramsnippet.type1.HistogramSnippetType1Data
import com.zomato.ui.lib.utils.ImageSnippetDataType1

/**
 * The plain snippet card of the simple server snippets (text, image, button and header snippets):
 * an image, a title, a subtitle and a button, each shown only when the item has it, on the item's
 * background colour. A tap on the card runs the item's click action and a tap on the button the
 * button's, through the screen's [interaction] when it handles actions ([ActionClickHandler]).
 */
class GenericSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Any? = null,
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<Any> {

    /** Data that carries a button of its own. */
    interface ButtonHolder {
        val button: ButtonData?
    }

    private val imageView = ZRoundedImageView(ctx)
    private val titleView = ZTextView(ctx)
    private val subtitleView = ZTextView(ctx)
    private val buttonView = ZButton(ctx)

    var currentData: Any? = null
        private set

    init {
        orientation = VERTICAL
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(buttonView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { onAction(clickActionOf(currentData)) }
        buttonView.setOnClickListener { onAction((currentData as? ButtonHolder)?.button?.clickAction) }
    }

    override fun setData(t: Any?) {
        currentData = t
        var image: ImageData? = (t as? ImageDataProvider)?.imageData
        var title: TextData? = (t as? TitleDataProvider)?.titleData
        var subtitle: TextData? = (t as? SubtitleDataProvider)?.subtitleData
        // The registry snippets of this shape carry the same fields without the provider interfaces.
        when (t) {
            is ImageSnippetDataType1 -> { image = t.imageData; title = t.titleData; subtitle = t.subtitleData }
            is V2ImageTextSnippetDataType24 -> { image = t.imageData; title = t.titleData; subtitle = t.subtitleData }
            is HistogramSnippetType1Data -> { image = t.imageData; title = t.titleData; subtitle = t.subtitleData }
        }
        ViewUtils.setImageData(imageView, image)
        ViewUtils.setTextData(titleView, title)
        ViewUtils.setTextData(subtitleView, subtitle)
        val button = (t as? ButtonHolder)?.button
        buttonView.setButtonData(button, updateVisibility = true)
        if (button == null) buttonView.visibility = GONE
        background = null
        (t as? BackgroundColorHolder)?.bgColor?.let { bg ->
            ViewUtils.getColor(context, bg)?.let { setBackgroundColor(it) }
        }
        isClickable = clickActionOf(t) != null
    }

    private fun clickActionOf(data: Any?): ActionItemData? =
        (data as? ClickActionProvider)?.clickAction ?: (data as? HistogramSnippetType1Data)?.clickAction

    private fun onAction(action: ActionItemData?) {
        if (action == null) return
        (interaction as? ActionClickHandler)?.handleClickAction(action)
    }
}
