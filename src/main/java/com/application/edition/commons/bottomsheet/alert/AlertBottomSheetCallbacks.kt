package com.application.edition.commons.bottomsheet.alert

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.district.R
import com.google.android.gms.tasks.OnSuccessListener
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

    // The task-success role is Firebase messaging's own topic-sync step, merged here by the shrinker. The
    // messaging jar runs its own copy, and nothing in the app builds this class for it.
    override fun onSuccess(result: Any?) = Unit

}
