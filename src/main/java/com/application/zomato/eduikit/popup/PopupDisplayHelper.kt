/*
 * Wraps a popup view in a transparent AlertDialog, picking PopupType1View or PopupType2View from
 * the data's runtime type; any other data, null included, shows nothing. A relay links the view's
 * taps to the listener and closes the dialog. A set dismissTime posts a PopupTask that closes the
 * dialog later.
 */
package com.application.zomato.eduikit.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.application.zomato.eduikit.popup.type1.DTPopupDataType1
import com.application.zomato.eduikit.popup.type1.PopupType1View
import com.application.zomato.eduikit.popup.type2.DTPopupDataType2
import com.application.zomato.eduikit.popup.type2.PopupType2View
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.WindowUtils
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.atomicProvider

object PopupDisplayHelper {
    /**
     * This main-thread handler is shared by every call, and posted dismiss tasks are not removed
     * here, so PopupTask itself checks the activity and isShowing.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    fun show(
        context: Context,
        data: DismissTimeProvider?,
        interaction: PopupInteractionListener?
    ) {
        var timeout = data
        var dialog: FrameLayout? = null
        if (data is DTPopupDataType1) {
            dialog = PopupType1View(context).apply { data?.let { setData(it) } }
        } else if (data is DTPopupDataType2) {
            dialog = PopupType2View(context).apply { data?.let { setData(it) } }
        } else {
            timeout = null
        }
        dialog?.let { view ->
            val fakeUi = AlertDialog.Builder(context).apply {
                setView(view)
            }
            val fakeUiDialog: AlertDialog = fakeUi.create()
            fakeUiDialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            fakeUiDialog.getWindow()?.let { WindowUtils.configure(it) }
            if (dialog is PopupType1View) dialog.setInteraction(
                Type1ActionRelay(
                    interaction,
                    fakeUiDialog
                )
            )
            else if (dialog is PopupType2View) dialog.setInteraction(
                Type2ActionRelay(
                    interaction,
                    fakeUiDialog
                )
            )
            fakeUiDialog.setOnDismissListener {

            }
            // Cancelling with back press or an outside touch reports onDismiss; the relays' own
            // dismiss() calls do not fire this listener.
            fakeUiDialog.setOnCancelListener {
                interaction?.onDismiss()
            }
            timeout?.dismissTime?.let {
                // The task is posted before show(). For example, a dismissTime of 3000 closes the
                // dialog about 3 s later, unless it was already closed.
                mainHandler.postDelayed(PopupTask(0, context, fakeUiDialog), it)
            }
            fakeUiDialog.show()
            // Tracking runs only after show and only when atomicProvider is set; data that is not
            // EdBaseTrackingData is passed as null.
            if (atomicProvider != null) UIKitDataTrackerProviderImpl.trackTapWithDefaults(timeout as? EdBaseTrackingData)
        }
    }
}
