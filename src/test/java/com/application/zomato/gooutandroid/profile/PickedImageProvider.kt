package com.application.zomato.gooutandroid.profile

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.ByteArrayInputStream
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the gallery app's provider would tell the photo picker about content://picked.images/<name>: the
 * picked file's display name and type. Its bytes ([BYTES]) are registered with the content resolver
 * ([pick]), since a provider's file descriptor can't be closed under Robolectric on this JDK.
 */
class PickedImageProvider : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, BYTES.size)) }

    override fun getType(uri: Uri) = "image/jpeg"

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "picked.images"

        /** Sets the provider up and returns the Uri of a picked photo named [name]. */
        fun pick(resolver: ContentResolver, name: String): Uri {
            Robolectric.setupContentProvider(PickedImageProvider::class.java, AUTHORITY)
            return Uri.parse("content://$AUTHORITY/$name").also { shadowOf(resolver).registerInputStream(it, ByteArrayInputStream(BYTES)) }
        }
        // A JPEG's first bytes, enough to stand for the picked photo.
        val BYTES = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 0, 0x10, 'J'.code.toByte(), 'F'.code.toByte())
    }
}
