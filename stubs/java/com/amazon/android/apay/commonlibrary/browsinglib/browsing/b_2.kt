// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the helper that opens a browsing request's payment
// page. Amazon Pay can't be reached from this build, so the page is never opened and the request fails as unpaid.
package com.amazon.android.apay.commonlibrary.browsinglib.browsing

import android.app.Activity
import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError

object b_2 {
    /** Opens [request] from [activity]; always refuses here, which BrowsingActivity turns into a cancelled result. */
    @JvmStatic
    @Throws(AmazonPayError::class)
    fun b(request: BrowsingRequest?, activity: Activity) {
        throw AmazonPayError("PAYMENT_ERROR", "Amazon Pay is not available in this build")
    }
}
