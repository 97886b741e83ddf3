package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.textfieldsnippet.type2.ClickHandler
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Multiline text snippet type 2: a title, a list of lines (title and subtitle each), and a bottom
 * container with a button. A tap on the card reports the card; a tap on the bottom container
 * reports its button when that has an action, else the card. Built in code.
 */
class MultiLineTextSnippetType2 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<MultilineTextSnippetDataType2> {

    interface Interaction {
        fun onMultilineType2SnippetClick(data: MultilineTextSnippetDataType2?)
        fun onMultilineType2BottomContainerButtonClick(buttonData: ButtonData?)
    }

    var currentData: MultilineTextSnippetDataType2? = null
        private set

    private val title = ZTextView(ctx)
    private val lines = LinearLayout(ctx).apply { orientation = VERTICAL }
    private val bottomTitle = ZTextView(ctx)
    private val bottomButton = ZButton(ctx)

    init {
        orientation = VERTICAL
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(lines, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(bottomTitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(bottomButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The shared dispatcher's last case reports a tap on the card.
        setOnClickListener(ClickHandler(this, CARD_CLICK))
    }

    override fun setData(data: MultilineTextSnippetDataType2?) {
        currentData = data
        if (data == null) return
        ViewUtils2.setTextData(title, ZTextData.build(24, data.titleData))
        lines.removeAllViews()
        data.items.orEmpty().forEach { item ->
            listOf(ZTextData.build(22, item.titleData), ZTextData.build(12, item.subtitleData)).forEach { text ->
                val line = ZTextView(context)
                ViewUtils2.setTextData(line, text)
                lines.addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
        }
        val bottom = data.bottomContainer
        ViewUtils2.setTextData(bottomTitle, ZTextData.build(13, bottom?.titleData))
        bottomButton.bindButtonData(bottom?.button)
        if (bottom != null) {
            // The story listener's last case handles the bottom container: its button, else the card.
            val listener = StoryClickListener(BOTTOM_CONTAINER_CLICK, bottom, this)
            bottomTitle.setOnClickListener(listener)
            bottomButton.setOnClickListener(listener)
        }
        val bg = ViewUtils2.resolveColor(context, data.cardBgColor ?: data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
    }

    companion object {
        private const val CARD_CLICK = 99
        private const val BOTTOM_CONTAINER_CLICK = 2
    }
}
