package com.zomato.android.zcommons.nocontentview

import androidx.annotation.DrawableRes
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.ResourceUtils

/**
 * The default type -1 makes NoContentView render from these fields.
 */
class NoContentViewData @JvmOverloads constructor(
        var type: Int = -1
) {

    /**
     * -2147483647 marks "no resource" for both ids and is checked before any lookup.
     */
    @DrawableRes
    var imageResId: Int = -2147483647

    var iconFontResId: Int = -2147483647

    var message: String = ""

    var title: String = ""

    var trackingErrorMessage: String = ""

    var refreshButtonText: String = ""

    /** What the refresh button stands for when it is not a retry (a NoContentViewActions tag). */
    var buttonAction: String? = null

    /** Which error is shown (0 no network, 1 server error, -1 none); the message goes with it. */
    var errorType: Int = -1

    var errorMessage: String = ""

    // How the page marks the state (an error rather than plain emptiness), with the server's error code.
    var style: NoContentViewStyle? = null
    var errorCode: String = ""
    var noContentType: NoContentType? = null

    init {
        val padding = ResourceUtils.getDimensionOffset(R.dimen.no_content_top_padding)
    }
}
