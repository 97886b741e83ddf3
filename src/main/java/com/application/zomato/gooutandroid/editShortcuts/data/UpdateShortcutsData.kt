/*
 * Update result holding a nullable success flag and an optional follow-up action.
 */
package com.application.zomato.gooutandroid.editShortcuts.data

import com.zomato.ui.atomiclib.data.action.ActionItemData

data class UpdateShortcutsData(
    val successAction: ActionItemData? = null,
    val isSuccessful: Boolean? = null
)
