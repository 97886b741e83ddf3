package com.zomato.android.zcommons.utils

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

/**
 * @param retryClickHandler Click handler invoked when the view is clicked
 */
class RetryClickListener(private val retryClickHandler: () -> Unit) : ActionListener {
    /**
     * The view argument is ignored; only the handler runs.
     */
    override fun onClick(view: View) {
        retryClickHandler.invoke()
    }
}
