/*
 * Handles a tap on one option of a radio dropdown popup. It makes that option the only selection,
 * copies its title and text color into the snippet's dropdown field, records its id on the snippet
 * data, notifies the snippet's interaction and then closes the popup.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type25

import android.view.View
import android.widget.PopupWindow

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioItem

class RadioDropdownClickListener(
    private val dropdownObject: RadioDropdownObject,
    private val radioItem: RadioItem,
    private val itemView: V3ImageTextSnippetType25View,
    private val dropdownItem: ZTextView,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Clearing every option first and then setting the tapped one leaves exactly one selected
        // when the tapped item is among the options.
        dropdownObject.options.forEach { option ->
            option.selected = false
        }
        radioItem.selected = true
        itemView.dropdownView?.text = radioItem.title?.text
        // Takes the color of the tapped row in the popup.
        itemView.dropdownView?.setTextColor(dropdownItem.currentTextColor)
        itemView.data?.id =
            radioItem.id
        itemView.interaction?.onZV3ImageTextSnippetType25Clicked(
            itemView.data
        )
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                radioItem
            )
        }
        // Dismissal is skipped when no activity is found or when it is finishing or destroyed.
        ViewUtils2.findActivity(itemView.context)?.run {
            if (isFinishing.not() && isDestroyed.not()) {
                popupWindow.dismiss()
            }
        }
    }
}
