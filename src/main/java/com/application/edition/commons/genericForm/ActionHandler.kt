/*
 * Handles taps that come from the generic form's snippets on behalf of GenericFormListingFragment.
 * A checkbox tap flips the checkbox's selection, writes its form key and value into the fragment's
 * view model, and redraws only that row with an update payload. An "open_contact_selector" action
 * registers a ContactResultListener on the host BaseDActivity's contacts picker and then launches
 * the system phone picker. The listener later turns the chosen contact, or the failure, into a
 * follow-up action sent back through dispatchAction. Every other action type goes to the base
 * handler.
 */
package com.application.edition.commons.genericForm

import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseDActivity
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.contacts.Contact
import com.application.edition.commons.contacts.ContactsException
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.checkbox.type2.CheckBoxDataType2
import com.application.zomato.eduikit.checkbox.type2.CheckboxSnippetType2VR
import com.application.zomato.eduikit.checkbox.helpers.CheckBoxDataHolder
import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.OpenContactSelectorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * A null activity reference is replaced by an empty WeakReference, so the base class always
 * receives a reference object.
 */
class ActionHandler(
    private val fragment: GenericFormListingFragment,
    activityRef: WeakReference<FragmentActivity>?
) : BaseInteractionHandler(activityRef ?: WeakReference(null)) {

    override fun checkCondition(isOpen: Boolean): Boolean? = true

    override fun handleCheckBoxType2(checkBoxData: CheckBoxDataType2?) {
        // A null selection counts as selected, so it flips to false: null becomes false, true
        // becomes false, and false becomes true.
        checkBoxData?.isSelected = !(checkBoxData?.isSelected ?: true)
        checkBoxData?.let {
            val key = it.formKey
            val value = it.formValue
            val isSelected = it.isSelected
            if (key != null && value != null) {
                // Selecting calls setFieldValue and deselecting calls updateFieldValue; both are
                // skipped when the key or the value is missing.
                if(isSelected){
                    fragment.viewModel.setFieldValue(key,value)
                } else {
                    fragment.viewModel.updateFieldValue(key,value)
                }

            }
        }

        // indexOfFirst returns -1 when no CheckBoxDataHolder has this id, and takeIf then skips
        // the notify; otherwise only that row is rebound with the payload instead of the whole
        // list.
        fragment.adapter.items.indexOfFirst { it is CheckBoxDataHolder && checkBoxData?.id == it.id }
            .takeIf { it > -1 }?.also {
                fragment.adapter.notifyItemChanged(it, CheckboxSnippetType2VR.CheckBoxSnippetType2UpdatePayload(checkBoxData))
            }
    }

    override fun dispatchAction(item: ActionItemData?) {
        if ((item?.actionType) == "open_contact_selector") {
            // The listener is set before the picker launches, so the result is handled with this
            // action's data. When the host activity is not a BaseDActivity, the action has no
            // effect.
            if (fragment.activity is BaseDActivity) {
                (fragment.activity as BaseDActivity).contactsPickerHandler.contactResultListener =
                    ContactResultListener(
                        item?.actionData as? OpenContactSelectorData,
                        fragment,
                        this
                    )
                try {
                    val pickContactIntent = Intent(
                        Intent.ACTION_PICK,
                        Uri.parse("content://contacts")
                    )
                    // Limiting the type to phone entries makes the picker list phone numbers
                    // rather than whole contacts.
                    pickContactIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    (fragment.activity as BaseDActivity).contactsPickerHandler.pickerLauncher.launch(
                        pickContactIntent
                    )
                } catch (e: Exception) {
                    // A launch failure is wrapped in ContactsException and logged, and it is not
                    // rethrown.
                    CrashLogger.logException(ContactsException(e))
                }
            }

        } else {
            super.dispatchAction(item)
        }
    }

    class ContactResultListener(
        private val data: OpenContactSelectorData?,
        private val fragment: GenericFormListingFragment,
        private val handler: ActionHandler,
    ) {

        fun onContactSelectionFailed() {
            handler.dispatchAction(data?.failure_action?.toActionItemData())
        }

        /**
         * The success action's payload receives the current form values first, then contact_number
         * and contact_name, and a missing name is sent as an empty string.
         */
        fun onContactSelected(contact: Contact) {
            val actionData = data?.success_action?.toActionItemData()
            actionData?.addPayloadToAction(fragment.viewModel.genericFormHandler.getFormValues())
            actionData?.addPayloadToAction( mapOf(
                "contact_number" to contact.number,
                "contact_name" to contact.name.orEmpty()
            ))
            handler.dispatchAction(actionData)
        }

    }

}
