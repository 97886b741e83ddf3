package com.zomato.dining.trBookingFlowV2.view

import android.app.Activity
import android.os.Bundle
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel

/**
 * Hosts the table booking page. The booking fragment switches the status bar icons as its header
 * collapses.
 */
open class TrBookingActivity : BaseCommonsActivity() {

    /** The page a booking opens, sent as "page_type" with the page request. */
    enum class TrBookingPageType(val pageType: String) {
        TR_BOOKING("tr_booking"),
        EXPERIENCE_BOOKING("experience_booking")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            val initModel = intent.extras?.getSerializable("init_model") as? TrBookingInitModel
            val fragment = TrBookingFragment().apply {
                arguments = Bundle().apply { putSerializable("init_model", initModel) }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_holder_container, fragment, FRAGMENT_TAG)
                .commit()
        }
    }

    /** Light icons, for the dark expanded header. */
    fun setStatusBarIconsLight(activity: Activity) {
        clearLightStatusBar(activity)
    }

    /** Dark icons, once the header has collapsed on a light theme. */
    fun setStatusBarIconsDark(activity: Activity) {
        setLightStatusBar(activity)
    }

    companion object {
        private const val FRAGMENT_TAG = "TrBookingFragment"
    }
}
