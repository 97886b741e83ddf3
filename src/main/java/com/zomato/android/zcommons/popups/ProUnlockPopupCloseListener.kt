package com.zomato.android.zcommons.popups

import android.view.View

/** The popup's cross button: closes the popup's dialog. */
class ProUnlockPopupCloseListener(private val popup: ProUnlockPopup) : View.OnClickListener {
    override fun onClick(v: View?) {
        popup.dismissCallback?.onDismiss()
    }
}
