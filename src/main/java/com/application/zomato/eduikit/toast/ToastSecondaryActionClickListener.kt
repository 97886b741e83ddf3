package com.application.zomato.eduikit.toast

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.measurement.v

/**
 * Click on a toast's secondary (top) button; [type] says what [target] and [argument] are, as in
 * ToastActionClickListener. Type 0: the remind-me snackbar's data and its activity.
 */
class ToastSecondaryActionClickListener(val type: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Dispatched through the app's click handler on v.a; nothing happens while it is unset.
                v.a?.handleActionClick(argument as FragmentActivity, (target as SnackBarHelper.RemindMeSnackBarData).topButton?.clickAction)
            }
        }
    }
}
