package com.zomato.android.zcommons.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.logException
import java.io.File
import java.io.FileOutputStream

/** The app's older share and alert helpers: plain Android share sheets over text and images. */
object LegacyUtils {

    private const val IMAGE_FOLDER = "images"
    private const val INSTAGRAM_PACKAGE = "com.instagram.android"
    private const val INSTAGRAM_STORY_ACTION = "com.instagram.share.ADD_TO_STORY"

    /** Shares [text] alone in the system share sheet. */
    @JvmStatic
    fun shareText(context: Context?, text: String?, image: ImageData? = null, trackingData: Any? = null) {
        if (image != null) {
            shareTextWithImage(context, text, image, trackingData)
            return
        }
        context ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text.orEmpty())
        }
        startChooser(context, intent)
    }

    /** Shares [text] with [image]: its inline base64 data when sent, else the image at its url. */
    @JvmStatic
    fun shareTextWithImage(context: Context?, text: String?, image: ImageData?, trackingData: Any? = null) {
        context ?: return
        val encoded = image?.encodedData
        if (!encoded.isNullOrEmpty()) {
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            shareBitmap(context, bitmap, "", shareFolder(context), text.orEmpty(), trackingData as? List<*>, null)
        } else {
            shareTextWithImageUrl(context, text, image?.url, trackingData)
        }
    }

    /** Loads the image at [imageUrl] and shares it with [text]; without a url only the text goes. */
    @JvmStatic
    fun shareTextWithImageUrl(context: Context?, text: String?, imageUrl: String?, trackingData: Any? = null) {
        context ?: return
        if (TextUtils.isEmpty(imageUrl)) {
            shareText(context, text)
            return
        }
        Glide.with(context).asBitmap().load(imageUrl)
            .listener(ShareBitmapListener(context, "", shareFolder(context), text.orEmpty(), trackingData as? List<*>, null))
            .submit()
    }

    /**
     * Saves [bitmap] under [cacheFolder] and shares it with [shareText]. A given [intent] is used as
     * the share intent (its text kept); a blank [fileName] gets a generated one.
     */
    @JvmStatic
    fun shareBitmap(
        context: Context?,
        bitmap: Bitmap?,
        fileName: String?,
        cacheFolder: File?,
        shareText: String?,
        targets: List<*>?,
        intent: Intent?,
    ) {
        context ?: return
        if (bitmap == null) {
            shareText(context, shareText)
            return
        }
        val uri = saveBitmap(context, bitmap, fileName, cacheFolder ?: shareFolder(context)) ?: run {
            shareText(context, shareText)
            return
        }
        val shareIntent = (intent ?: Intent(Intent.ACTION_SEND)).apply {
            action = Intent.ACTION_SEND
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            if (!TextUtils.isEmpty(shareText)) putExtra(Intent.EXTRA_TEXT, shareText)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startChooser(context, shareIntent)
    }

    /**
     * Opens Instagram's story composer with [sticker] over the two background colours (top and
     * bottom); without Instagram the sticker is shared through the system sheet.
     */
    @JvmStatic
    fun shareToInstagram(context: Context?, topColor: String?, bottomColor: String?, sticker: Bitmap?, backgroundUrl: String?) {
        context ?: return
        val stickerUri = sticker?.let { saveBitmap(context, it, null, shareFolder(context)) }
        val intent = Intent(INSTAGRAM_STORY_ACTION).apply {
            setPackage(INSTAGRAM_PACKAGE)
            type = "image/*"
            stickerUri?.let { putExtra("interactive_asset_uri", it) }
            topColor?.let { putExtra("top_background_color", it) }
            bottomColor?.let { putExtra("bottom_background_color", it) }
            backgroundUrl?.let { putExtra("content_url", it) }
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        stickerUri?.let { context.grantUriPermission(INSTAGRAM_PACKAGE, it, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        try {
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            shareBitmap(context, sticker, null, shareFolder(context), null, null, null)
        }
    }

    /** A plain message dialog with one OK button, shown only while [activity] is alive. */
    @JvmStatic
    fun showAlertDialog(activity: Activity?, message: String?, title: String?, listener: DialogInterface.OnClickListener?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setTitle(title.orEmpty())
            .setMessage(message.orEmpty())
            .setPositiveButton(android.R.string.ok, listener)
            .show()
    }

    private fun shareFolder(context: Context): File = File(context.filesDir, IMAGE_FOLDER)

    // Writes a PNG the app's FileProvider can hand out; null when it can't be written.
    private fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String?, folder: File): Uri? = try {
        folder.mkdirs()
        val name = if (fileName.isNullOrBlank()) "share_${System.currentTimeMillis()}.png" else fileName
        val file = File(folder, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    } catch (e: Exception) {
        logException(e)
        null
    }

    private fun startChooser(context: Context, intent: Intent) {
        val chooser = Intent.createChooser(intent, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            logException(e)
        }
    }
}
