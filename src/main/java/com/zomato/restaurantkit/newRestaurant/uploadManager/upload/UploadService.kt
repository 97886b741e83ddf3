/*
 * Runs queued review and restaurant-photo uploads on the IntentService worker thread, choosing the
 * path from the integer upload type in the intent extras. Type 1 posts one review with its device
 * photos as a multipart form, retrying up to three times, then deletes the stored record on
 * success and logs analytics. Type 3 posts each photo of a wrapper in turn, drops the ones the
 * server accepts or already has, and saves the rest back to the database for a later retry. Both
 * paths build an UploadNotificationHelper first, run in the foreground while working, and post
 * their start and result runnables to the main looper so listeners see them on the UI thread.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload

import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.application.zomato.district.R
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AuthMetrics
import com.library.zomato.jumbo2.tables.EventsTable
import com.zomato.android.zcommons.data.SelectedPhoto
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.common.AppHolder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.RequestExecutor
import com.zomato.commons.network.RequestHeaders
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.mediakit.photos.crop.BitmapUtils
import com.zomato.library.mediakit.photos.photos.MediaUtils
import com.zomato.restaurantkit.newRestaurant.uploadManager.data.UploadObjectWrapper
import com.zomato.restaurantkit.newRestaurant.uploadManager.helpers.ImageFileUtils
import com.zomato.restaurantkit.newRestaurant.uploadManager.helpers.PostWrapper
import com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db.UploadDBWrapper
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import com.zomato.zdatakit.userModals.UploadObject
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Because IntentService hands intents to onHandleIntent one at a time on a single worker thread,
 * the two mutable fields below are simply overwritten for each new intent and never shared by two
 * uploads at once.
 */
class UploadService : IntentService("Uploader Service") {

    companion object {

        /**
         * Default upload type; an intent whose type is missing reads back as 0 from getInt,
         * matches neither branch, and does nothing.
         */
        const val UPLOAD_TYPE_NONE = 0

    }

    /**
     * Set at the start of each branch before any notification call, so it is always initialised by
     * the time startForeground or the final notification uses it.
     */
    lateinit var notificationHelper : UploadNotificationHelper
    /**
     * Holds the type of the intent being handled; it is copied into the notification helper so the
     * helper knows which kind of upload it describes.
     */
    var uploadType = UPLOAD_TYPE_NONE

