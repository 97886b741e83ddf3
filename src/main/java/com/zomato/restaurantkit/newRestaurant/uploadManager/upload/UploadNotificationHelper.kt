/*
 * Builds and posts the upload service's notifications from one of two sources picked by the upload
 * type: a single UploadObject for a review, or an UploadObjectWrapper for a batch of photos.
 * Callers set context, notificationManager, uploadType and the matching upload object first. The
 * private getters then work out the notification id, title and text from those fields on every
 * call. Every notification goes to one low-importance channel, which is created on first use on
 * Android O and later.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.uploadManager.data.UploadObjectWrapper
import com.zomato.zdatakit.userModals.UploadObject

/**
 * The upload service's notifications: the ongoing one while a review (upload type 1) or a batch of
 * photos uploads, then the completed or failed one in the same slot (the upload id).
 */
class UploadNotificationHelper {
    var context: Context? = null
    /**
     * Any value other than TYPE_REVIEW, including the default 0, makes this a photo notification.
     */
    var uploadType: Int = 0
    var notificationManager: NotificationManager? = null
    var uploadObject: UploadObject? = null
    var uploadObjectWrapper: UploadObjectWrapper? = null

    private val isReview: Boolean
        get() = uploadType == TYPE_REVIEW

    /**
     * Used as the notification id. It is 0 when the chosen source is unset, so all such posts
     * share one slot.
     */
    private val uploadId: Int
        get() = if (isReview) uploadObject?.uploadId ?: 0 else uploadObjectWrapper?.uploadId ?: 0

    private val title: String?
        get() = if (isReview) uploadObject?.resName else uploadObjectWrapper?.restaurantName

    fun getUploadingNotification(): Notification {
        // Throws IllegalArgumentException when context is unset, whereas the show methods just
        // return.
        val ctx = requireNotNull(context)
        val text = if (isReview) {
            ctx.getString(R.string.aerobar_review_subtext_uploading)
        } else {
            ctx.getString(R.string.aerobar_photo_subtitle_uploading, title.orEmpty())
        }
        // Marked ongoing with an indeterminate bar (max and progress both 0), so the user cannot
        // swipe it away while the upload runs.
        return builder(ctx)
            .setContentText(text)
            .setOngoing(true)
            .setProgress(0, 0, true)
            .build()
    }

    fun showCompletedNotification() {
        val ctx = context ?: return
        val text = if (isReview) {
            ctx.getString(R.string.aerobar_review_subtext_uploaded)
        } else {
            // The wrapper keeps only the photos that failed; none left means all went through.
            val failed = uploadObjectWrapper?.uploadObjects?.size ?: 0
            // For example, 1 failed photo gives the singular string and 3 give the plural string
            // filled with "3". A count of 0, which includes a missing wrapper, gives the
            // all-uploaded text.
            if (failed == 0) ctx.getString(R.string.aerobar_photo_uploaded_multiple) else failedPhotosText(ctx, failed)
        }
        notify(ctx, text)
    }

    fun showFailedNotification() {
        val ctx = context ?: return
        val text = if (isReview) ctx.getString(R.string.could_not_upload_review) else ctx.getString(R.string.could_not_photo_upload)
        notify(ctx, text)
    }

    private fun failedPhotosText(ctx: Context, count: Int): String =
        if (count == 1) ctx.getString(R.string.aerobar_photo_subtitle_singular_failed, count.toString())
        else ctx.getString(R.string.aerobar_photo_subtitle_multiple_failed, count.toString())

    private fun notify(ctx: Context, text: String) {
        // Posting under the same id replaces whatever notification already holds that slot.
        // Auto-cancel removes the notification when the user taps it.
        notificationManager?.notify(uploadId, builder(ctx).setContentText(text).setAutoCancel(true).build())
    }

    private fun builder(ctx: Context): NotificationCompat.Builder {
        // Channels exist only from API 26. The lookup stops the channel from being recreated on
        // every notification, and the id also serves as its visible name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager?.getNotificationChannel(CHANNEL_ID) == null
        ) {
            notificationManager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW),
            )
        }
        return NotificationCompat.Builder(ctx, CHANNEL_ID)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
    }

    companion object {
        const val TYPE_REVIEW = 1
        const val CHANNEL_ID = "uploads"
    }
}
