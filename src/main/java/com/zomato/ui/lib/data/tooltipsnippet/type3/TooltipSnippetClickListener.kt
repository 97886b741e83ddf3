package com.zomato.ui.lib.data.tooltipsnippet.type3

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetType6View

/**
 * Shared click listener; [kind] picks what a tap on [target] does. Kind 2: a tap on the "on"
 * background of an interactive snippet type 6 flips its toggle and reports the switch's action.
 */
class TooltipSnippetClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> (target as InteractiveSnippetType6View).let { snippet ->
                snippet.animateAndChangeChildItems()
                val data = snippet.snippetData ?: return
                val action = data.switchData?.clickAction ?: return
                snippet.interaction?.onInteractiveSnippetType6ToggleClicked(action, data)
            }
        }
    }
}
