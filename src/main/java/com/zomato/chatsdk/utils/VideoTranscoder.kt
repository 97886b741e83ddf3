package com.zomato.chatsdk.utils

import android.media.MediaFormat
import android.net.Uri
import android.text.TextUtils
import androidx.core.net.toFile
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.TransformationOptions
import com.linkedin.android.litr.codec.MediaCodecDecoder
import com.linkedin.android.litr.codec.MediaCodecEncoder
import com.linkedin.android.litr.exception.MediaSourceException
import com.linkedin.android.litr.exception.MediaTargetException
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.init.ChatSdk
import java.io.File

object VideoTranscoder {

    @JvmStatic
    fun transcodeVideo(imageData: MediaMetaData, outputFile: File, requestId: String, listener: TranscodeListener) {
        val transformer = com.linkedin.android.litr.b_2(ChatSdk.getAppContext())
        // Either dimension may be null; if compressVideoSize returns null, the target falls back
        // to VIDEO_MAX_DIMEN wide and 1.5 times that tall.
        val videoWidth = imageData.width?.toInt()
        val videoHeight = imageData.height?.toInt()
        val targetVideoOutputFormat = MediaFormat().apply {
            setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC)
            val (width, height) = ChatCoreUtils.instance.compressVideoSize(videoWidth, videoHeight)
                    ?: Pair(ChatConstants.VIDEO_MAX_DIMEN, ChatConstants.VIDEO_MAX_DIMEN * 3 / 2)
            // odd dimensions are rounded up to the next even number
            setInteger(MediaFormat.KEY_WIDTH, if (width % 2 != 0) width + 1 else width)
            setInteger(MediaFormat.KEY_HEIGHT, if (height % 2 != 0) height + 1 else height)
            // Bit rate uses the dimensions before even rounding, e.g. 720 x 1280 x 30 x 0.25 =
            // 6,912,000 bits per second.
            setInteger(MediaFormat.KEY_BIT_RATE, (height * width * 30 * 0.25f)
                    .toInt())
            // A key frame every 5 seconds, which is every 150 frames at 30 fps.
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5)
            setInteger(MediaFormat.KEY_FRAME_RATE, 30)
        }

        val source = Uri.parse(imageData.image_path)
        val targetFilePath = outputFile.path
        val listener2 = object : TransformationListener {
            override fun a(id: String) {
                listener.onCancel()
                transformer.b.shutdownNow()
            }

            override fun b(id: String) {
                // The source file is deleted only when ChatUtils.isFileUri accepts its path;
                // afterwards imageData describes the output file.
                val imagePath = imageData.image_path
                if (imagePath != null && ChatUtils.isFileUri(imagePath)) {
                    Uri.parse(imagePath).toFile().delete()
                }
                imageData.image_path = outputFile.toURI().toString()
                imageData.output_image_path = imageData.image_path
                // Read back from the target format, so these are the even-rounded values given to
                // the encoder.
                imageData.width = targetVideoOutputFormat.getInteger("width")
                imageData.height = targetVideoOutputFormat.getInteger("height")
                imageData.size = outputFile.length()
                listener.onTranscodeSuccess(imageData)
                // Each of a, b and c ends with shutdownNow on transformer.b, after the listener
                // has been told.
                transformer.b.shutdownNow()
            }

            override fun c(id: String, cause: Throwable?) {
                listener.onError(cause)
                transformer.b.shutdownNow()
            }

            override fun d(id: String) {
                listener.onTranscodeStarted(transformer)
            }
        }
        TransformationOptions.Builder()
        // The range from 0 to Long.MAX_VALUE takes the whole source.
        val sourceTimeRange = com.linkedin.android.litr.io.c_2(0L, Long.MAX_VALUE)
        try {
            // wrap Uri into data sources provided by LiTr
            val dataSource = com.linkedin.android.litr.io.a_2(transformer.a, source, sourceTimeRange)

            // The target MIME is always AVC, so this is false: the sink gets 0 and the audio
            // target format is built with a null MIME.
            val isVp9 =
                    (targetVideoOutputFormat.containsKey(MediaFormat.KEY_MIME)
                            && (TextUtils.equals(targetVideoOutputFormat.getString(MediaFormat.KEY_MIME), MediaFormat.MIMETYPE_VIDEO_VP9)
                            || TextUtils.equals(targetVideoOutputFormat.getString(MediaFormat.KEY_MIME), MediaFormat.MIMETYPE_VIDEO_VP8)))
            val dataSink = com.linkedin.android.litr.io.b_2(
                    transformer.a,
                    Uri.fromFile(File(targetFilePath)),
                    dataSource.a.trackCount, dataSource.c, if (isVp9) 1 else 0
            )

            // build a transformation for each video and audio track of the source
            val transformations = mutableListOf<com.linkedin.android.litr.c_2>()

            for (i in 0 until dataSource.a.trackCount) {
                val inputFormat: MediaFormat = dataSource.a.getTrackFormat(i)
                val mimeType =
                        if (inputFormat.containsKey(MediaFormat.KEY_MIME)) inputFormat.getString(MediaFormat.KEY_MIME)
                        else null
                // Tracks without a MIME type are skipped.
                if (mimeType == null) continue
                val decoder = MediaCodecDecoder()
                val encoder = MediaCodecEncoder()

                val transformation = com.linkedin.android.litr.c_2.a_2(dataSource, i, dataSink)
                transformation.h = i
                if (mimeType.startsWith("video")) {
                    transformation.d = decoder
                    transformation.e = com.linkedin.android.litr.render.c_2(
                            null
                    )
                    transformation.f = encoder
                    transformation.g = targetVideoOutputFormat
                } else if (mimeType.startsWith("audio")) {
                    transformation.d = decoder
                    transformation.f = encoder
                    transformation.e = com.linkedin.android.litr.render.b_2(encoder, null)
                    transformation.g = com.linkedin.android.litr.b_2.a(inputFormat, if (isVp9) "audio/opus" else null)
                }

                transformations.add(com.linkedin.android.litr.c_2(transformation.b, transformation.h, transformation.g,
                        transformation.d, transformation.f, transformation.a, transformation.c, transformation.e))
            }
            // perform transform ops
            try {
                // Exceptions raised while starting are passed to c, so the listener still gets
                // onError.
                transformer.b(requestId, transformations, listener2, 100)
            }
            catch (e: MediaSourceException) {
                listener2.c(requestId, e)
            }
            catch (e: MediaTargetException) {
                listener2.c(requestId, e)
            }
        }
        catch (e: MediaSourceException) {
            listener2.c(requestId, e)
        }
        catch (e: MediaTargetException) {
            listener2.c(requestId, e)
        }
    }

    interface TranscodeListener {
        fun onTranscodeStarted(transformer: com.linkedin.android.litr.b_2)
        fun onTranscodeSuccess(imageData: MediaMetaData)
        fun onCancel()
        fun onError(cause: Throwable?)
    }
}
