/*
 * Adapts the shared QR scan fragment in two ways. Its repository uses a QRScanService built by
 * RetrofitHelper under the "DiningSdk" key. Its root view is padded by the system bar insets, so
 * content clears the bars while the hosting activity draws edge to edge.
 */
package com.jalmevel.dining.qr

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zomato.android.zcommons.qrscan.network.QRScanRepositoryImpl
import com.zomato.android.zcommons.qrscan.network.QRScanService
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.commons.network.retrofit.RetrofitHelper

class EdQRScanFragment : QRScanFragment() {

    /**
     * Each call builds a new service and repository; nothing is cached here.
     */
    override fun createRepository(): QRScanRepositoryImpl {
        return QRScanRepositoryImpl(
            RetrofitHelper.createService(
                QRScanService::class.java,
                "DiningSdk"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each inset pass overwrites the root's padding rather than adding to it; returning insets
        // unconsumed lets child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    companion object

}
