package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.os.Handler
import android.text.Editable

// The helper's steps under the names the multi-select dropdown calls them by.

fun DropdownHelper.onTextChanged(s: Editable?) = handleTextChange(s)

fun DropdownHelper.onQueryChanged(handler: Handler?, query: String?) = scheduleSearch(handler, query.orEmpty())

fun DropdownHelper.updateIcons() = updateEndIconState()

// Once the popup has closed, the arrow points down again.
fun DropdownHelper.onDropdownDismiss(handler: Handler?) {
    handler?.post { updateEndIconState(forceCollapse = true) } ?: updateEndIconState(forceCollapse = true)
}

// Fills the field with the first option when the data asks for a default selection.
fun DropdownHelper.selectDefaultOption() {
    val option = layoutData?.options?.firstOrNull() ?: return
    dropdownView.setText(option.displayName, false)
    layoutData.optionsSelectedID = mutableListOf(option.key)
    updateEndIconState()
}

// An optional field is always valid; otherwise something must be chosen or typed.
fun DropdownHelper.isValid(): Boolean =
    layoutData?.isOptional == true || !layoutData?.optionsSelectedID.isNullOrEmpty() ||
        !inputLayout.editText?.text.isNullOrBlank()

fun DropdownHelper.DropdownViewFactory.createLoader(context: Context) = createProgressBar(context)

fun DropdownHelper.DropdownViewFactory.createIconContainer(context: Context) = createEndIconContainer(context)

fun DropdownHelper.DropdownViewFactory.createDropdownIcon(context: Context) = createIconView(context)
