/*
 * Relays callbacks for two roles, picked by what the untyped fields hold. As a
 * PopupActionCallback, the listener must be a PopupInteractionListener and the dialog an
 * AlertDialog, and either may be null. As an ImageTextType37V2ClickListener, they must be a
 * ChatGenericListingFragment and a LinearLayout, or the casts throw.
 */
package com.application.zomato.eduikit.popup

import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.application.zomato.eduikit.popup.type2.PopupActionCallback
import com.zomato.chatsdk.activities.fragments.ChatGenericListingFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.ImageTextType37V2ClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37

/**
 * KeyEvent.Callback fits both roles, since Dialog and View both implement it.
 */
class Type2ActionRelay(
    private val listener: Any?,
    private val dialog: KeyEvent.Callback?
) : PopupActionCallback, ImageTextType37V2ClickListener {
    /**
     * The primary button maps to the listener's secondary callback; a null listener is
     * skipped.
     */
    override fun onPrimaryAction(data: ActionItemData) {
        (listener as PopupInteractionListener?)?.onSecondaryAction(data)
        (dialog as AlertDialog?)?.dismiss()
    }

    /**
     * Secondary taps reach the listener's quaternary slot.
     */
    override fun onSecondaryAction(data: ActionItemData) {
        (listener as PopupInteractionListener?)?.onQuaternaryAction(data)
        (dialog as AlertDialog?)?.dismiss()
    }

    override fun onDismiss() {
        (listener as PopupInteractionListener?)?.onDismiss()
        (dialog as AlertDialog?)?.dismiss()
    }

    /**
     * Snippet body taps are ignored; only the right button is handled.
     */
    override fun onV2ImageTextSnippetType37SnippetClicked(data: ActionItemData?) {}
    override fun onV2ImageTextSnippetType37RightButtonClicked(
        data: V2ImageTextSnippetDataType37?,
        actionItemData: ActionItemData?
    ) {
        (listener as ChatGenericListingFragment).handleAction(
            dialog as LinearLayout,
            actionItemData,
            data?.id,
            data?.rightButton?.identificationData?.id,
            data?.rightButton?.secondaryClickActions
        )
    }

}
