/*
 * Sends every click to the bottom sheet view model's action handler, whichever view was tapped.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

class GenericBottomSheetClickListener(@JvmField val viewModel: BaseGenericBottomSheetVMImpl): ActionListener {
    override fun onClick(v: View) {
        viewModel.onActionClicked()
    }
}
