package payments.zomato.paymentkit.retryv2.ui

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel

/**
 * Hands the retry sheet's checkbox rows to its view model: a toggled checkbox updates the model,
 * a checkbox's own action is resolved like any other click of the sheet.
 */
class CheckBoxClicksProvider(private val fragment: RetryV2BottomSheetFragment) : FormFieldInteraction {
    override fun handleFormField(formField: FormFieldData) {
        if (formField is CheckBoxModel) {
            fragment.viewModel?.updateCheckBoxModel(formField)
        }
    }

    override fun handleClickAction(clickAction: ActionItemData) {
        fragment.viewModel?.handleClickAction(clickAction)
    }
}
