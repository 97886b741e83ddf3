/*
 * Forwards checkbox snippet events from the retry sheet to the fragment's view model and redraws
 * the checkbox row when the snippet itself is clicked. The animation, exception-logging and
 * bottom-button hooks do nothing here.
 */
package payments.zomato.paymentkit.retryv2.ui

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

class RetryV2CheckBoxCallbacks(
    val fragment: RetryV2BottomSheetFragment,
) : ZCheckBoxType3Snippet.CheckBoxInteraction {
    override fun onCheckBox3Tapped(
        isChecked: Boolean,
        data: ImageTextCheckBox3Data?,
    ) {
        // The selection is stored before the tap handler runs, so onCheckBox3Tapped is called
        // after the checked state is recorded.
        fragment.viewModel?.setCheckBoxSelected(isChecked)
        fragment.viewModel?.onCheckBox3Tapped(isChecked, data)
    }

    override fun onSubtitleIconClicked(data: ActionItemData?) {
        fragment.viewModel?.onSubtitleIconClicked(data)
    }

    /**
     * Returning false means the snippet never plays its checkbox animation.
     */
    override fun shouldAnimateCheckboxAnimation(checkBoxId: String?): Boolean {
        return false
    }

    override fun setCheckboxAnimationComplete(checkBoxId: String?) {
    }

    override fun logAndPrintException(e: Exception) {
    }

    /**
     * Rebinds the first ImageTextCheckBox3Data row with the default-variant payload. For example,
     * items [header, checkbox, button] give index 1. If there is no such row or no adapter,
     * nothing is notified.
     */
    override fun onZCheckBoxType3SnippetClicked(data: ActionItemData?) {
        fragment.adapter?.items?.let { items ->
            var index = -1
            var indexFound: Int? = null
            for (item in items) {
                index++
                if (item is ImageTextCheckBox3Data) {
                    indexFound = index
                    break
                }
            }
            indexFound
        }?.let { checkBoxPosition ->
            fragment.adapter?.notifyItemChanged(checkBoxPosition, ZCheckBoxType3Snippet.SnippetVariants.DefaultVariant)
        }
    }

    override fun onZCheckBoxType3BottomButtonClicked(data: ActionItemData?) {
    }
}
