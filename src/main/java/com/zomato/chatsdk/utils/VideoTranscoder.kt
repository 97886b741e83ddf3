/*
 * Re-encodes a local video to H.264 at reduced dimensions using LiTr's MediaTransformer, then
 * points the caller's MediaMetaData at the new file. transcodeVideo builds the target video
 * format, opens the source URI and an output muxer, and builds one TrackTransform for each source
 * track that has a MIME type. An inner TransformationListener turns LiTr callbacks into
 * TranscodeListener calls and releases the transformer once the job completes, is cancelled or
 * fails. Source and target exceptions thrown while opening or starting are routed to that same
 * error path. Progress updates are ignored.
 */
package com.zomato.chatsdk.utils

import android.media.MediaFormat
import android.net.Uri
import android.text.TextUtils
import androidx.core.net.toFile
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.TrackTransform
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.linkedin.android.litr.TransformationOptions
import com.linkedin.android.litr.codec.MediaCodecDecoder
import com.linkedin.android.litr.codec.MediaCodecEncoder
import com.linkedin.android.litr.exception.MediaSourceException
import com.linkedin.android.litr.exception.MediaTargetException
import com.linkedin.android.litr.io.MediaExtractorMediaSource
import com.linkedin.android.litr.io.MediaMuxerMediaTarget
import com.linkedin.android.litr.io.MediaRange
import com.linkedin.android.litr.render.GlVideoRenderer
import com.linkedin.android.litr.render.PassthroughSoftwareRenderer
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.init.ChatSdk
import java.io.File

object VideoTranscoder {

