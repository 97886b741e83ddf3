/*
 * Checks that the upload listener removes a photo from the bottom sheet's list by its position.
 * The sheet is added to a plain FragmentActivity with commitNow, so it is attached before its list
 * is set. With [uploaded, failed] in selectedPhotos, removing position 0 must leave only the
 * failed photo, and the photos' upload statuses must not change which one goes.
 */
package com.application.zomato.zfe

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZFEFormUploadListenerTest {

    @Test
    fun removingAPhotoRemovesTheOneAtTheShownPosition() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = ZFEFormBottomSheet.newInstance(GenericFormBottomSheetData(), "zfekit")
        activity.supportFragmentManager.beginTransaction().add(sheet, "ZFEFormBottomSheet").commitNow()
        val uploaded = Photo("content://media/external/images/media/1", uploadStatus = UploadStatus.Success)
        val failed = Photo("content://media/external/images/media/2", uploadStatus = UploadStatus.Failed)
        sheet.selectedPhotos = arrayListOf(uploaded, failed)

        ZFEFormUploadListener(sheet).onPhotoRemoved(0)

        assertEquals(listOf(failed), sheet.selectedPhotos)
    }
}
