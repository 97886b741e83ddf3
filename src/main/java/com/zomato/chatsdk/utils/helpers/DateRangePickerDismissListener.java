/*
 * Sends a DATE_RANGE_PICKER_CLOSED tracking event each time the dialog it is set on is dismissed,
 * passing no extra data.
 */
package com.zomato.chatsdk.utils.helpers;

import android.content.DialogInterface;

import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker;

public final class DateRangePickerDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        ChatTracker.trackEvent("DATE_RANGE_PICKER_CLOSED", null, null, null);
    }
}
