/*
 * Copies check-label toggles on a report-error form into flags on the ReportError it holds, then
 * asks ReportError to recompute the submit button state. Each callback maps the label's view id to
 * one of five flags. Checking sets that flag true and unchecking sets it false.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views;

import com.application.zomato.district.R;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;

public final class ReportErrorCheckListener implements ZCheckLabel.OnCheckChangeListener {

    public final ReportError reportError;

    public ReportErrorCheckListener(ReportError reportError) {
        this.reportError = reportError;
    }

    @Override
    public final boolean shouldToggle(ZCheckLabel zCheckLabel) {
        // Returning true allows every toggle, so no label is ever blocked from changing state.
        return true;
    }

    @Override
    public final void onUnchecked(ZCheckLabel checkLabel) {
        int viewId = checkLabel.getId();

        // A label whose id matches none of the five branches changes no flag.
        if (viewId == R.id.phone_number_check) {
            reportError.setPhoneNumberIncorrect(false);
        } else if (viewId == R.id.address_check) {
            reportError.setAddressIncorrect(false);
        } else if (viewId == R.id.closed_down_check) {
            reportError.setOutletClosed(false);
        } else if (viewId == R.id.menu_incorrect_check) {
            reportError.setMenuIncorrect(false);
        } else if (viewId == R.id.others_check) {
            reportError.setOthersChecked(false);
        }

        // This runs after every branch, including an unmatched id, so the submit button state is
        // refreshed on each uncheck and each check.
        ReportError.updateSubmitButtonState(reportError);
    }

    @Override
    public final void onChecked(ZCheckLabel checkLabel) {
        int viewId = checkLabel.getId();

        if (viewId == R.id.phone_number_check) {
            reportError.setPhoneNumberIncorrect(true);
        } else if (viewId == R.id.address_check) {
            reportError.setAddressIncorrect(true);
        } else if (viewId == R.id.closed_down_check) {
            reportError.setOutletClosed(true);
        } else if (viewId == R.id.menu_incorrect_check) {
            reportError.setMenuIncorrect(true);
        } else if (viewId == R.id.others_check) {
            reportError.setOthersChecked(true);
        }

        ReportError.updateSubmitButtonState(reportError);
    }
}
