/*
 * Passes each received error to the sheet, which shows it.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.lib.utils.rv.data.ErrorType1Data

class LDObserver5(private val owner: GenericFormBottomSheet) : Function1<ErrorType1Data, Unit> {
    override fun invoke(it: ErrorType1Data) {
        owner.showError(it)
    }

}
