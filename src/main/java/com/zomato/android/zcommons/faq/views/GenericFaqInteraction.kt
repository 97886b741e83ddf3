package com.zomato.android.zcommons.faq.views

import android.app.Activity

/** The FAQ toolbar's left icon is its back button: it leaves the FAQ screen. */
class GenericFaqInteraction(private val activity: Activity) : GenericFaqToolbar.Interaction {
    override fun onAction() {
        activity.onBackPressed()
    }
}
