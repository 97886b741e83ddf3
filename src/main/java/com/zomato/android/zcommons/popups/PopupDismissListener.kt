/*
 * Sends a "page_dismiss" tracking event with the popup data each time the dialog it is attached to
 * is dismissed, but only when v.a is non-null.
 */
package com.zomato.android.zcommons.popups

import android.content.DialogInterface
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

class PopupDismissListener(
    val customAlertPopupData: CustomAlertPopupData,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackEventWithDefaults(
                UIKitDataTrackerProviderImpl.INSTANCE, customAlertPopupData, "page_dismiss", null, null, 28
            )
        }
    }
}
