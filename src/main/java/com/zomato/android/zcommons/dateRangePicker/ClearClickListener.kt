package com.zomato.android.zcommons.dateRangePicker

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A header's back / close arrow: leaves the screen that owns it, an activity or a fragment's activity,
 * as the system back would. [source] says which screen set it, for reading the callers.
 */
class ClearClickListener(private val owner: Any?, val source: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (owner) {
            is Activity -> owner.onBackPressed()
            is Fragment -> owner.activity?.onBackPressed()
        }
    }
}
