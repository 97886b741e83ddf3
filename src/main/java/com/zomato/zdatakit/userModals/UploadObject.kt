package com.zomato.zdatakit.userModals

import com.zomato.android.zcommons.data.SelectedPhoto
import java.io.Serializable

/**
 * One review or photo upload as the upload service runs it: what is sent (review, rating, photos,
 * caption, filter) and the ids that tie it to its restaurant, its review and its notification.
 * It travels to the service in an intent extra, so it is Serializable.
 */
class UploadObject : Serializable {
    // The notification id of the upload, also its key in the upload database.
    @JvmField var uploadId: Int = 0
    @JvmField var resId: Int = 0
    @JvmField var resName: String? = null
    @JvmField var requestCode: Int = 0

    // 0 for a new review; the id of the review being edited otherwise.
    var revId: Int = 0
    var feedbackId: Int = 0
    var review: String? = null
    var rating: Float = 0f
    var experience: String? = null

    var imageUri: String? = null
    var photoId: String? = null
    var caption: String = ""
    var filter: String? = null
    var selectedPhotos: ArrayList<SelectedPhoto>? = null
    var selectedPhotoCount: Int = 0
    var instagramPhotos: String? = null

    // The users tagged in the review, as the server's with_tags form value.
    var withUserReview: String? = null
    var shareFb: Boolean = false

    // Which write-review prompt started the upload, tracked on success.
    var isHardPromptOne: Boolean = false
    var isHardPromptTwo: Boolean = false

    // Where the upload was started from ("retry" when the service restarts it), for tracking.
    var jumboTrigger: String? = null
}
