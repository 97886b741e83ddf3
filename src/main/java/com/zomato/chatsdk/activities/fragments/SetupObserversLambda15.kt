/*
 * Puts the received data into the fragment's error-state banner, then shows the banner for
 * non-null data and hides it for null.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData

internal class SetupObserversLambda15(private val fragment : ChatMainWindowFragment) : Function1<ErrorStateBannerData?, Unit> {
    override fun invoke(p1: ErrorStateBannerData?) {
        fragment.errorStateBanner.setData(p1)
        fragment.setErrorStateBannerVisible(showError = p1 != null)
    }
}
