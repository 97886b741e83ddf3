package com.zomato.android.zcommons.referralScratchCard

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.ui.atomiclib.data.StatusBarConfig

/**
 * Hosts [ReferralScratchCardFragment] for one rewards page; the intent's extras ("page_type",
 * "map") become the fragment's arguments, and the fragment recolours the status bar as its
 * header scrolls.
 */
class ReferralScratchCardActivity : BaseActivity() {

    /** Which rewards page the screen shows; GENERIC_REWARDS when none is given. */
    enum class PageType {
        NU_REWARDS,
        LOYALTY_REWARDS,
        GENERIC_REWARDS,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fixed id, so the fragment restored after recreation finds its container again.
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        if (savedInstanceState == null) {
            val fragment = ReferralScratchCardFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }

    fun setStatusBarConfig(config: StatusBarConfig, activity: Activity?) {
        applyDefaultStatusBar(config, activity ?: this)
    }
}
