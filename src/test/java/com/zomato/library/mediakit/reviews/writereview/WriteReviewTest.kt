/*
 * Exercises the write-review page and the pieces around it under Robolectric with native graphics,
 * so compressing a Bitmap yields real JPEG bytes. The end-to-end tests open WriteReviewActivity
 * from a link, then fill in text, stars and a photo through its fragment binding and leave the
 * page. They then run the UploadService intent themselves through upload and read the outcome from
 * the notification it posts. What was kept is then read back from FeedRoutes and UploadRoutes. The
 * other tests call one class directly: the tag text watcher, the photo row callbacks, the upload
 * manager's listener and the draft database opening an older table.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity
import com.zomato.library.mediakit.reviews.writereview.view.TagSelectionUiCallbacks
import com.zomato.library.mediakit.reviews.writereview.viewmodel.ReviewTagViewModel
import com.zomato.library.mediakit.reviews.writereview.viewmodel.ReviewTextWatcher
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.BaseUploadManager
import com.zomato.restaurantkit.newRestaurant.uploadManager.upload.UploadService
import com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db.DBConstants
import com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db.DraftDB
import com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db.DraftEntity
import com.zomato.reviewsFeed.reviewv2.views.ReviewDetailActivity
import com.zomato.ui.android.snippets.network.observable.UploadManagerObservable
import com.zomato.ui.android.snippets.network.observable.UploadRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.FeedRoutes
import standin.UploadRoutes
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.util.concurrent.Executors

/**
 * Writing a review (edition://write_review?res_id=.. -> WriteReviewActivity): text, stars and a picked photo, sent
 * by the UploadService as a multipart post the stand-in keeps per user and restaurant; the feed then shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WriteReviewTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once before any test of the class.
            StandInSession.start()
        }
    }

    @Test
    fun writeAReviewWithAPhoto() {
        // The signed-in user's id is needed later to read what the server kept for this user.
        val user = StandInSession.signIn("9000000301").user!!
        val page = open<WriteReviewActivity>("edition://write_review?res_id=101")
        val binding = waitFor { page.reviewFragment?.binding }
        // The cast picks the setText overload that takes a String?.
        binding.tagEditText.setText("Crisp dosas, quick service" as String?)
        // The fourth star (child index 3), which the rating of 4 asserted below relies on.
        binding.ratingBar.getChildAt(3).performClick()
        // The media picker answers with the content Uri of the photo picked.
        val photo = Uri.parse("content://media/external/images/media/77")
        // Reading the content Uri returns the generated JPEG, so the upload has real image bytes.
        shadowOf(page.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(jpeg()) }
        // Delivers the picker's result straight to the page, with the photo wrapped in Photo as
        // the picker sends it.
        page.onActivityResult(6969, Activity.RESULT_OK, Intent().putExtra("selected_media_photo_list", arrayListOf(Photo(photo.toString()))))
        // Leaving the page publishes the review through the upload service.
        page.findViewById<View>(R.id.toolbar_arrow_back).performClick()
        // upload checks that leaving started UploadService and finished the page, then runs the
        // service.
        assertEquals("uploaded", upload(page))
        val review = waitFor { FeedRoutes.reviewsOf(user.id).firstOrNull() }
        assertEquals("101", review.resId)
        assertEquals(4, review.rating)
        // The review lists exactly one photo, the hash of the only photo uploaded for this user.
        assertEquals(listOf(UploadRoutes.photosOf(user.id).single().hash), review.photos)
        val post = open<ReviewDetailActivity>("edition://review?review_id=${review.id}")
        // Any TextView on the review's detail page carrying the text counts as found.
        waitFor(50) { find(post.window.decorView) { (it as? TextView)?.text?.contains("Crisp dosas, quick service") == true } }
    }

    @Test
    fun unknownRestaurantIsNotPublished() {
        val user = StandInSession.signIn("9000000302").user!!
        // The server does not know restaurant 999, so the upload is expected to fail and nothing
        // is stored.
        val page = open<WriteReviewActivity>("edition://write_review?res_id=999")
        waitFor { page.reviewFragment?.binding }!!.tagEditText.setText("Nice place" as String?)
        page.findViewById<View>(R.id.toolbar_arrow_back).performClick()
        assertEquals("failed", upload(page))
        assertTrue(FeedRoutes.reviewsOf(user.id).isEmpty())
    }

    @Test
    fun typingBeforeAnOpenMentionKeepsTheText() {
        StandInSession.signIn("9000000303")
        val page = open<WriteReviewActivity>("edition://write_review?res_id=101")
        val tagText = waitFor { page.reviewFragment?.binding }.tagEditText
        // Typed key by key, so the '@' opens a mention query; then the cursor goes back to the start.
        "hi @ab".forEach { tagText.editableText!!.insert(tagText.selectionEnd, it.toString()) }
        tagText.setSelection(0)
        tagText.editableText!!.insert(0, "x")
        // The 'x' goes in before the open mention and the rest of the text stays as typed.
        assertEquals("xhi @ab", tagText.editableText.toString())
    }

    @Test
    fun typingInTheTagSearchKeepsTheText() {
        // Callbacks from a proxy that does nothing and returns null, so only the watcher and the
        // model are exercised.
        val model = ReviewTagViewModel(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TagSelectionUiCallbacks::class.java)) { _, _, _ -> null } as TagSelectionUiCallbacks)
        ReviewTextWatcher(model).afterTextChanged(SpannableStringBuilder("dosa"))
        // The watcher copies the changed text into the model's searchText.
        assertEquals("dosa", model.searchText)
    }

    @Test
    fun tappingAPickedPhotoPreviewsItAndRemovingItDropsIt() {
        StandInSession.signIn("9000000304")
        val page = open<WriteReviewActivity>("edition://write_review?res_id=101")
        val row = waitFor { page.reviewFragment?.binding }.zgalleryPhotoRow
        page.onActivityResult(6969, Activity.RESULT_OK, Intent().putExtra("selected_media_photo_list", arrayListOf(Photo("content://media/external/images/media/78"))))
        // The fragment's selected photos as they stand once the picker's result has been
        // delivered.
        val picked = page.reviewFragment!!.viewModel!!.selectedPhotos
        val photo = picked.value!!.single()
        // A tap on the photo opens the preview and keeps it picked.
        row.interaction!!.onPhotoClicked(photo, 0)
        // Drains every activity the page started and keeps their class names.
        val started = generateSequence { shadowOf(page).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.contains(MediaPreviewActivity::class.java.name))
        assertEquals(listOf(photo), picked.value)
        // Its remove control drops it.
        row.interaction!!.onPhotoRemoved(photo)
        assertTrue(picked.value!!.isEmpty())
    }

    @Test
    fun uploadsStartedElsewhereReachTheManagersListeners() {
        val heard = mutableListOf<Int>()
        // The listener type is written out in full because its name clashes with the imported
        // UploadRequest event class.
        BaseUploadManager().addListener(object : com.zomato.android.zcommons.uploadManager.UploadRequest {
            override fun onUploadProgress(requestCode: Int, userId: Int) { heard += requestCode }
            override fun onUploadResult(a: Int, b: Int, c: Any?, d: Int, e: Boolean, f: String?, g: String?, h: Any?) = Unit
        })
        // An event dispatched on UploadManagerObservable, not through the manager, must still
        // reach the listener.
        UploadManagerObservable.dispatchEvent(UploadRequest(102, 7, "", null))
        // The listener hears the event's request code, 102, once.
        assertEquals(listOf(102), heard)
    }

    @Test
    fun draftsSavedBeforeTheUpdateStillOpen() {
        val app = RuntimeEnvironment.getApplication()
        // Closes any open instance, so the next getInstance opens the file written below.
        DraftDB.close()
        app.openOrCreateDatabase(DBConstants.SQL_DB_NAME, 0, null).use {
            // An older table whose columns have no types, with a single draft row.
            it.execSQL("CREATE TABLE drafts (res_id, rev_id, timestamp, name, review_unique_key, text, rating, locality, rating_color, city_id, selected_photos, tag_review_map, tag_with_user_map, res_thumb_url, review_tags, experience, user_id)")
            it.execSQL("INSERT INTO drafts VALUES (101, 0, 1, 'Saffron Courtyard', 'k', 'Crisp dosas', 4, null, null, 1, null, null, null, null, null, 'dining', 7)")
            it.version = 4
        }
        // The query runs on a single background thread and the test blocks on get() for its
        // result.
        val drafts = Executors.newSingleThreadExecutor().submit<List<DraftEntity>> { DraftDB.getInstance(app)!!.draftDao().getAllDrafts(5) }.get()
        // Closed again so later tests open the database afresh.
        DraftDB.close()
        assertEquals("Crisp dosas", drafts.single().text)
    }

    /** Runs the upload the page started and reads its last notification: "uploaded" or "failed". */
    private fun upload(page: Activity): String {
        // The service the page started when it was left; it must be UploadService, and the page
        // must be finishing.
        val intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        assertEquals(UploadService::class.java.name, intent.component?.className)
        assertTrue(page.isFinishing)
        // Creating the service and sending it one start command runs the upload here, since
        // Robolectric does not start services by itself.
        Robolectric.buildService(UploadService::class.java, intent).create().startCommand(0, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val uploaded = page.getString(R.string.aerobar_review_subtext_uploaded)
        val failed = page.getString(R.string.could_not_upload_review)
        return waitFor {
            // Maps each notification text to "uploaded" or "failed"; any other text yields null,
            // which keeps waitFor polling.
            shadowOf(manager).allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() }
                .firstNotNullOfOrNull { if (it == uploaded) "uploaded" else if (it == failed) "failed" else null }
        }
    }

    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        // A 64 by 48 dark grey bitmap compressed to JPEG at quality 90.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    private inline fun <reified T : Activity> open(link: String): T {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        // Polls until DeeplinkActivity has started an activity of the requested class, discarding
        // the others it started.
        val routed = waitFor { generateSequence { shadowOf(deeplink).nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name } }
        return Robolectric.buildActivity(T::class.java, routed).setup().get()
    }

    /**
     * Depth-first search returning the first view in the tree that matches, or null if none does.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
