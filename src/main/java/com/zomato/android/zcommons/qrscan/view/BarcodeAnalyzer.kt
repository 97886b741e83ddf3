package com.zomato.android.zcommons.qrscan.view

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.os.SystemClock
import androidx.camera.core.ImageProxy
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.F
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.internal.a_2
import com.google.mlkit.vision.barcode.internal.f_2
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(
    private val fragment: QRScanFragment,
    private val barcodeScanner: a_2
) {

    @SuppressLint("UnsafeOptInUsageError")
    fun analyze(imageProxy: ImageProxy) {
        // A proxy without an image returns here without being closed.
        val inputImage = imageProxy.image ?: return
        val rotationDegrees = imageProxy.imageInfo.rotationDegrees
        val startAnalysisTimestampMs = SystemClock.elapsedRealtime()
        InputImage.b(rotationDegrees)
        // Only JPEG and YUV_420_888 go past this check; the when below relies on this and treats
        // every other format as YUV.
        Preconditions.checkArgument(
            inputImage.format == ImageFormat.JPEG || inputImage.format == ImageFormat.YUV_420_888,
            "Only JPEG and YUV_420_888 are supported now"
        )
        val inputBitmapSize: Int
        val popResult = when {
            inputImage.format == ImageFormat.JPEG -> {
                val rotation: Int = rotationDegrees
                // For JPEG the size is the compressed byte count in the single plane, not width
                // times height.
                inputBitmapSize = inputImage.planes[0].buffer.limit()
                Preconditions.checkArgument(
                    inputImage.format == ImageFormat.JPEG,
                    "Only JPEG is supported now"
                )
                val planes = inputImage.planes
                if (planes != null && planes.size == 1) {
                    val byteBuffer = planes[0].buffer
                    // Rewind so the copy starts at byte 0 even if the buffer was read before.
                    byteBuffer.rewind()
                    val remaining = byteBuffer.remaining()
                    val data = ByteArray(remaining)
                    byteBuffer.get(data)
                    // The decoded bitmap is already upright data; rotation goes with it as
                    // metadata.
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, remaining)
                    InputImage(
                        com.google.mlkit.vision.common.internal.a_2.c(
                            bitmap,
                            rotation,
                            bitmap.width,
                            bitmap.height
                        )
                    )
                } else {
                    throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
                }
            }
            else -> {
                // Planes are rewound so the scanner reads every plane from the start.
                inputImage.planes?.forEach { plane ->
                    plane?.buffer?.rewind()
                }
                // YUV_420_888: full-size luma plane plus two quarter-size chroma planes
                inputBitmapSize = inputImage.planes[0].buffer.limit() * 3 / 2
                InputImage(inputImage, inputImage.width, inputImage.height, rotationDegrees)
            }
        }
        InputImage.c(
            inputImage.format,
            5,
            inputImage.height,
            inputImage.width,
            inputBitmapSize,
            startAnalysisTimestampMs,
            rotationDegrees
        )

        // The frame is closed only by the completion listener, which runs after both success and
        // failure handlers.
        val task = barcodeScanner.b(popResult)
            .r(f_2(barcodeScanner, popResult.c, popResult.d)) as F<Any?>
        task.e(TaskExecutors.MAIN_THREAD, androidx.camera.core.impl.utils.futures.e_2(ProcessImageProxyCallback(fragment)))
        task.d(TaskExecutors.MAIN_THREAD, androidx.work.impl.workers.e_2())
        task.b(ImageProxyCloseListener(imageProxy))
    }
}
