/*
 * Hosts the QR scan screen: it reads the init model from the launching intent, inflates the
 * container layout and adds a single scan fragment under a fixed tag. A back press first closes
 * the fragment's code entry if it is shown, and leaves the screen only otherwise.
 */
package com.zomato.android.zcommons.qrscan.view

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.ActivityConfigProvider
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.android.zcommons.qrscan.data.QRScanInitModel
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.StatusBarConfig

open class QRScanActivity : BaseAppCompactActivity(), ActivityConfigProvider {
    /**
     * Both the lookup and the add use this tag, which is what ties them together.
     */
    private val fragmentTag = "QRScanFragment"
    override fun getViewModelContract(): CommonsBaseViewModelContract? = null

    override fun applyStatusBarConfig(activity: Activity?) {
        updateStatusBarConfig(StatusBarConfig.DEFAULT, this)
    }

    override fun getNavigationBarConfig(): NavigationBarConfig {
        return NavigationBarConfig.DEFAULT
    }

    open fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentByTag(fragmentTag)
    }

    /**
     * Adds the fragment only when none exists under the tag. A recreated activity, whose fragment
     * the manager restores, keeps that fragment rather than stacking a second one.
     */
    open fun addScanFragment(initModel: QRScanInitModel?) {
        val alreadyAddedFragment = getCurrentFragment()
        if (alreadyAddedFragment == null) {
            val fragment = QRScanFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("qr_scan_fragment_init_model", initModel)
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_holder_container, fragment, fragmentTag)
                .commit()
        }
    }

    override fun onBackPressed() {
        val scannerFragment = getCurrentFragment() as? QRScanFragment
        if (scannerFragment?.isCodeEntryShown == true) {
            (getCurrentFragment() as? QRScanFragment)?.hideCodeEntry()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate. A missing extra or one of the wrong type gives a null model,
        // which is still passed to the fragment.
        val initModel =
            intent.extras?.getSerializable("qr_scan_init_map") as? QRScanInitModel
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scan)
        addScanFragment(initModel)
    }

    companion object {}
}
