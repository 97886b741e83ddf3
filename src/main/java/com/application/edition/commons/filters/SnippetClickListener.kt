/*
 * Runs click behaviour chosen by clickType, casting target to the matching view or sheet type. A
 * mismatched pair throws ClassCastException, and negative types fall through to the no-op branch.
 */
package com.application.edition.commons.filters

import android.view.View
import com.zomato.ui.lib.molecules.AudioFab
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.V3ImageTextSnippetType29View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetView

class SnippetClickListener(@JvmField val target: Any, @JvmField val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> (target as ModalFilterBottomSheet).dismiss()
            1 -> {
                val ad = target as AudioFab
                // A play state of 0 or -1 starts playback and 1 pauses it. The status is set
                // before the callback runs, and any other state ignores the click.
                when (ad.playState) {
                    0, -1 -> {
                        ad.setStatus("play")
                        ad.callback?.onPlay()
                    }
                    1 -> {
                        ad.setStatus("pause")
                        ad.callback?.onPause()
                    }
                }
            }
            2 -> (target as V3ImageTextSnippetType29View).apply {
                val button = snippetData?.bottomContainer?.button2
                // The action data is applied to the view before the interaction is told about the
                // button. Both receive null if any link in the chain is missing.
                applyActionItemData(button?.clickAction)
                interaction?.onV3ImageTextSnippetType29BottomButtonClicked(button)
            }
            3 -> (target as V3ImageTextSnippetView).apply {
                interaction?.onV3ImageTextSnippetType74Clicked(data)
            }
            // TextSnippetType22View exists nowhere in the tree and no caller builds a type above 3,
            // so nothing happens here.
            else -> Unit
        }
    }
}
