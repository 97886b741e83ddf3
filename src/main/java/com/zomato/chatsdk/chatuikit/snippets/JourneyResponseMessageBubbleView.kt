package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.JourneyResponseMessageBubbleData
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3View
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * The bubble of the user's answer to a journey node: the text snippets the answer was drawn from,
 * stacked in the bubble's placeholder.
 */
class JourneyResponseMessageBubbleView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    private val interaction: Interaction? = null
) : BubbleView(ctx, attrs, defStyleAttr, defStyleRes, interaction) {

    /** The bubble's events, and the taps on the text snippets inside it. */
    interface Interaction : BubbleView.Interaction, TextSnippetInteraction

    private val placeholder: LinearLayout? = findViewById(R.id.layout_placeholder)

    override fun setData(value: BaseBubbleData?) {
        super.setData(value)
        val data = value as? JourneyResponseMessageBubbleData ?: return
        // Rebuilt on every bind so a reused bubble never keeps the previous answer's snippets.
        placeholder?.removeAllViews()
        data.curatedSnippets?.filterIsInstance<TextSnippetType3Data>()?.forEach { snippet ->
            val view = TextSnippetType3View(context, interaction = interaction)
            view.setData(snippet)
            placeholder?.addView(
                view,
                LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            )
        }
    }
}
