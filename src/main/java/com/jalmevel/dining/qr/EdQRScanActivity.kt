/*
 * Hosts the QR scanner by placing one EdQRScanFragment in the fragment holder and finding it again
 * by its tag. addScanFragment builds the fragment only when none with that tag is attached, and
 * passes the init model through the fragment's arguments. Because of this check, repeated calls
 * leave a single scanner. onCreate turns on edge-to-edge drawing after the base setup.
 */
package com.jalmevel.dining.qr

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.zcommons.qrscan.data.QRScanInitModel
import com.zomato.android.zcommons.qrscan.view.QRScanActivity

class EdQRScanActivity : QRScanActivity() {

    private val fragmentTag2 = "EdQRScanFragment"

    override fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentByTag(fragmentTag2)
    }

    override fun addScanFragment(model: QRScanInitModel?) {

        if (getCurrentFragment() == null) {

            val scanFragment = EdQRScanFragment()
            val bundle = Bundle()
            bundle.putSerializable("qr_scan_fragment_init_model", model)
            scanFragment.arguments = bundle
            // Places the fragment in the container and commits the transaction
            val transaction = supportFragmentManager.beginTransaction()
            // replace removes whatever the container already holds, and the tag set here is the
            // one getCurrentFragment looks up.
            transaction.replace(R.id.fragment_holder_container, scanFragment, fragmentTag2)
            transaction.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
    }

    companion object

}
