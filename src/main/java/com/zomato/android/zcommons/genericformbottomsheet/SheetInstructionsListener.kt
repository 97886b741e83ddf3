package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsInteractionListener

class SheetInstructionsListener(val sheet: GenericFormBottomSheet) : InstructionsInteractionListener {
    /**
     * Instruction actions are ignored; only the permission query is answered.
     */
    override fun onActionClicked(actionName: String) {
    }

    override fun isPermissionGranted(): Boolean {
        // Checks against the sheet's current activity, which is null while the sheet is detached.
        return PermissionChecks.hasPermission(sheet.activity)
    }
}
