package androidx.media3.ui

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetType6View

/**
 * App click listeners that the shrinker merged into one class and picked by [kind]; [target] must be the
 * type the kind casts it to.
 */
class j_2(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // A tap on the "off" background flips the snippet's toggle and reports the switch's action, as a
            // tap on its "on" background does.
            6 -> {
                val snippet = target as InteractiveSnippetType6View
                snippet.animateAndChangeChildItems()
                val data = snippet.snippetData ?: return
                val action = data.switchData?.clickAction ?: return
                snippet.interaction?.onInteractiveSnippetType6ToggleClicked(action, data)
            }
        }
    }
}
