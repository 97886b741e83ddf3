package com.zomato.android.zmediakit.photos.photos.view

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the device's media store answers the picker's query for its images: the photos [put] on the device,
 * newest first, each by its content Uri. Their bytes are registered with the content resolver, the way
 * the profile's picked photo is (a provider's file descriptor can't be closed under Robolectric on this JDK),
 * afresh for each reader (the grid's tile, then the review's upload).
 */
class DeviceGalleryProvider : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT)).apply {
            ids.reversed().forEach { addRow(arrayOf<Any>(it, SIZE, SIZE)) }
        }

    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private const val SIZE = 8
        private val ids = ArrayList<Long>()

        /** Puts [count] photos on the device and returns their content Uris, oldest first. */
        fun put(resolver: ContentResolver, count: Int): List<Uri> {
            Robolectric.setupContentProvider(DeviceGalleryProvider::class.java, MediaStore.AUTHORITY)
            return (1..count).map { n ->
                val id = ids.size + 1L
                ids.add(id)
                val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
                val bytes = jpeg(Color.rgb(40 * n, 120, 200))
                shadowOf(resolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
                uri
            }
        }

        /** A small JPEG of one colour, as a camera or gallery file would hold. */
        fun jpeg(color: Int): ByteArray {
            val bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        }
    }
}
