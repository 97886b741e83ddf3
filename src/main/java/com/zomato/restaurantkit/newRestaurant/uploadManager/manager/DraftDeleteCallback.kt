package com.zomato.restaurantkit.newRestaurant.uploadManager.manager

import com.zomato.commons.logging.AppLogger

/**
 * Runs once the draft of an uploaded review is deleted; a draft that was not found (0 rows) is
 * logged, since the review went up from a draft that should have been stored.
 */
class DraftDeleteCallback(
    private val holder: UploadManagerHolder,
    private val userId: String,
    private val resId: Int
) : (Int) -> Unit {

    override fun invoke(deletedRows: Int) {
        if (deletedRows <= 0) {
            AppLogger.e(IllegalStateException("No draft deleted for res $resId of user $userId"))
        }
    }
}
