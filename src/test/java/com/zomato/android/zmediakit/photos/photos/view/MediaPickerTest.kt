/*
 * Drives the media picker end to end under Robolectric with native graphics, reaching it from a
 * review screen opened through its deep link. openPicker routes the link through DeeplinkActivity
 * to the review, taps its Add photos row and keeps the picker's for-result intent; allowStorage
 * then builds the picker from that intent and answers its permission request. Results never travel
 * back by themselves: each test hands the finished activity's result code and intent to the
 * caller's receiveResult. Camera captures are held by ShadowCameraController, and the test
 * completes the pending capture itself.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.jalmevel.dining.reviews.ui.DTFeedbackActivity
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The media kit's picker (SelectMediaActivity) from a review's "Add photos" (edition://dining_review): it asks for
 * the storage permission first, lists the device's photos by the content Uris the media store answers, and the
 * picks go back to the review; refused, it shows its own message. Its camera tile opens CameraActivity, whose
 * capture callback is handed the file the capture would write (no camera here), and the photo comes back picked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowCameraController::class])
class MediaPickerTest {

    companion object {
        /**
         * Runs once for the class, so every test shares one started server; each test then signs
         * in with a different number.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun pickedPhotosGoBackToTheReview() {
        signIn("9800044411")
        // openPicker only records the picker's start; the picker activity itself is built later by
        // allowStorage.
        val (review, opened) = openPicker()
        // The photos are put before the picker is built, so its query sees all three; the returned
        // list is oldest first, so gallery[0] is photo 1.
        val gallery = DeviceGalleryProvider.put(review.contentResolver, 3)
        val picker = allowStorage(opened.intent)
        val grid = grid(picker)
        // Newest first: the tiles after the camera's are photos 3, 2, 1.
        waitFor(50) { grid.findViewHolderForAdapterPosition(3) }
        // Position 0 is the camera tile, so positions 1 and 3 are photos 3 and 1, that is
        // gallery[2] then gallery[0].
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        grid.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        confirm(picker)

        // The review gets the picker's result only through this call, made with the same intent
        // the review started the picker with.
        shadowOf(review).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val shown = waitFor(50) { mediaRow(review)?.takeIf { it.isNotEmpty() } }
        // mediaRow yields Uri strings, so the expected Uris are mapped to strings; the order is
        // the order the tiles were tapped.
        assertEquals(listOf(gallery[2], gallery[0]).map { it.toString() }, shown)
    }

    @Test
    fun refusedPermissionShowsItsMessage() {
        signIn("9800044412")
        // Built straight from the intent rather than through allowStorage, so its permission
        // request stays unanswered until it is denied below.
        val picker = Robolectric.buildActivity(SelectMediaActivity::class.java, openPicker().second.intent).setup().get()
        val request = shadowOf(picker).lastRequestedPermission
        // Every requested permission is answered PERMISSION_DENIED, with the array sized to match
        // requestedPermissions.
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(texts(dialog.window!!.decorView).contains("The permission was refused. Allow it in the app settings to go on."))
        // A refusal must load no media, so the media list LiveData is still unset.
        assertEquals(null, picker.viewModel.mediaList.value)
    }

    @Test
    fun photoTakenComesBackPicked() {
        signIn("9800044413")
        // CAMERA is granted first so the camera tile can open CameraActivity; storage is still
        // granted through allowStorage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val picker = allowStorage(openPicker().second.intent)
        // No photos are put in this test; tile 0 is the camera tile.
        waitFor(50) { grid(picker).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        // The camera's start intent is kept because the camera's result is later delivered to the
        // picker with it.
        val opened = shadowOf(picker).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, opened.intent).setup().get()
        val capture = camera.findViewById<View>(R.id.camera_button)

        // A capture that fails says so, keeps nothing and leaves the button usable for another try.
        capture.performClick()
        // The shadow only stored the capture; the failure is delivered on the executor the code
        // supplied, the way a real capture reports.
        ShadowCameraController.pending!!.run { executor.execute { callback.onError(ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "The camera could not take the picture", null)) } }
        assertEquals("Something went wrong. Please try again.", waitFor { ShadowToast.getTextOfLatestToast() })
        assertTrue(camera.viewModel!!.paths.isEmpty())
        assertTrue("capture button enabled after a failed capture", capture.isEnabled)

        // The second press must reach takePicture again, which replaces pending with a new
        // capture.
        capture.performClick()
        // Writes a real JPEG to the file the code chose in its output options, then reports
        // success with that file's Uri; the file is kept for the final check.
        val file = ShadowCameraController.pending!!.run {
            options.file!!.also { it.writeBytes(DeviceGalleryProvider.jpeg(Color.RED)) }
                .also { executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(it))) } }
        }
        // The path is recorded asynchronously after onImageSaved, so the test waits for it before
        // pressing Done.
        waitFor { camera.viewModel!!.paths.takeIf { it.isNotEmpty() } }
        // Done opens the review of the taken photos; its button hands them back.
        camera.findViewById<View>(R.id.action_text).performClick()
        // The editor's last Button is taken as the one that hands the photos back.
        val editor = waitFor(50) { camera.supportFragmentManager.fragments.filterIsInstance<ImageEditorFragment>().firstOrNull()?.view }
        views(editor).filterIsInstance<Button>().last().performClick()
        // Finishing shows the camera set its result, which is then passed to the picker below.
        assertTrue(camera.isFinishing)

        shadowOf(picker).receiveResult(opened.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        // The taken photo is the only selection, matched by its file Uri string.
        assertEquals(listOf(Uri.fromFile(file).toString()), picker.viewModel.selectedMedia.getSelectedMedia().map { it.imageUri })
        confirm(picker)
        // The picker's result carries one entry under selected_media_photo_list for the one photo
        // taken.
        assertEquals(1, (shadowOf(picker).resultIntent.getSerializableExtra("selected_media_photo_list") as List<*>).size)
    }

    /** Opens a review from its link and taps its "Add photos"; returns the review and the picker it opens. */
    private fun openPicker(): Pair<DTFeedbackActivity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://dining_review?res_id=101&rating=4"))
        // resolveActivity returns null and the !! throws if no manifest entry handles the link, so
        // this also checks the link's intent filter.
        link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup().get()
        // The deeplink activity may start several intents; the sequence drains them until null and
        // keeps the first aimed at DTFeedbackActivity.
        val routed = waitFor { generateSequence { shadowOf(deeplink).nextStartedActivity }.firstOrNull { it.component?.className == DTFeedbackActivity::class.java.name } }
        val review = Robolectric.buildActivity(DTFeedbackActivity::class.java, routed).setup().get()
        // The row is searched only after lastRow has scrolled to and laid out the list; otherwise
        // no view holder exists for an off-screen last row.
        waitFor(50) { lastRow(review)?.let { views(it).firstOrNull { v -> (v as? TextView)?.text?.toString() == "Add photos" } } }.performClick()
        val opened = waitFor { generateSequence { shadowOf(review).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == SelectMediaActivity::class.java.name } }
        return review to opened
    }

    /** Builds the picker from [intent] and grants the storage permission it asks for first. */
    private fun allowStorage(intent: Intent): SelectMediaActivity {
        val picker = Robolectric.buildActivity(SelectMediaActivity::class.java, intent).setup().get()
        val request = shadowOf(picker).lastRequestedPermission
        // The storage request must include READ_MEDIA_IMAGES.
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // An IntArray starts filled with 0, which equals PERMISSION_GRANTED, so every permission
        // is reported granted.
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // Returns only once the picker has loaded its media list.
        waitFor { picker.viewModel.mediaList.value }
        return picker
    }

    private fun confirm(picker: SelectMediaActivity) {
        // single() fails the test unless the picker's window holds exactly one Button.
        views(picker.window.decorView).filterIsInstance<Button>().single().performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
    }

    /**
     * views lists parents before children, so this is the outermost RecyclerView found first in
     * child order.
     */
    private fun grid(picker: SelectMediaActivity) = views(picker.window.decorView).filterIsInstance<RecyclerView>().first()

    /** The review's photos section (its last row), laid out. */
    private fun lastRow(review: DTFeedbackActivity): View? {
        // Returns null while the fragment, its list or its adapter is missing, so waitFor callers
        // keep retrying.
        val list = review.supportFragmentManager.fragments.filterIsInstance<DTFeedbackFragment>().firstOrNull()?.recyclerView ?: return null
        // An empty adapter gives last = -1, which returns null below.
        val last = (list.adapter?.itemCount ?: 0) - 1
        if (last < 0) return null
        // Scrolling only requests a layout; measuring and laying out at the list's current size
        // applies it now, so the last holder exists.
        list.scrollToPosition(last)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return list.findViewHolderForAdapterPosition(last)?.itemView
    }

    /** The photos the review's photos section lists, by their Uris. */
    private fun mediaRow(review: DTFeedbackActivity): List<String>? =
        lastRow(review)?.findViewById<RecyclerView>(R.id.photos_recyclerview)?.let { row ->
            (row.adapter as UniversalAdapter).items.filterIsInstance<Photo>().map { it.imageUri }
        }

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Pre-order walk: the view itself, then each child's subtree in child order; a view that is
     * not a ViewGroup contributes only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
