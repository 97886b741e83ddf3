/*
 * Looks up the parts of a picked media cell by id. Each is nullable, so a layout may leave any of
 * them out, and the setters then skip it. Two setters toggle the selection outline and the upload
 * indicators. mediaItemData holds the item shown, but nothing in this class writes it. Taps go to
 * the listener kept by LocalMediaViewHolder.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.MediaUploadStatus
import com.zomato.chatsdk.chatuikit.molecules.VideoInfoView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView

/**
 * A square cell of a picked image, video or document, with a cross to drop it, a selection
 * outline and its upload state.
 */
class LocalImageViewHolder(
    itemView: View,
    listener: Listener?
) : LocalMediaViewHolder(itemView, listener) {

    /**
     * Adds nothing to the parent listener. The constructor asks for this subtype, so a caller must
     * implement this interface, not just the parent one.
     */
    interface Listener : LocalMediaViewHolder.Listener

    var mediaItemData: LocalMediaItemData? = null

    /**
     * The same view as itemView, under another name.
     */
    val container: View = itemView
    val imageContainer: FrameLayout? = itemView.findViewById(R.id.local_image_container)
    val imageView: ZRoundedImageView? = itemView.findViewById(R.id.local_image)
    val videoInfoView: VideoInfoView? = itemView.findViewById(R.id.local_video_info)
    val playOverlay: View? = itemView.findViewById(R.id.local_file_overlay)
    val fileNameView: ZTruncatedTextView? = itemView.findViewById(R.id.local_file_name)
    val fileIconView: ZIconFontTextView? = itemView.findViewById(R.id.local_file_icon)
    val crossIcon: ZIconFontTextView? = itemView.findViewById(R.id.local_cross_icon)
    val selectionOverlay: View? = itemView.findViewById(R.id.local_selection_overlay)
    val uploadProgress: ProgressBar? = itemView.findViewById(R.id.local_upload_progress)
    val uploadFailedIcon: ZIconFontTextView? = itemView.findViewById(R.id.local_upload_failed)

    /**
     * Outside selection the outline is GONE, so it takes no layout space.
     */
    fun setSelectedState(isSelected: Boolean) {
        selectionOverlay?.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    // A null status (not uploaded yet, or nothing to upload) shows neither progress nor failure
    fun setUploadStatus(status: MediaUploadStatus?) {
        // For example, UPLOADING shows only the progress bar and FAILED shows only the failed
        // icon. Any other value hides both, so at most one indicator is ever visible.
        uploadProgress?.visibility = if (status == MediaUploadStatus.UPLOADING) View.VISIBLE else View.GONE
        uploadFailedIcon?.visibility = if (status == MediaUploadStatus.FAILED) View.VISIBLE else View.GONE
    }
}
