/*
 * Runs one UI action chosen by the integer id, and the id also decides how target is cast. Id 0
 * shows an AuthActivity's cancel button, id 1 replays the search bar action on a
 * DiningSearchV14Fragment, and any other id dismisses a PopupWindow.
 */
package com.amazon.identity.auth.apay.activity

import android.view.View
import android.widget.PopupWindow
import com.application.zomato.district.R
import com.zomato.dining.search.view.DiningSearchV14Fragment

class ResumeCheckTask(val target: Any, val id: Int) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                val button = (target as AuthActivity).findViewById<View>(R.id.cancelBtn)
                button.visibility = View.VISIBLE
            }
            1 -> {
                val fragment = target as DiningSearchV14Fragment
                // The search bar data and the autocomplete flag are read when run executes, not
                // when the task is built, and null is passed as the third argument.
                fragment.handleSearchAction(
                    fragment.searchBarData?.actionItemData,
                    fragment.searchBarData?.trackingDataList,
                    null,
                    fragment.viewModel.enableAutoCompleteFlag
                )
            }
            else -> {
                val popupWindow = target as PopupWindow
                popupWindow.dismiss()
            }
        }
    }
}