    /**
     * A null intent or null extras are ignored silently. Each branch reads "EXTRA_UPLOAD_OBJECT"
     * as a different Serializable type (UploadObject for 1, UploadObjectWrapper for 3), so the
     * caller must pair the type and object correctly or the cast fails.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (null != intent) {
            val bundle = intent.extras
            if (null != bundle) {
                uploadType = bundle.getInt("EXTRA_UPLOAD_TYPE")
                when (uploadType) {
                    // review upload
                    1 -> {
                        val uploadObject = bundle.getSerializable("EXTRA_UPLOAD_OBJECT") as UploadObject?
                        val helper = UploadNotificationHelper()
                        helper.context = this
                        helper.uploadType = uploadType
                        helper.notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        helper.uploadObject = uploadObject
                        notificationHelper = helper
                        // A retry from the notification bar logs separate retry events and marks
                        // the object with the "retry" trigger, which the final success or failure
                        // event reports.
                        if(bundle.getBoolean("EXTRA_UPLOAD_RETRY")){
                            val b = EventsTable.builder()
                            b.eventName = "reviews"
                            b.action = "ReviewRetryClicked"
                            Jumbo.logEvent(b.build())
                            // A revId of 0 means a new review, so the event name distinguishes
                            // writing from editing; the same rule picks the form field and the
                            // result events further down.
                            Jumbo.trackEvent(if (uploadObject!!.revId == 0) "retry_write_review_upload" else "retry_edit_review_upload", "review_restaurant_page", "notification_bar", "", "button_tap")
                            uploadObject.jumboTrigger = "retry"
                        }
                        var review = Review()
                        if (uploadObject == null) {
                            throw NullPointerException("UploadObject cannot be Null")
                        }
                        // Every tracker field starts as "NA" so a report sent later still carries
                        // a value for anything that could not be read or never happened, such as a
                        // response code.
                        val tracker = ReviewUploadTracker()
                        tracker.rating = "NA"
                        tracker.photoCount = "NA"
                        tracker.resId = "NA"
                        tracker.exceptionClass = "NA"
                        tracker.stackTrace = "NA"
                        tracker.responseCode = "NA"
                        tracker.responseStatus = "NA"
                        tracker.responseMessage = "NA"
                        // If any getter here throws, the remaining fields keep "NA" and the upload
                        // carries on regardless.
                        try {
                            tracker.review = uploadObject.review
                            tracker.rating = uploadObject.rating.toString()
                            tracker.photoCount = "" + uploadObject.selectedPhotoCount
                            tracker.resId = "" + uploadObject.resId
                        } catch (e: Exception) {
                        }
                        val startResult = ReviewUploader.Result()
                        startResult.uploadObject = uploadObject
                        // Start time in milliseconds; the success event reports the elapsed time
                        // since this point as its label.
                        val startTime = System.currentTimeMillis()
                        val notification = notificationHelper.getUploadingNotification()
                        // The upload id doubles as the notification id, so the uploading
                        // notification and the later completed or failed one occupy the same slot.
                        startForeground(uploadObject.uploadId, notification)
                        Handler(Looper.getMainLooper()).post(ReviewUploadStartedRunnable(startResult))
                        // Tracker timestamps are in seconds, unlike startTime above.
                        tracker.timestamp = System.currentTimeMillis() / 1000
                        val selectedPhotos = uploadObject.selectedPhotos
                        // The list is shallow-cloned so removing Instagram entries below leaves
                        // uploadObject.selectedPhotos untouched, and the analytics after a success
                        // still read the full original list.
                        val photosToUpload: ArrayList<SelectedPhoto>? = if (selectedPhotos != null) selectedPhotos.clone() as ArrayList<SelectedPhoto> else null
                        val instagramPhotos = uploadObject.instagramPhotos
                        if (instagramPhotos != null) {
                            instagramPhotos.trim().isEmpty()
                        }
                        if (photosToUpload != null) {
                            // Instagram photos are left out of the upload
                            val iterator = photosToUpload.iterator()
                            while (iterator.hasNext()) {
                                if (iterator.next().type == "TYPE_INSTAGRAM") {
                                    iterator.remove()
                                }
                            }
                        }
                        // Counts only the photos that survive the Instagram filter; for example 3
                        // selected photos with one of type TYPE_INSTAGRAM give a count of 2 and
                        // form parts photo_0 and photo_1.
                        val photoCount = photosToUpload?.size ?: 0
                        // Slot 0 holds the response status and starts as "0", meaning no answer
                        // yet; slot 1 holds the message shown to the user and starts as the
                        // localised failure text.
                        val uploadResponse = arrayOf<Any?>("0", resources.getString(R.string.could_not_upload_review), "")
                        // up to three attempts while no response status is set
                        var attempts = 0
                        // The loop stops as soon as any status other than "0" arrives, including a
                        // failure status, so only a null answer or a thrown exception leads to
                        // another attempt; after three such attempts the status stays "0" and the
                        // upload counts as failed.
                        while (attempts < 3 && uploadResponse[0] == "0") {
                            attempts++
                            try {
                                // The form is rebuilt from scratch on every attempt, so each retry
                                // sends the complete review text, rating and photos again.
                                val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                                requestBody.addFormDataPart("res_id", "" + uploadObject.resId)
                                requestBody.addFormDataPart("review_text", uploadObject.review.orEmpty())
                                requestBody.addFormDataPart("rating", "" + uploadObject.rating)
                                uploadObject.experience?.let { requestBody.addFormDataPart("experience", it) }
                                if (uploadObject.revId != 0) {
                                    requestBody.addFormDataPart("review_id", "" + uploadObject.revId)
                                }
                                // Each device photo is shrunk into a file named by its index (removed after a success).
                                for (i in 0 until photoCount) {
                                    val photo = photosToUpload!![i]
                                    // A photo whose bitmap cannot be produced is skipped, leaving
                                    // a gap in the photo_N numbering rather than shifting later
                                    // indices down.
                                    val bitmap = BitmapUtils.getScaledBitmap(Uri.parse(photo.imageUri), this, 1500, null) ?: continue
                                    // Each photo is written under its index as the file name, so
                                    // attempts overwrite the same files, and the cleanup after
                                    // success finds them by the same index.
                                    ImageFileUtils.saveBitmap("" + i, bitmap, this, Bitmap.CompressFormat.JPEG)
                                    val file = getFileStreamPath("" + i)
                                    requestBody.addFormDataPart("photo_$i", file.name, file.asRequestBody("image".toMediaTypeOrNull()))
                                }
                                // PostWrapper returns an array whose element 0 is the status,
                                // element 1 the message and element 2 the saved Review, each
                                // optional beyond the first.
                                val answer = PostWrapper.postMultipartAndParse(EditionServices.getBaseUrl() + "writereview.json?" + NetworkUtils.localeQuery, requestBody)
                                if (answer != null) {
                                    uploadResponse[0] = answer[0]
                                    // The message is replaced only when the server supplies one;
                                    // otherwise the default failure text from the initial array is
                                    // kept.
                                    answer.getOrNull(1)?.let { uploadResponse[1] = it }
                                    (answer.getOrNull(2) as? Review)?.let { review = it }
                                }
                            } catch (e: Exception) {
                                // Exceptions and OutOfMemoryError are handled alike: logged,
                                // recorded in the tracker and sent, after which the loop tries
                                // again if attempts remain.
                                AppLogger.log(e)
                                try {
                                    tracker.exceptionClass = e.javaClass.toString()
                                    tracker.stackTrace = Log.getStackTraceString(e)
                                    tracker.send()
                                } catch (e2: Exception) {
                                }
                            } catch (e: OutOfMemoryError) {
                                AppLogger.log(e)
                                try {
                                    tracker.exceptionClass = e.javaClass.toString()
                                    tracker.stackTrace = Log.getStackTraceString(e)
                                    tracker.send()
                                } catch (e2: Exception) {
                                }
                            }
                        }
                        // Only the exact status "success" counts; any other server status, or the
                        // untouched "0", is a failure.
                        val uploaded = "success" == uploadResponse[0]
                        uploadResponse.toString()
                        if (uploaded) {
                            // Removes the stored pending record for this upload id so it is not
                            // offered again; the second argument here is 1, whereas the photo
                            // branch passes 0.
                            UploadDBWrapper.delete(uploadObject.uploadId, 1)
                            for (i in 0 until photoCount) {
                                try {
                                    val photo = photosToUpload!![i]
                                    // Only device photos have local files to clear: the numbered
                                    // temporary file, plus a file in the app's files directory
                                    // named by the last path segment of the image URI, e.g.
                                    // ".../IMG_1.jpg" gives "IMG_1.jpg".
                                    if (photo.type == "TYPE_DEVICE") {
                                        getFileStreamPath("" + i).delete()
                                        getFileStreamPath(photo.imageUri.substring(photo.imageUri.lastIndexOf("/") + 1)).delete()
                                    }
                                } catch (e: Exception) {
                                    AppLogger.log(e)
                                }
                            }
                        } else {
                            // On failure the tracker is sent once more with whatever response and
                            // exception details the last attempt left in it.
                            tracker.send()
                        }
                        val result = ReviewUploader.Result()
                        result.reviewDetails = review
                        result.uploadObject = uploadObject
                        result.status = uploaded
                        // The message slot is always a String here, since both the default and the
                        // server value are stored in it.
                        result.setMessage(uploadResponse[1] as String)
                        // The foreground notification is dropped before the completed or failed
                        // one is shown in the same slot.
                        stopForeground(true)
                        notificationHelper.uploadObject = result.uploadObject
                        if(result.status){
                            notificationHelper.showCompletedNotification()
                            // Result analytics fire only when the server returned a Review that
                            // carries a restaurant, since its id labels every event below.
                            if(null != result.reviewDetails && null != result.reviewDetails.restaurant) {
                                if(null != uploadObject.selectedPhotos) {
                                    // With a non-null list, the photo event fires only when it has
                                    // at least one entry, so an empty list logs neither the
                                    // with-photo nor the no-photo event.
                                    val selectedPhotosToUpload: List<SelectedPhoto> = result.uploadObject.selectedPhotos.orEmpty()
                                    if(selectedPhotosToUpload.size > 0) {
                                        val resId = result.reviewDetails.restaurant!!.id.toString()
                                        val ratingTxt = result.reviewDetails.getExperience()
                                        val reviewId = result.reviewDetails.reviewId.toString()

                                        val b2 = EventsTable.builder()
                                        b2.eventName = "review_successful_with_photo"
                                        b2.label = resId
                                        b2.value = reviewId
                                        b2.extra = ratingTxt.toString()
                                        Jumbo.logEvent(b2.build())

                                        // The hard-prompt flags add extra events on top of the
                                        // general one; both can fire for the same review.
                                        if(result.uploadObject.isHardPromptOne) {
                                            val b1 = EventsTable.builder()
                                            b1.eventName = "o2ratingh1_review_successful_with_photo"
                                            b1.label = result.reviewDetails.restaurant!!.id.toString()
                                            Jumbo.logEvent(b1.build())
                                        }
                                        if(result.uploadObject.isHardPromptTwo) {
                                            val b1 = EventsTable.builder()
                                            b1.eventName = "o2ratingh2_review_successful_with_photo"
                                            b1.label = result.reviewDetails.restaurant!!.id.toString()
                                            Jumbo.logEvent(b1.build())
                                        }
                                    }
                                }else{
                                    val resId = result.reviewDetails.restaurant!!.id.toString()
                                    val ratingTxt = result.reviewDetails.getExperience()
                                    val reviewId = result.reviewDetails.reviewId.toString()

                                    val b2 = EventsTable.builder()
                                    b2.eventName = "review_successful_no_photo"
                                    b2.label = resId
                                    b2.value = reviewId
                                    b2.extra = ratingTxt.toString()
                                    Jumbo.logEvent(b2.build())

                                    if(result.uploadObject.isHardPromptOne) {
                                        val b1 = EventsTable.builder()
                                        b1.eventName = "o2ratingh1_review_successful_no_photo"
                                        b1.label = result.reviewDetails.restaurant!!.id.toString()
                                        Jumbo.logEvent(b1.build())

                                    }
                                    if(result.uploadObject.isHardPromptTwo) {
                                        val b1 = EventsTable.builder()
                                        b1.eventName = "o2ratingh2_review_successful_with_no_photo"
                                        b1.label = result.reviewDetails.restaurant!!.id.toString()
                                        Jumbo.logEvent(b1.build())
                                    }
                                }
                            }
                        } else {
                            notificationHelper.showFailedNotification()
                        }

                        // The result runnable is posted after the notification so listeners on the
                        // main thread get the final status, message and returned review.
                        Handler(Looper.getMainLooper()).post(ReviewResultRunnable(result))

                        if (result.status) {
                            val finishTime = System.currentTimeMillis() - startTime
                            val b = EventsTable.builder()
                            b.eventName = "reviews"
                            b.action = "ReviewSubmitSuccess"
                            b.label = finishTime.toString()
                            Jumbo.logEvent(b.build())
                            // The trigger is "retry" when this run came from the retry button,
                            // otherwise whatever value the stored object already carried.
                            Jumbo.trackEvent(if (uploadObject.revId == 0) "write_review_success" else "edit_review_success", "review_restaurant_page", uploadObject.jumboTrigger, "", "passive")
                        } else {
                            val b = EventsTable.builder()
                            b.eventName = "reviews"
                            b.action = "ReviewSubmitFailed"
                            Jumbo.logEvent(b.build())
                            Jumbo.trackEvent(if (uploadObject.revId == 0) "write_review_failed" else "edit_review_failed", "review_restaurant_page", uploadObject.jumboTrigger, "", "passive")
                        }
                    }
                    // photo upload
                    3 -> {
                        // Unlike the review branch, a missing or wrong-typed object fails
                        // immediately at this cast.
                        val uploadObjectWrapper = bundle.getSerializable("EXTRA_UPLOAD_OBJECT") as UploadObjectWrapper
                        val helper = UploadNotificationHelper()
                        helper.context = this
                        helper.uploadType = uploadType
                        helper.notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        helper.uploadObjectWrapper = uploadObjectWrapper
                        notificationHelper = helper
                        if(bundle.getBoolean("EXTRA_UPLOAD_RETRY")) {
                            Jumbo.trackEvent("retry_photo_upload", "photo_upload_page", "notification_bar", "", "button_tap")
                            uploadObjectWrapper.jumboTrigger = "retry"
                        }
                        // The listener is defined here and called directly by this service; the
                        // uploader object itself only serves to log events through logEvent below.
                        val uploader = MultiplePhotoUploader()
                        val uploadResult = MultiplePhotoUploader.Result()
                        uploadResult.uploadObjectWrapper = uploadObjectWrapper
                        uploader.listener = object: MultiplePhotoUploader.Listener {
                            // Posts the start runnable to the main thread and promotes the service
                            // to the foreground under the wrapper's upload id.
                            override fun onUploadStart(result: MultiplePhotoUploader.Result) {
                                Handler(Looper.getMainLooper()).post(UploadStartedRunnable(result))
                                val notification = notificationHelper.getUploadingNotification()
                                this@UploadService.startForeground(uploadObjectWrapper.uploadId, notification)
                            }

                            // Called once after every photo has been tried, whatever each outcome
                            // was, so the completed notification appears even when some photos
                            // remain in the wrapper.
                            override fun onUploadFinished(result: MultiplePhotoUploader.Result) {
                                Handler(Looper.getMainLooper()).post(UploadFinishedRunnable(this@UploadService, result))
                                this@UploadService.stopForeground(true)
                                notificationHelper.showCompletedNotification()
                            }
                        }
                        uploader.listener!!.onUploadStart(uploadResult)
                        // The iterator removes photos from the wrapper's own list as they succeed
                        // or already exist, so whatever remains afterwards is exactly what still
                        // needs uploading.
                        val iterator = uploadResult.uploadObjectWrapper.uploadObjects.iterator()
                        while (iterator.hasNext()) {
                            val uploadObject = iterator.next()
                            val photoUploadResult = PhotoUploader.Result()
                            photoUploadResult.uploadObject = uploadObject
                            uploader.logEvent("photo_upload_started", uploadResult.uploadObjectWrapper.jumboTrigger, "",uploadResult.uploadObjectWrapper.triggerSource )
                            // Stays 0 when the request never gets a response, and that 0 then
                            // appears in the event label.
                            var responseStatusCode = 0
                            //parse upload response
                            val uploadResponse = arrayOf("failed", ResourceUtils.getString(R.string.could_not_photo_upload), "")
                            var detailsToSave : ZPhotoDetails ?= null
                            try {
                                val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                                requestBody.addFormDataPart("caption", uploadObject.caption)

                                // A null or empty filter is normalised to an empty string and
                                // written back to the object, so the field is always sent and the
                                // stored copy matches.
                                val filterString = if (!uploadObject.filter.isNullOrEmpty()) uploadObject.filter else ""
                                uploadObject.filter = filterString
                                if (null != filterString) {
                                    requestBody.addFormDataPart("filter", filterString)
                                }
                                val withTags = uploadObject.withUserReview
                                if (null != withTags) {
                                    requestBody.addFormDataPart("with_tags", withTags)
                                }
                                requestBody.addFormDataPart("post_to_fb", "" + uploadObject.shareFb)
                                requestBody.addFormDataPart("res_id", "" + uploadObject.resId)
                                val revId = uploadObject.revId
                                if (revId != 0) {
                                    requestBody.addFormDataPart("review_id", "" + uploadObject.revId)
                                }
                                if (uploadObject.feedbackId != 0) {
                                    requestBody.addFormDataPart("feedback_id", "" + uploadObject.feedbackId)
                                }
                                // A photo with a photo id is sent by its id; otherwise the image file is attached
                                val imageUrl = uploadObject.imageUri
                                // A photo id of at least three characters means the server already
                                // has the image and only the id is sent; a null or shorter id,
                                // such as "12", falls through to uploading the file.
                                if ((uploadObject.photoId?.length ?: 0) >= 3) {
                                    requestBody.addFormDataPart("photo_id", "" + uploadObject.photoId)
                                } else {
                                    //shrink image and upload
                                    val bitmap = BitmapUtils.getScaledBitmap(Uri.parse(uploadObject.imageUri), this, 1500, null)
                                    if (null != bitmap) {
                                        // The bitmap is turned by the stored image rotation, so a
                                        // value of 90 yields a bitmap rotated 90 degrees before it
                                        // is saved.
                                        val orientation = MediaUtils.getImageRotation(this, Uri.parse(uploadObject.imageUri))
                                        val rotatedBitmap = if (orientation != 0) {
                                            val matrix = Matrix()
                                            matrix.postRotate(orientation.toFloat())
                                            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                                        } else {
                                            bitmap
                                        }
                                        rotatedBitmap?.let {
                                            // The rotated image is saved under a name derived from
                                            // the image URI; the same getFileName lookup finds it
                                            // again here and in the success cleanup.
                                            ImageFileUtils.saveBitmap(uploadObject.imageUri!!, rotatedBitmap, this, Bitmap.CompressFormat.JPEG)
                                            val file = getFileStreamPath(ImageFileUtils.getFileName(uploadObject.imageUri!!))
                                            // EXIF data from the source image is copied onto the
                                            // saved file, since the re-encoded JPEG would
                                            // otherwise lack it.
                                            ImageFileUtils.copyExifData(this, Uri.parse(uploadObject.imageUri), file)
                                            requestBody.addFormDataPart("photo", file.name, file.asRequestBody("image".toMediaTypeOrNull()))
                                            // The request body reads from the saved file, so the
                                            // bitmap can be recycled before the request is sent.
                                            rotatedBitmap.recycle()
                                        }
                                    }
                                }
                                val url = EditionServices.getBaseUrl() + "uploadrestaurantphotocomplete.json?" + NetworkUtils.localeQuery
                                val builder = Request.Builder()
                                builder.url(url)
                                AppHolder.getInstance()
                                val cocoAuthFlow = AuthMetrics.RenewTokenFlowType.TYPE_UNSPECIFIED
                                builder.post(requestBody.build())
                                CommunicatorHolder.communicator
                                // Adds the "Edition" headers to the builder before the request is
                                // built, and the same tag is passed to the executor below.
                                RequestHeaders.addHeaders(builder, "Edition")
                                val request = builder.build()
                                CommunicatorHolder.communicator
                                val response = RequestExecutor.execute(request, "Edition")
                                val reader = NetworkUtils.getDecodedBodyStream(response)
                                // The HTTP code is kept whether or not the body parses, so failure
                                // events still report it.
                                responseStatusCode = response.code
                                var uploadResponse1 : PhotoUploader.PhotoUploadResponse ?=null
                                try {
                                    // Any error while parsing, including malformed JSON, is logged
                                    // and leaves the parsed response null, so the status stays
                                    // "failed".
                                    uploadResponse1 = EditionServices.getGson()
                                            .fromJson(InputStreamReader(reader), PhotoUploader.PhotoUploadResponseContainer::class.java).response
                                } catch (e: Throwable) {
                                    AppLogger.log(e)
                                } finally {
                                    try {
                                        // Closing happens in finally so the response stream is
                                        // released whether parsing succeeded or threw.
                                        reader.close()
                                    } catch (e: IOException) {
                                        AppLogger.log(e)
                                    }
                                }

                                if (uploadResponse1 != null) {
                                    uploadResponse[0] = uploadResponse1.status
                                    detailsToSave = uploadResponse1.photo

                                    // Server details are treated as real only when the photo id
                                    // has more than three characters, the same threshold the
                                    // fallback below uses.
                                    if (detailsToSave!=null && detailsToSave.id.length > 3) {
                                        detailsToSave.userPhotosCount = uploadResponse1.userPhotosCount
                                        detailsToSave.restZomatoPhotosCount = uploadResponse1.restZomatoPhotosCount
                                        detailsToSave.restUserPhotosCount = uploadResponse1.restUserPhotosCount

                                        var text: String? = ""
                                        var id = 0
                                        // Expert text and subzone id are read only when the server
                                        // flags a new expert, and each is copied only when usable:
                                        // non-blank text and an id above 0.
                                        if (uploadResponse1.userNewExpert) {
                                            text = uploadResponse1.userNewExpertString
                                            id = uploadResponse1.userNewExpertSubzoneId
                                        }
                                        if (uploadResponse1.userNewExpert) {
                                            detailsToSave.setUserNewExpert(true)
                                            if (text != null && text.trim().length > 0) {
                                                detailsToSave.userNewExpertString = text
                                            }
                                            if (id > 0) {
                                                detailsToSave.userNewExpertSubzoneId = id
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any failure while building or sending the request leaves the
                                // status "failed", so the photo stays in the wrapper for a later
                                // retry.
                                AppLogger.log(e)
                            }

                            // Without usable server details, a local record is built from the
                            // upload data so listeners still get a photo to show; for example a
                            // returned id "123" has three characters and is replaced.
                            if (null == detailsToSave || null == detailsToSave!!.id || detailsToSave!!.id.length < 4) {
                                detailsToSave = ZPhotoDetails()
                                detailsToSave!!.url = uploadObject.imageUri
                                detailsToSave!!.thumbUrl = uploadObject.imageUri
                                detailsToSave!!.timestamp = System.currentTimeMillis() / 1000
                                detailsToSave!!.caption = uploadObject.caption
                                // This is the third slot of the response array, which this branch
                                // never changes, so the local record gets that initial value as
                                // its id.
                                detailsToSave!!.id = uploadResponse[2]
                            }
                            photoUploadResult.photo = detailsToSave
                            photoUploadResult.statusCode = responseStatusCode
                            // "success" and "exists" both remove the photo from the pending list,
                            // but only "success" counts it as uploaded and deletes its temporary
                            // file.
                            if ("success" == uploadResponse[0]) {
                                iterator.remove()
                                uploadResult.uploadedPhotos.add(photoUploadResult.photo)
                                uploader.logEvent("photo_upload_success",  uploadResult.uploadObjectWrapper.jumboTrigger, ""+photoUploadResult.statusCode,uploadResult.uploadObjectWrapper.triggerSource )
                                try {
                                    val file = getFileStreamPath(ImageFileUtils.getFileName(photoUploadResult.uploadObject.imageUri!!))
                                    file.delete()
                                } catch (e: Exception) {
                                    AppLogger.log(e)
                                }
                            } else if ("exists" == uploadResponse[0]) {
                                iterator.remove()
                                uploadResult.alreadyExistingPhotos.add(photoUploadResult.photo)
                                uploader.logEvent("photo_already_exists",  uploadResult.uploadObjectWrapper.jumboTrigger, ""+photoUploadResult.statusCode,uploadResult.uploadObjectWrapper.triggerSource )
                            } else {
                                uploader.logEvent("photo_upload_failed",  uploadResult.uploadObjectWrapper.jumboTrigger, ""+photoUploadResult.statusCode,uploadResult.uploadObjectWrapper.triggerSource )
                            }
                        }

                        // When every photo was sent or already existed, the stored record is
                        // deleted; otherwise the remaining count is saved so a later run uploads
                        // only those photos.
                        if (uploadResult.uploadObjectWrapper.uploadObjects.isEmpty()) {
                            uploadResult.uploadObjectWrapper.totalPhotosToUpload = 0
                            UploadDBWrapper.delete(uploadResult.uploadObjectWrapper.uploadId, 0)
                        } else {
                            uploadResult.uploadObjectWrapper.totalPhotosToUpload = uploadResult.uploadObjectWrapper.uploadObjects.size
                            UploadDBWrapper.update(uploadResult.uploadObjectWrapper)
                        }

                        // Runs through the same listener set above, which posts the finished
                        // runnable, leaves the foreground and shows the completed notification.
                        uploader.listener?.onUploadFinished(uploadResult)
                    }
                }
            }
        }
    }
}
