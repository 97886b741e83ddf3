package com.zomato.android.zcommons.qrscan.view

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage

/**
 * Feeds each camera frame to the QR scanner; the codes found go to the fragment on the main
 * thread. Each frame is closed once the scan of it ends, so the camera delivers the next one.
 */
class BarcodeAnalyzer(
    private val fragment: QRScanFragment,
    private val barcodeScanner: BarcodeScanner
) : ImageAnalysis.Analyzer {

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // A proxy without an image returns here without being closed.
        val mediaImage = imageProxy.image ?: return
        val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        val resultListener = BarcodeResultListener(fragment)
        barcodeScanner.process(inputImage)
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { barcodes -> resultListener(barcodes) }
            // A frame that fails to scan is dropped; the next frame is tried.
            .addOnFailureListener(TaskExecutors.MAIN_THREAD) { }
            .addOnCompleteListener { imageProxy.close() }
    }
}
