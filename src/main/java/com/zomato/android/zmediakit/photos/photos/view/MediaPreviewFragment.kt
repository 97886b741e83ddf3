/*
 * Full-screen preview of one captured media item. When its view is created, it reads a
 * CameraPreviewItemData from the arguments and adds either a video player or a rounded image that
 * fills the container. The close icon triggers back navigation.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.zmediakit.init.MediaKitInit
import com.zomato.android.zmediakit.photos.photos.model.CameraPreviewItemData
import com.zomato.android.zmediakit.photos.photos.model.PreviewItemDataType
import com.zomato.android.zmediakit.video.model.ZBaseVideoData
import com.zomato.android.zmediakit.video.model.ZVideoConfig
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.zimageloader.ZImageLoader

class MediaPreviewFragment : Fragment() {
    private var closeIcon: ZIconFontTextView? = null
    private var mediaContainer: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_media_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // At this point this.view is the view inflated in onCreateView, so both lookups find
        // children of fragment_media_preview.
        closeIcon = this.view?.findViewById(R.id.close_icon)
        mediaContainer = this.view?.findViewById(R.id.media_container)
        closeIcon?.setOnClickListener { activity?.onBackPressed() }
        // A missing argument, or one of another type, yields null, and then the container stays
        // empty.
        val mediaBubbleData = (arguments?.getSerializable(MEDIA_BUBBLE_DATA_KEY) as? CameraPreviewItemData)

        mediaBubbleData?.let { data ->
            val imageUri = MediaKitInit.communicator.let {
                val uri = data.uri
                uri
            }
            // With no context attached, nothing is added to the container.
            context?.let {
                // Only VIDEO goes to the player; every other preview type is shown as an image.
                if (data.previewItemDataType == PreviewItemDataType.VIDEO) {
                    val videoView = ZomatoVideoPlayerView(it)
                    mediaContainer?.addView(videoView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    val videoData = ZBaseVideoData()
                    videoData.url = data.uri
                    // With arguments present but no colour stored, getInt gives 0; with no
                    // arguments at all the colour passed is null.
                    videoData.videoConfig = ZVideoConfig(arguments?.getInt(PRIMARY_COLOR_KEY), true)
                    videoView.setData(videoData)
                } else {
                    val imageView = ZRoundedImageView(it)
                    ZImageLoader.loadImageWithPlaceholderId(imageView, imageUri, 5, null)
                    mediaContainer?.addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                }
            }
        }
    }

    companion object{
        private const val MEDIA_BUBBLE_DATA_KEY = "media_bubble_data_key"
        private const val PRIMARY_COLOR_KEY = "primary_color_key"
    }
}
