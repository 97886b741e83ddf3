package com.application.edition.commons.bottomsheet.alert

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.district.R
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.H
import com.zomato.ui.atomiclib.init.getDimensionOffset

/**
 * owner's type depends on the callback: AlertBottomSheet for insets, FirebaseMessaging for
 * onSuccess.
 */
class AlertBottomSheetCallbacks(val owner: Any) : OnApplyWindowInsetsListener, OnSuccessListener<Any> {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        return with((owner as AlertBottomSheet).binding) {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding changes: system bar inset plus base spacing, e.g. 48 + 16 =
            // 64 px.
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                bars.bottom + getDimensionOffset(R.dimen.sushi_spacing_base)
            )
            // Returned unconsumed, so child views still receive the insets.
            insets
        }
    }

    override fun onSuccess(result: Any?) {
        val messaging = owner as FirebaseMessaging
        (result as H).apply {
            if (messaging.g.b() && h.a() != null) {
                // g is read under this object's lock; h(0L) runs only when it is false.
                val shouldEstablishConnection = !synchronized(this) { g }
                if (shouldEstablishConnection) {
                    h(0L)
                }
            }
        }
    }

}
