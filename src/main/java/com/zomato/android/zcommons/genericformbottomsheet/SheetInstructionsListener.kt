package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsInteractionListener

class SheetInstructionsListener(val sheet: GenericFormBottomSheet) : InstructionsInteractionListener {
    /**
     * Instruction actions are ignored; only the permission query is answered.
     */
    override fun trackEvent(action: String) {
    }

    override fun hasAudioPermission(): Boolean {
        // Checks against the sheet's current activity, which is null while the sheet is detached;
        // without the permission it is asked for, and recording waits for the answer.
        return sheet.activity?.let { PermissionChecks.checkRecordAudioPermission(it) } ?: false
    }
}
