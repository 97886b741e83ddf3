package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The animated image-text header: it is shown collapsed or expanded (the data's currentState),
 * and a tap switches between the two and tells [interaction] the new state.
 */
class AnimatedImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<AnimatedImageTextSnippetDataType1> {

    interface AnimatedImageTextInteraction {
        fun onAnimatedImageTextSnippetStateChanged(data: AnimatedImageTextSnippetDataType1, state: AnimationStates)
    }

    var interaction: AnimatedImageTextInteraction? = null

    private var currentData: AnimatedImageTextSnippetDataType1? = null

    init {
        setOnClickListener { toggleState() }
    }

    override fun setData(t: AnimatedImageTextSnippetDataType1?) {
        currentData = t ?: return
        setBackgroundColor(ViewUtils2.getColorFromData(context, t.bgColor) ?: Color.TRANSPARENT)
    }

    // The state lives in the data, so a rebound view keeps the state the user left it in.
    private fun toggleState() {
        val data = currentData ?: return
        data.currentState = if (data.currentState == AnimationStates.COLLAPSED_STATE) {
            AnimationStates.EXPANDED_STATE
        } else {
            AnimationStates.COLLAPSED_STATE
        }
        interaction?.onAnimatedImageTextSnippetStateChanged(data, data.currentState)
    }
}
