package com.application.zomato.gooutandroid.appUpdate

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1

/**
 * Click listener shared by several views; kind selects what the click does with target and data.
 * Kind 1: a tap on a crystal type 1 card (target the card view, data its CrystalSnippetDataType1)
 * goes to the card's interaction and is then tracked. Unknown kinds do nothing.
 */
class IndexedClickListener(
    private val kind: Int,
    private val target: Any,
    private val data: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val card = target as CrystalSnippetType1
                val item = data as? CrystalSnippetDataType1 ?: return
                card.interaction?.onCrystalSnippet1Clicked(item)
                // Tracked after the interaction, as the card's right button is.
                UIKitDataTrackerProviderImpl.trackViewWithDefaults(item)
            }
        }
    }
}
