/*
 * Shows picked media URIs as a scrollable row of thumbnails above a caption box and a send icon,
 * all built in code from the fragment arguments. Tapping send turns the shown URIs into
 * LocalMediaItemData, choosing video or image type and camera or gallery source for each. It then
 * passes them to the host listener with the trimmed caption, the reply data and the pill id, and
 * calls closeFragment. The listener is taken from the host context in onAttach, and the caption
 * field is held so send can read it after the view is built.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.UploadSource
import com.zomato.chatsdk.utils.helpers.ChatActionsHelper
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.zimageloader.ZImageLoader

/**
 * Shows the photos or videos just picked or taken, with a caption box; sending hands them to the
 * host, which sends them into the chat. Built in code from its arguments.
 */
class ImagePreviewFragment : Fragment() {

    /** Where the files came from. */
    enum class ImageSource { CAMERA, LIBRARY }

    /**
     * The host activity must implement this, since onAttach looks for it only on the context.
     */
    interface ImagePreviewListener : ChatActionsHelper {
        fun onImagesSelected(
            imageList: List<BaseLocalMediaData>,
            imageCaptionText: String,
            initialReplyData: ReplyData?,
            quickReplyPillId: Int?,
        )
    }

    /**
     * Null when the host does not implement the interface, and then sending does nothing.
     */
    private var listener: ImagePreviewListener? = null
    private var captionField: EditText? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? ImagePreviewListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val args = arguments
        val images = args?.getStringArrayList(ARG_IMAGES).orEmpty()
        // Defaults to the list size, so without this argument every image is shown.
        val maxImages = args?.getInt(ARG_MAX_IMAGES, images.size) ?: images.size
        // A limit of 0 with three images still shows the first one, and a limit of 2 with five
        // images shows two.
        val shown = images.take(maxImages.coerceAtLeast(1))

        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.BOTTOM
        }
        val strip = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        shown.forEach { uri ->
            val thumb = ZRoundedImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            ZImageLoader.loadImageSimple(thumb, null, uri, null)
            val size = resources.getDimensionPixelSize(R.dimen.size_104)
            strip.addView(thumb, LinearLayout.LayoutParams(size, size))
        }
        root.addView(HorizontalScrollView(context).apply { addView(strip) })

        captionField = EditText(context).apply { setText(args?.getString(ARG_INITIAL_TEXT).orEmpty()) }
        root.addView(captionField)

        val sendButton = ZIconFontTextView(context).apply { setText(R.string.icon_font_forward) }
        // Sends only the shown URIs, so images past the limit are dropped.
        sendButton.setOnClickListener { send(shown) }
        root.addView(sendButton)
        return root
    }

    private fun send(uris: List<String>) {
        val args = arguments
        val minImages = args?.getInt(ARG_MIN_IMAGES, 1) ?: 1
        // With the default minimum of 1, an empty list returns here without calling the listener
        // or closing.
        if (uris.size < minImages) return
        // The stored int is an enum ordinal, so a missing argument gives 0, which is CAMERA, and
        // an out-of-range value falls back to LIBRARY.
        val source = ImageSource.values().getOrNull(args?.getInt(ARG_SOURCE, 0) ?: 0) ?: ImageSource.LIBRARY
        val chooseType = args?.getSerializable(ARG_MEDIA_TYPE) as? ChatMediaChooseType
        // Time plus index keeps ids distinct within one send. A VIDEOS choose type marks every
        // item as video, whatever its MIME type.
        val media = uris.mapIndexed { index, uri ->
            LocalMediaItemData(
                fileId = "${System.currentTimeMillis()}_$index",
                uri = uri,
                isSelected = true,
                duration = 0L,
                fileName = null,
                uploadStatus = null,
                mediaType = if (chooseType == ChatMediaChooseType.VIDEOS || isVideo(uri)) LocalMediaType.VIDEO else LocalMediaType.IMAGE,
                uploadSource = if (source == ImageSource.CAMERA) UploadSource.CAMERA else UploadSource.GALLERY
            )
        }
        val replyData = args?.getSerializable(ARG_REPLY) as? ReplyData
        // The key is checked first because getInt would return 0 for a missing key, and the
        // listener should get null instead.
        val pillId = args?.takeIf { it.containsKey(ARG_QUICK_REPLY_PILL_ID) }?.getInt(ARG_QUICK_REPLY_PILL_ID)
        listener?.onImagesSelected(media, captionField?.text?.toString()?.trim().orEmpty(), replyData, pillId)
        listener?.closeFragment()
    }

    private fun isVideo(uri: String): Boolean {
        // Tries the resolver's type first, then the extension, so "clip.MP4" becomes "mp4" and
        // then "video/mp4".
        val mime = context?.contentResolver?.getType(Uri.parse(uri))
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri).lowercase())
        // An unknown type counts as an image.
        return mime?.startsWith("video/") == true
    }

    companion object {
        // The keys the host fills when it opens the preview.
        const val ARG_SOURCE = "image_source"
        const val ARG_MAX_IMAGES = "max_images"
        const val ARG_MIN_IMAGES = "min_images"
        const val ARG_IMAGES = "initial_image_list"
        const val ARG_INITIAL_TEXT = "initial_text"
        const val ARG_REPLY = "initial_reply_data"
        const val ARG_MEDIA_TYPE = "allowed_media_type"
        const val ARG_QUICK_REPLY_PILL_ID = "QUICK_REPLY_PILL_ID"
    }
}
