/*
 * Routes snippet clicks on the account settings screen. A delete-account action opens a
 * confirmation popup, and every other action goes to BaseInteractionHandler. The handler keeps a
 * direct reference to the fragment and passes the activity's weak reference up to its base class.
 * The popup carries warning text, two buttons and an AccountSettingsDialogListener built from the
 * same fragment.
 */
package com.application.zomato.gooutandroid.accountSettings

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.zomato.eduikit.popup.PopupDisplayHelper
import com.application.zomato.eduikit.popup.type1.DTPopupDataType1
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.SeparatorType
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.lang.ref.WeakReference

class SnippetActionHandler(private val fragment: AccountSettingsFragment, weakReference: WeakReference<FragmentActivity>)
    : BaseInteractionHandler(weakReference){

    override fun dispatchAction(data: ActionItemData?) {
        // When data is null, the safe call yields null, the comparison fails, and null is passed
        // to super.
        if (data?.actionType == AccountSettingsFragment.ACTION_DELETE_ACCOUNT) {
            // If the fragment has no activity, nothing is shown and the action is not passed to
            // super either.
            fragment.activity?.let { activity ->
                PopupDisplayHelper.show(activity, DTPopupDataType1(
                    title = ZTextData.build(
                        22,
                        TextData("All the data associated with it  (including your profile, photos, and reviews)  will be permanently deleted in 30 days. This information can’t be recovered once the account is deleted"),
                        alignment = "center"
                    ),
                    separatorData = SeparatorData(SeparatorType.SEPARATOR_TYPE_STRAIGHT),
                    separator2Data = SeparatorData(SeparatorType.SEPARATOR_TYPE_STRAIGHT),
                    buttonData = ButtonData().apply {
                        text = "Delete my account now"
                        // Both buttons use the same red color data.
                        color = ColorData("red", "500")
                    },
                    button2Data = ButtonData().apply {
                        text = "Cancel"
                        color = ColorData("red", "500")
                    }
                ), AccountSettingsDialogListener(fragment))
            }
        } else {
            // Every action type other than ACTION_DELETE_ACCOUNT goes to the base handler
            // unchanged.
            super.dispatchAction(data)
        }
    }
}
