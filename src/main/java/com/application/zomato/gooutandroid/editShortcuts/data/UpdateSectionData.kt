/*
 * Action payload that pairs a section id with an expand state, which defaults to false.
 */
package com.application.zomato.gooutandroid.editShortcuts.data

import com.zomato.ui.atomiclib.data.action.ActionItemData

data class UpdateSectionData(
    val isExpanded: Boolean? = false,
    val sectionId: String? = null
) : ActionItemData()