    @JvmStatic
    fun transcodeVideo(imageData: MediaMetaData, outputFile: File, requestId: String, listener: TranscodeListener) {
        val transformer = MediaTransformer(ChatSdk.getAppContext())
        val videoWidth = imageData.width
        val videoHeight = imageData.height
        val targetVideoOutputFormat = MediaFormat().apply {
            setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC)
            // When compressVideoSize gives null, the fallback is VIDEO_MAX_DIMEN wide and one and
            // a half times that tall.
            val (width, height) = ChatCoreUtils.compressVideoSize(videoWidth, videoHeight)
                    ?: Pair(ChatConstants.VIDEO_MAX_DIMEN, ChatConstants.VIDEO_MAX_DIMEN * 3 / 2)
            // odd dimensions are rounded up to the next even number
            setInteger(MediaFormat.KEY_WIDTH, if (width % 2 != 0) width + 1 else width)
            setInteger(MediaFormat.KEY_HEIGHT, if (height % 2 != 0) height + 1 else height)
            // The bit rate uses the width and height before even rounding, at 0.25 bits per pixel
            // per frame at 30 fps. For example, 720x1280 gives 720*1280*30*0.25 = 6,912,000 bits
            // per second.
            setInteger(MediaFormat.KEY_BIT_RATE, (height * width * 30 * 0.25f)
                    .toInt())
            // Asks for a key frame every 5 seconds, at 30 frames per second.
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5)
            setInteger(MediaFormat.KEY_FRAME_RATE, 30)
        }

        val source = Uri.parse(imageData.image_path)
        val targetFilePath = outputFile.path
        val listener2 = object : TransformationListener {
            override fun onCancelled(id: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
                listener.onCancel()
                transformer.release()
            }

            override fun onCompleted(id: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
                // The source file is deleted only when ChatUtils.isFileUri accepts its path. Other
                // URIs are left in place.
                val imagePath = imageData.image_path
                if (imagePath != null && ChatUtils.isFileUri(imagePath)) {
                    Uri.parse(imagePath).toFile().delete()
                }
                // Both the image path and the output path now hold the output file's URI.
                imageData.image_path = outputFile.toURI().toString()
                imageData.output_image_path = imageData.image_path
                // These are the even-rounded target dimensions, not the source's own.
                imageData.width = targetVideoOutputFormat.getInteger("width")
                imageData.height = targetVideoOutputFormat.getInteger("height")
                // The size is the output file's length in bytes.
                imageData.size = outputFile.length()
                listener.onTranscodeSuccess(imageData)
                // Completion, cancelling and failure each release the transformer, after the
                // listener has been told.
                transformer.release()
            }

            override fun onError(id: String, cause: Throwable?, trackTransformationInfos: List<TrackTransformationInfo>?) {
                listener.onError(cause)
                transformer.release()
            }

            override fun onStarted(id: String) {
                listener.onTranscodeStarted(transformer)
            }

            override fun onProgress(id: String, progress: Float) {}
        }
        TransformationOptions.Builder()
        // Covers the whole source, from time 0 to the end.
        val sourceTimeRange = MediaRange(0L, Long.MAX_VALUE)
        try {
            // wrap Uri into data sources provided by LiTr
            val dataSource = MediaExtractorMediaSource(ChatSdk.getAppContext(), source, sourceTimeRange)

            // The target MIME is set to AVC above, so this is false here. The muxer therefore gets
            // output format 0 (MPEG-4), and audio keeps its source codec. It becomes true only if
            // the target MIME is changed to VP8 or VP9.
            val isVp9 =
                    (targetVideoOutputFormat.containsKey(MediaFormat.KEY_MIME)
                            && (TextUtils.equals(targetVideoOutputFormat.getString(MediaFormat.KEY_MIME), MediaFormat.MIMETYPE_VIDEO_VP9)
                            || TextUtils.equals(targetVideoOutputFormat.getString(MediaFormat.KEY_MIME), MediaFormat.MIMETYPE_VIDEO_VP8)))
            // The muxer gets the source's track count and orientation hint, so the output keeps
            // the source's rotation.
            val dataSink = MediaMuxerMediaTarget(
                    ChatSdk.getAppContext(),
                    Uri.fromFile(File(targetFilePath)),
                    dataSource.trackCount, dataSource.orientationHint, if (isVp9) 1 else 0
            )

            // build a transformation for each video and audio track of the source
            val transformations = mutableListOf<TrackTransform>()

            for (i in 0 until dataSource.trackCount) {
                val inputFormat: MediaFormat = dataSource.getTrackFormat(i)
                val mimeType =
                        if (inputFormat.containsKey(MediaFormat.KEY_MIME)) inputFormat.getString(MediaFormat.KEY_MIME)
                        else null
                // Tracks without a MIME type get no transform.
                if (mimeType == null) continue
                val decoder = MediaCodecDecoder()
                val encoder = MediaCodecEncoder()

                // Each track keeps the same index in the output as in the source.
                val transformation = TrackTransform.Builder(dataSource, i, dataSink)
                    .setTargetTrack(i)
                // Tracks that are neither video nor audio are built without a decoder, encoder,
                // renderer or target format set here.
                if (mimeType.startsWith("video")) {
                    transformation.setDecoder(decoder)
                        .setRenderer(GlVideoRenderer(null))
                        .setEncoder(encoder)
                        .setTargetFormat(targetVideoOutputFormat)
                } else if (mimeType.startsWith("audio")) {
                    // Audio is decoded and re-encoded through a passthrough renderer, with its
                    // format taken from audioTargetFormat.
                    transformation.setDecoder(decoder)
                        .setEncoder(encoder)
                        .setRenderer(PassthroughSoftwareRenderer(encoder))
                        .setTargetFormat(audioTargetFormat(inputFormat, if (isVp9) "audio/opus" else null))
                }

                transformations.add(transformation.build())
            }
            // perform transform ops
            try {
                // Exceptions raised while starting are passed to onError, so the listener still gets
                // onError.
                transformer.transform(requestId, transformations, listener2, 100)
            }
            catch (e: MediaSourceException) {
                listener2.onError(requestId, e, null)
            }
            catch (e: MediaTargetException) {
                listener2.onError(requestId, e, null)
            }
        }
        catch (e: MediaSourceException) {
            // Catches failures in opening the source or creating the muxer. They take the same
            // onError path, so the listener is told and the transformer is released.
            listener2.onError(requestId, e, null)
        }
        catch (e: MediaTargetException) {
            listener2.onError(requestId, e, null)
        }
    }

    /**
     * The audio track's target: the source's sample rate, channels and bit rate, in mimeType when
     * given, else in the source's own codec.
     */
    private fun audioTargetFormat(inputFormat: MediaFormat, mimeType: String?): MediaFormat {
        // When no MIME type is given, the source track's own codec is kept.
        val mime = mimeType ?: inputFormat.getString(MediaFormat.KEY_MIME)
        val format = MediaFormat.createAudioFormat(
            mime,
            inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE),
            inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        )
        // The bit rate is copied only when the source reports one. Otherwise the encoder chooses
        // its own.
        if (inputFormat.containsKey(MediaFormat.KEY_BIT_RATE)) {
            format.setInteger(MediaFormat.KEY_BIT_RATE, inputFormat.getInteger(MediaFormat.KEY_BIT_RATE))
        }
        return format
    }

    /**
     * onTranscodeStarted hands over the running transformer. Success, cancel and error each end
     * the job, and the transformer is released right after each of them.
     */
    interface TranscodeListener {
        fun onTranscodeStarted(transformer: MediaTransformer)
        fun onTranscodeSuccess(imageData: MediaMetaData)
        fun onCancel()
        fun onError(cause: Throwable?)
    }
}
