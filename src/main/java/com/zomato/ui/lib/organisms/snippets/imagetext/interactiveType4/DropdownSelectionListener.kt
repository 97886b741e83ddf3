/*
 * Handles a pick inside a radio dropdown, shown in a popup, for an InteractiveSnippetType4. For a
 * checked item it gives haptic feedback and writes the option's title into the snippet's
 * right-container title. It then forwards the option's click action to the snippet's
 * DropdownInteraction, moves the selected flag onto the chosen option and may report the click.
 * Last, it closes the popup after a short delay by posting a PopupDismisser on the snippet view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4

import android.view.HapticFeedbackConstants
import android.widget.PopupWindow
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.sushilib.molecules.inputfields.RadioDropdownGroup
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject

class DropdownSelectionListener(
    private val group: RadioDropdownGroup,
    private val snippet: InteractiveSnippetType4,
    private val dropdown: RadioDropdownObject,
    private val popup: PopupWindow
) : RadioDropdownGroup.SelectionListener {

    override fun onItemSelected(parentView: RadioDropdownGroup, position: Int, isChecked: Boolean) {
        // Events for unchecked items are ignored, so an item being cleared never updates the
        // snippet or closes the popup.
        if (isChecked) {
            // The child at the same position gets the haptic tap, and the safe call skips it when
            // no child exists there.
            val childAt = group.getChildAt(position)
            childAt?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            StaticTextViewUtils.setTextData(
                snippet.rightContainerTitle,
                ZTextData.build(13, AndroidUtils.getItemOrNull(position, dropdown.options)?.title)
            )

            snippet.interaction?.onInteractiveSnippetType4DropdownClicked(
                AndroidUtils.getItemOrNull(position, dropdown.options)?.clickAction
            )

            // Every option is cleared first so that only the option at position ends up selected.
            // Tracking runs in between and reads that option while its flag is still false.
            dropdown.options?.forEach {
                it.selected = false
            }
            // Whether or not this check passes, the selection still moves and the popup is still
            // dismissed.
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackClick(AndroidUtils.getItemOrNull(position, dropdown.options))
            }
            AndroidUtils.getItemOrNull(position, dropdown.options)?.let {
                it.selected = true
            }

            // The dismissal is posted only while the host activity is neither finishing nor
            // destroyed. Otherwise the popup is left open and nothing is scheduled.
            ViewUtils2.getActivity(snippet.context)?.takeIf {
                !it.isFinishing && !it.isDestroyed
            }?.run {
                snippet.postDelayed(PopupDismisser(popup), 200L)
            }
        }
    }

    /**
     * Wraps the dismiss call so it can run later on the snippet's message queue, 200 ms after the
     * pick.
     */
    class PopupDismisser(private val popup: PopupWindow) : Runnable {
        override fun run() {
            popup.dismiss()
        }
    }
}
