/*
 * A launch activity that shows the splash screen and then routes straight on. It goes to home,
 * with the splash animation flag set, if the user is logged in, or if a non-empty ed_guest_token
 * exists together with a true should_skip_login result. In every other case it goes to login.
 */
package com.application.zomato.gooutandroid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.application.edition.cart.base.PrefUtils
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.utils.FontWeightUtils
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.zomato.commons.helpers.BasePreferencesManager

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)

        if ((FontWeightUtils.isLoggedIn())
            || ((PrefUtils.getPreferenceLength("ed_guest_token", "", "getString(...)") > 0) && BasePreferencesManager.b("should_skip_login", false))
        ) {
            startActivity(HomeActivity.createIntent(this, splashLottie = true))
            // Finishing in both branches keeps this activity out of the back stack.
            finish()
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }
}
