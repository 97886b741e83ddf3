/*
 * A third integer-coded dispatcher: each clickType from 0 to 7 casts target to one fixed type and
 * forwards the click to that type's listener, interaction, host or tooltip. Codes above 8 fall to
 * a branch that does nothing, so they are ignored rather than cast. A target that does not match
 * its code throws ClassCastException when clicked.
 */
package com.application.zomato.eduikit.imagetext.type6

import android.view.View
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.ZCheckboxType5Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetType32View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioSnippetType9
import kotlin.jvm.internal.Ref

class SnippetClickListener(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(clickType) {
            0->  (target as EdImageTextSnippetType6).apply {
                // Code 0 reads the snippet-level click action, not the right button's, yet reports
                // it through the second right-button callback.
                val clickAction = snippetData?.clickAction
                interaction?.onRightButton2Click(clickAction)
            }
            1 -> (target as ChatHeaderViewHolder).actionListener?.onHeaderBackClicked()
            // Each safe call ends the chain quietly. A null hostRef, a null host returned from it,
            // or a null searchViewModel means no dismiss happens.
            2 -> (target as LocationMapFragment).hostRef?.get()?.searchViewModel()?.notifyDismiss()
            // Target is a Kotlin ObjectRef, so the tooltip is read when the click happens; if its
            // element is still null, nothing is dismissed.
            3 -> ((target as Ref.ObjectRef<*>).element as NitroTooltip?)?.dismiss()
            4 -> (target as ZCheckboxType5Snippet).apply {
                val bottomContainerData = data?.bottomContainerData
                interaction?.onBottomContainerButtonClicked(bottomContainerData?.buttonData?.clickAction)
            }
            5 -> (target as ImageTextSnippetType32View).apply {
                listener?.onSnippetType32Clicked(this.data)
            }
            6 -> (target as ZV2ImageTextSnippetType59).apply {
                interaction?.onV2ImageTextSnippetDataType59RightIcon1Clicked(this.data)
            }
            7 -> (target as V3ImageTextSnippetView).apply {
                interaction?.onV3ImageTextSnippetType35Clicked(currentData)
            }
            // The radio type-9 view's interaction has no title-click callback and nothing builds
            // this kind: left neutral.
            8 -> target as ZRadioSnippetType9
            // Merged branch of a transaction top-image view that exists nowhere in the tree (the
            // branch did nothing besides its cast): left neutral.
            else -> Unit
        }
    }
}
