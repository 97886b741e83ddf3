package com.zomato.restaurantkit.newRestaurant.v14respage.models

import java.io.Serializable

/**
 * The state of an upload shown in an upload progress row. stateId ties an update to the upload
 * the row shows, so updates for another upload are dropped; tag is kept on the holder for the
 * row's buttons.
 */
sealed class UploadProgressPayload(
    open val stateId: String?,
    open val tag: Any?
) : Serializable {

    /** Still going up; message replaces the default "uploading" text. */
    data class UploadInProgress(
        override val stateId: String?,
        val message: String? = null,
        override val tag: Any? = null
    ) : UploadProgressPayload(stateId, tag)

    /** Done; text replaces the default "uploaded" text. */
    data class SuccessState(
        override val stateId: String?,
        val text: String? = null,
        override val tag: Any? = null
    ) : UploadProgressPayload(stateId, tag)

    /** Failed; the row offers retry and cancel. */
    data class UploadFailed(
        override val stateId: String?,
        val message: String? = null,
        override val tag: Any? = null
    ) : UploadProgressPayload(stateId, tag)
}
