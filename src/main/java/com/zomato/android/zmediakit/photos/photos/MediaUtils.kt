package com.zomato.android.zmediakit.photos.photos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.zomato.android.zmediakit.photos.photos.model.MediaType
import com.zomato.android.zmediakit.photos.photos.model.Photo
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Bitmap, file and result helpers shared by the media picker, camera and photo editor screens. */
object MediaUtils {

    /** The result extra holding the picked photos, read by the screens that opened the picker. */
    const val SELECTED_MEDIA_PHOTO_LIST = "selected_media_photo_list"

    /** Reads only the size of the image at [uri] into [options] (outWidth, outHeight), decoding no pixels. */
    @JvmStatic
    fun decodeBounds(context: Context, uri: Uri, options: BitmapFactory.Options) {
        options.inJustDecodeBounds = true
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        options.inJustDecodeBounds = false
    }

    /** The image at [uri], or null when it can't be opened or decoded. */
    @JvmStatic
    fun getBitmap(context: Context, uri: Uri, options: BitmapFactory.Options?): Bitmap? = try {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        null
    }

    /**
     * Writes [bitmap] as a JPEG into the app's files directory (or [directory] when given) under [fileName],
     * or a generated name when it is null, and returns the file's path; null when writing fails.
     */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, directory: File?, fileName: String?): String? {
        val file = File(directory ?: context.filesDir, fileName ?: generateFileName("Edited"))
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    /** A unique file name for a new capture, e.g. "Camera_20240131_142501_123.jpg"; videos get ".mp4". */
    @JvmStatic
    fun generateFileName(prefix: String): String {
        val time = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        val extension = if (prefix.equals("Video", ignoreCase = true)) "mp4" else "jpg"
        return "${prefix}_$time.$extension"
    }

    /**
     * The media type named in a picker or camera intent's extra, as the openers write it
     * ("media_type_video", "media_type_image_and_video") or by the enum's name; images when it is
     * missing or unknown.
     */
    @JvmStatic
    fun getMediaType(name: String?): MediaType = when (name) {
        "media_type_video" -> MediaType.VIDEOS
        "media_type_image_and_video" -> MediaType.IMAGES_AND_VIDEOS
        else -> MediaType.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: MediaType.IMAGES
    }

    /** The key under which the photos of one picker source are cached. */
    @JvmStatic
    fun getMediaKey(sourceKey: Any?): String = "media_$sourceKey"

    /** Finishes [activity] with the photos the user picked, as a successful result. */
    @JvmStatic
    fun sendResult(photos: List<Photo?>?, activity: Activity) {
        val intent = Intent().putExtra(SELECTED_MEDIA_PHOTO_LIST, ArrayList(photos.orEmpty()))
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    /** Same as [sendResult]; the picker's done button calls it with the current selection. */
    @JvmStatic
    fun returnSelectedMedia(photos: List<Photo?>?, activity: Activity) = sendResult(photos, activity)
}
