package com.application.zomato.eduikit.edswitch.type2

import android.view.View
import android.widget.CompoundButton
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.snippets.GenericCartButton

/**
 * Click handler shared by switch-like rows; [kind] says what [target], [view] and [data] are.
 * Kind 1 is a cart button's sticky footer checkbox: target is the GenericCartButton, view its
 * checkbox and data the footer row. The tap flips the checkbox, stores the new state on the row's
 * checkbox data and hands that checkbox's click action to the button's listener.
 */
class EdSwitchClickListener(
    private val target: Any,
    private val view: View,
    private val data: Any?,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val button = target as GenericCartButton
                val checkBox = view as CompoundButton
                val footerItem = data as? CartButtonNetworkData.StickyFooterDataItem
                checkBox.toggle()
                footerItem?.checkBoxData?.isChecked = checkBox.isChecked
                button.listener?.onActionClicked(footerItem?.checkBoxData?.clickActionData, null)
            }
        }
    }
}
