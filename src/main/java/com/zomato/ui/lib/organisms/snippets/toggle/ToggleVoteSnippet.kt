package com.zomato.ui.lib.organisms.snippets.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils

/**
 * A yes/no vote row ([ToggleVoteSnippetData]): the title and a left and a right button. The left
 * button hands its click action to the screen, the right one the whole data (callbacks of
 * [Interaction], the names the screens' providers already carry). A null data hides the row.
 */
class ToggleVoteSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    /** The vote callbacks; the host's interaction gets them when it implements this. */
    interface Interaction {
        fun onToggleVoteSnippetLeftButtonClicked(data: ActionItemData)
        fun onToggleVoteSnippetRightButtonClicked(data: ToggleVoteSnippetData)
    }

    private val titleView = ZTextView(ctx)
    private val leftButton = ZButton(ctx)
    private val rightButton = ZButton(ctx)
    private var interaction: Interaction? = null
    private var currentData: ToggleVoteSnippetData? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(leftButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(rightButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        leftButton.setOnClickListener {
            currentData?.leftButton?.clickAction?.let { interaction?.onToggleVoteSnippetLeftButtonClicked(it) }
        }
        rightButton.setOnClickListener { currentData?.let { interaction?.onToggleVoteSnippetRightButtonClicked(it) } }
    }

    /** Hosts pass their own snippet interaction; it gets the votes only if it implements [Interaction]. */
    fun setInteraction(interaction: Any?) {
        this.interaction = interaction as? Interaction
    }

    fun setData(data: ToggleVoteSnippetData?) {
        currentData = data
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        ViewUtils.setTextData(titleView, data.titleData)
        leftButton.setButtonData(data.leftButton, updateVisibility = true)
        rightButton.setButtonData(data.rightButton, updateVisibility = true)
        ViewUtils.getColor(context, data.bgColor)?.let { setBackgroundColor(it) } ?: setBackgroundColor(0)
        // A cast vote leaves the buttons shown but not tappable again.
        val open = data.isVoted != true
        leftButton.isEnabled = open
        rightButton.isEnabled = open
    }
}
