package com.zomato.android.zcommons.faq.helpers

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

/** The retry button of a page's error state: a tap runs [refresh], which reloads the page. */
class RefreshClickListener(private val refresh: () -> Unit) : ActionListener {
    override fun onClick(view: View?) {
        refresh()
    }
}
