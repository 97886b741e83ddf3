package com.zomato.ui.lib.organisms.snippets.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Draws a [ToggleVoteSnippetData]: its title, then the left and right vote buttons. The left button
 * hands its click action to the screen; the right one records the vote (isVoted) and hands the
 * whole data. Once voted, both buttons stop taking taps.
 */
class ToggleVoteSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ToggleVoteSnippetData> {

    /** The screen's handling of the two votes. */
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
        rightButton.setOnClickListener {
            val data = currentData ?: return@setOnClickListener
            data.isVoted = true
            refreshVoteState(data)
            interaction?.onToggleVoteSnippetRightButtonClicked(data)
        }
    }

    /** Taps go to [interaction] when it handles votes ([Interaction]); other hosts get none. */
    fun setInteraction(interaction: Any?) {
        this.interaction = interaction as? Interaction
    }

    override fun setData(t: ToggleVoteSnippetData?) {
        currentData = t
        visibility = if (t == null) GONE else VISIBLE
        t ?: return
        ViewUtils.setTextData(titleView, t.titleData)
        leftButton.setButtonData(t.leftButton, updateVisibility = true)
        rightButton.setButtonData(t.rightButton, updateVisibility = true)
        if (t.leftButton == null) leftButton.visibility = GONE
        if (t.rightButton == null) rightButton.visibility = GONE
        ViewUtils.getColor(context, t.bgColor)?.let { setBackgroundColor(it) }
        refreshVoteState(t)
    }

    private fun refreshVoteState(data: ToggleVoteSnippetData) {
        val open = data.isVoted != true
        leftButton.isEnabled = open
        rightButton.isEnabled = open
    }
}
