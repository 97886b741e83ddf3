/*
 * This is a second shared click handler for the remind-me flow, built the same way: the index
 * chooses a branch that casts the target to one fixed type, and a mismatched target throws
 * ClassCastException on click. Index 0 closes the bottom sheet. The other branches forward to a
 * view's interaction callback, flip a switch to its right side, expand a crystal snippet or open a
 * dropdown. Any index outside 0 to 9 is treated as a text field.
 */
package com.application.edition.commons.bottomsheet.remindme

import android.view.View
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.searchbar.DTSearchBar
import com.zomato.chatsdk.chatuikit.snippets.ChatSnippetView
import com.zomato.ui.lib.atom.ZTvSwitch
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type81.V2ImageTextSnippetType81View
import com.zomato.ui.lib.organisms.snippets.textfield.type6.ZTextFieldSnippetType6

// Shared click listener; [index] selects which kind of [target] is handled.
class RemindMeSnippetClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val fragment = target as RemindMeBottomSheet
                // Allowing state loss means the click does not throw if the fragment's state was
                // already saved.
                fragment.dismissAllowingStateLoss()
            }

            1 -> {
                val container = target as ContainerSnippetType1
                // Uses the right-bottom button's action, not the right button that
                // RemindMeActionClickListener uses for this type.
                container.interaction?.onRightBottomButtonClicked(container.data?.rightBottomButtonData?.clickAction)
            }

            2 -> {
                val searchBar = target as DTSearchBar
                val listener = searchBar.listener
                // With no listener, the right-icon click is ignored.
                if (listener != null) {
                    // focus state is read but not used
                    searchBar.binding?.searchEditText?.isFocused
                    listener.onRightIconClicked()
                }
            }

            3 -> {
                val n = target as ChatSnippetView
                // This is the same call as index 3 of RemindMeActionClickListener, so both
                // listeners report a chat snippet click identically.
                n.interaction?.onChatSnippetClicked(n.snippetData)
            }

            4 -> {
                val ztv = target as ZTvSwitch
                // Mirrors the left-button case in RemindMeActionClickListener: only an unselected
                // right button changes the selection and reports position 1.
                if (!ztv.rightButton.isSelected) {
                    ztv.leftButton.isSelected = false
                    ztv.rightButton.isSelected = true

                    ztv.interaction?.onPositionChanged(1)
                }
            }

            5 -> {
                val crystal = target as CrystalSnippetType5
                // Matches index 5 of RemindMeActionClickListener, so this branch also only
                // expands.
                crystal.snippetData?.isExpanded = true
                crystal.updateVerticalSubtitles()

                crystal.interaction?.onCrystalSnippetType5ExpandCollapseClick(crystal.snippetData, true)
            }

            6 -> {
                val snippet = target as InteractiveSnippetType3
                // The snippet itself is passed along with its dropdown object, which is null when
                // there is no snippet data.
                snippet.showDropdown(snippet.snippetData?.radioDropdownObject, snippet)
            }

            7 -> {
                // ImageTextSnippetV2Type7 exists nowhere in the tree and no caller builds index 7,
                // so nothing happens here.
                Unit
            }

            8 -> {
                // This snippet's click does nothing beyond the type check
                target as V2ImageTextSnippetType81View
            }

            9 -> {
                // ImageTextSnippetV3Type58 exists nowhere in the tree and no caller builds index 9,
                // so nothing happens here.
                Unit
            }

            else -> {
                // This is the catch-all: every index other than 0 to 9, including negative ones,
                // casts the target to ZTextFieldSnippetType6.
                val textField = target as ZTextFieldSnippetType6
                textField.interaction?.onZTextFieldType6RightIconClicked(textField.snippetData)
            }
        }
    }
}
