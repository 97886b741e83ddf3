package com.zomato.android.zcommons.nocontentview

/**
 * Tags for what a no-content view's button does other than retrying.
 */
object NoContentViewActions {
    const val TAG_CONTACT_US = "contact_us"
}
