/*
 * Checks that UpdateProfileImageData survives Java serialization with its upload id intact. It
 * runs under Robolectric at SDK 35 so that android.net.Uri.parse has a working implementation.
 */
package com.application.zomato.gooutandroid.editProfile.upload

import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UpdateProfileImageDataTest {

    @Test
    fun uploadWithAnImageUriSerializesWithItsUploadId() {
        val bytes = ByteArrayOutputStream()
        // The object is written to an in-memory byte array and read back. writeObject throws if a
        // field it serializes can't be serialized, so this also covers the Uri the object holds.
        ObjectOutputStream(bytes).use { it.writeObject(UpdateProfileImageData(Uri.parse("content://media/external/images/media/7"), "eph-7")) }
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as UpdateProfileImageData
        assertEquals("eph-7", copy.ephemeralUploadId)
    }
}
