/*
 * Holds the drawable ids that NoContentView uses for its fixed types, assigned once when the
 * object is first initialized. The init block calls CommunicatorHolder.requireCommunicator before
 * each assignment, so the first read of any field runs that check eight times.
 */
package com.zomato.android.zcommons.nocontentview

import com.application.zomato.district.R
import com.zomato.android.zcommons.init.CommunicatorHolder

object NoContentViewDrawables {
    @JvmField
    val noInternetImage: Int

    @JvmField
    val emptyImage: Int

    @JvmField
    val errorImage: Int

    @JvmField
    val locationImage: Int

    @JvmField
    val menuImage: Int

    @JvmField
    val reviewImage: Int

    @JvmField
    val photoImage: Int

    @JvmField
    val vpnImage: Int

    // every image is looked up through the communicator, which has to be set up first
    init {
        CommunicatorHolder.requireCommunicator()
        noInternetImage = R.drawable.ic_no_internet
        CommunicatorHolder.requireCommunicator()
        emptyImage = R.drawable.ic_empty
        CommunicatorHolder.requireCommunicator()
        errorImage = R.drawable.ic_error
        CommunicatorHolder.requireCommunicator()
        locationImage = R.drawable.ic_determine_location
        CommunicatorHolder.requireCommunicator()
        menuImage = R.drawable.ic_menu
        CommunicatorHolder.requireCommunicator()
        reviewImage = R.drawable.ic_review_empty_state
        CommunicatorHolder.requireCommunicator()
        photoImage = R.drawable.ic_review_photos
        CommunicatorHolder.requireCommunicator()
        vpnImage = 0
    }
}
