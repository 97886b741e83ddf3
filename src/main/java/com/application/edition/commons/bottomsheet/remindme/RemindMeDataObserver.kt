/*
 * Re-fetches the remind-me sheet's data on every bus event, ignoring the event itself and passing
 * the sheet's current api_data and bottom-sheet data, either possibly null.
 */
package com.application.edition.commons.bottomsheet.remindme

import androidx.lifecycle.Observer
import com.zomato.commons.events.BusEvent

class RemindMeDataObserver(
    private val sheet: RemindMeBottomSheet
) : Observer<BusEvent> {

    override fun onChanged(rxBusEvent: BusEvent) {
        sheet.viewModel.fetchData(
            sheet.actionData?.api_data,
            sheet.actionData?.remind_me_bottom_sheet_data
        )
    }
}
