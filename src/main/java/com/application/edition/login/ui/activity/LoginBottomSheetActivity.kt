/*
 * Reuses LoginActivity's setup but shows login as a bottom sheet dialog. On success it returns
 * RESULT_OK with the launching intent, posts a bus event and finishes instead of navigating.
 */
package com.application.edition.login.ui.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.application.edition.login.ui.fragment.LoginBottomSheetFragment
import com.application.zomato.eduikit.utils.AnalyticsEventType
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus

class LoginBottomSheetActivity : LoginActivity() {

    companion object {
    }

    override fun onLoginSuccess(isConsentShown: Boolean?) {
        setResult(Activity.RESULT_OK, intent)
        EventBus.post(BusEvent(AnalyticsEventType, null))
        finish()
    }

    override fun showLoginFragment() {
        LoginBottomSheetFragment().show(supportFragmentManager, "login")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        onBackPressedDispatcher.addCallback(this, LoginBottomSheetBackCallback(this))
    }

}
