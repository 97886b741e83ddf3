/*
 * Forwards a view click to one of three owners. The kind chosen at construction also fixes how
 * owner and snippetData are cast. Kind 0 hands a button's click action to the listing page's
 * handler, 1 reports a left-image click on a crystal snippet, and any other kind reports a
 * bottom-button click on an image-text snippet.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type1.CrystalSnippetV2Type1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10

// kind selects which owner's click handling runs
class SnippetClickListener(val owner: Any, val snippetData: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                val index = GenericListingFragment.DEFAULT_INDEX
                val owner = owner as GenericListingFragment
                val snippetData = snippetData as ButtonData
                with(owner) {
                    // A null interaction handler on the owner drops the click silently; the other
                    // branches do the same with a null interaction.
                    interactionHandler?.handleClickAction(snippetData.clickAction)
                }
            }
            1 -> {
                val index = CrystalSnippetV2Type1.DEFAULT_INDEX
                val owner = owner as CrystalSnippetV2Type1
                with(owner) {
                    // snippetData must match the data type this kind casts to, or the click throws
                    // a ClassCastException.
                    interaction?.onLeftImageClicked(snippetData as CrystalSnippetDataType1)
                }
            }
            else -> {
                val index = ZV2ImageTextSnippetType10.DEFAULT_INDEX
                val owner = owner as ZV2ImageTextSnippetType10
                with(owner) {
                    interaction?.onBottomButtonClicked(snippetData as V2ImageTextSnippetDataType10)
                }
            }
        }
    }

}
