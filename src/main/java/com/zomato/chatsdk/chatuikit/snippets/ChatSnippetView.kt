/*
 * setData rebuilds the vertical stack on every call: it stores the data, removes all child views,
 * adds one TextSnippetType3View per TextSnippetType3Data snippet in list order, then adds a
 * ZButton when button data is present. The button's tap sends the data's interactive child to the
 * interaction, or reports a reset when the data has none.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.snippets.data.ZiaRadioSelectionSnippetData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3View
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * A Zia radio selection: its option snippets, then one button that submits the child.
 */
class ChatSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr) {

    /**
     * What the host bubble hears from its interactive children.
     */
    interface Interaction {
        fun onInteractiveChildClicked(child: ZiaInteractiveChildData)
        fun updateButtonsEnabled(delta: Int)
        fun onInteractionReset()
        /**
         * These three have empty default bodies, so implementers only need the first three; this
         * view calls only onInteractiveChildClicked and onInteractionReset.
         */
        fun onSnippetClicked(data: ZiaRadioSelectionSnippetData?) {}
        fun onChatSnippetClicked(data: ZiaRadioSelectionSnippetData?) {}
        fun onActionClick() {}
    }

    // Some hosts name the interaction the listener
    val listener: Interaction?
        get() = interaction

    var snippetData: ZiaRadioSelectionSnippetData? = null
        /**
         * Only setData changes it.
         */
        private set

    init {
        orientation = VERTICAL
    }

    fun setData(data: ZiaRadioSelectionSnippetData?) {
        snippetData = data
        removeAllViews()
        // Views are cleared before this return, so null data leaves an empty layout with
        // snippetData null.
        data ?: return
        // Snippets of any other type get no view.
        data.snippets?.forEach { snippet ->
            if (snippet is TextSnippetType3Data) {
                addView(TextSnippetType3View(context).apply { setData(snippet) })
            }
        }
        // Without button data no button is added.
        val buttonData = data.buttonData ?: return
        addView(ZButton(context).apply {
            bindButtonData(buttonData)
            setOnClickListener {
                // Reads the data captured by this bind, not the current snippetData.
                val child = data.ziaInteractiveChildData
                if (child != null) interaction?.onInteractiveChildClicked(child) else interaction?.onInteractionReset()
            }
        })
    }
}
