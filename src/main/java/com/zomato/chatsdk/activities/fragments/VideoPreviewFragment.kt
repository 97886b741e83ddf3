/*
 * Plays a single video in a preview with a close icon. newInstance packs the video URL, an
 * optional cache key and a duration into the arguments; onViewCreated reads them back, logs a
 * tracking event with the duration, builds the player data using the UI kit accent color, and
 * hands it to the player view. The close icon removes the fragment through ChatUtils.
 */
package com.zomato.chatsdk.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.android.zmediakit.video.model.ZBaseVideoData
import com.zomato.android.zmediakit.video.model.ZVideoConfig
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

class VideoPreviewFragment : BaseFragment() {

    /**
     * Both views are lateinit and assigned in onViewCreated; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var closeIcon: ZIconFontTextView
    private lateinit var videoPreview: ZomatoVideoPlayerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_video_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeIcon = view.findViewById(R.id.close_icon)
        videoPreview = view.findViewById(R.id.video_preview)

        closeIcon.setOnClickListener {
            ChatUtils.removeFragment(this)
        }
        // getInt returns 0 for a missing key, so the event is tracked whenever arguments exist;
        // ?.let only skips it when arguments is null.
        arguments?.getInt(DURATION_EXTRA_KEY)?.let {
            ChatTracker.trackEvent("VIDEO_PREVIEW_DIALOG", it.toString())
        }
        val cacheKey: String? = arguments?.getString(CACHE_KEY_EXTRA_KEY)
        // With no URL argument, the player view never receives data.
        arguments?.getString(VIDEO_URI_EXTRA_KEY)?.let {
            // The cache key is read outside the let block and may be null, which is passed on
            // unchanged.
            val video = ZBaseVideoData().apply {
                url = it
                this.cacheKey = cacheKey
                videoConfig = ZVideoConfig(
                    ChatUiKit.getAccentColor(context),
                    true
                )
            }
            videoPreview.setData(video)
        }
    }

    companion object {
        private const val VIDEO_URI_EXTRA_KEY = "video_uri_extra_key"
        private const val CACHE_KEY_EXTRA_KEY = "cache_key_extra_key"
        private const val DURATION_EXTRA_KEY = "duration_extra_key"

        /**
         * Callers should build the fragment through this factory so the private argument keys
         * match what onViewCreated reads.
         */
        fun newInstance(
            durationMillis: Int,
            videoUrl: String,
            cacheKey: String?,
        ): VideoPreviewFragment = VideoPreviewFragment().apply {
            val bundle = Bundle().apply {
                putString(VIDEO_URI_EXTRA_KEY, videoUrl)
                // A null cacheKey is stored as null and read back as null in onViewCreated.
                putString(CACHE_KEY_EXTRA_KEY, cacheKey)
                putInt(DURATION_EXTRA_KEY, durationMillis)
            }
            arguments = bundle
        }
    }
}
