/*
 * Finishes the given form activity on any click, whatever view was tapped.
 */
package com.zomato.android.zcommons.genericForm

import android.view.View

class BackClickListener(private val activity: BaseGenericFormActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
