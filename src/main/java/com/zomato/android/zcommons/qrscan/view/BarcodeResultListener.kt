/*
 * Passes each readable barcode value to the fragment's view model, tagged as scanner input, but
 * only while code entry is hidden and the fragment is resumed.
 */
package com.zomato.android.zcommons.qrscan.view

import androidx.lifecycle.Lifecycle

import com.google.mlkit.vision.barcode.common.Barcode
import com.zomato.android.zcommons.qrscan.network.SourceType

internal class BarcodeResultListener(
    private val fragment: QRScanFragment
) : (List<Barcode>) -> Unit {
    override fun invoke(barcodes: List<Barcode>) {
        // A frame holding several codes submits each one in turn.
        barcodes.forEach { barcode ->
            if (!fragment.isCodeEntryShown && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // A barcode whose content cannot be read as text is skipped.
                val code = barcode.rawValue ?: return@forEach
                fragment.viewModel?.onCodeEntered(code)
                fragment.viewModel?.onSourceSelected(SourceType.SCANNER.toString())
            }
        }
    }
}
