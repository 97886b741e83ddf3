/*
 * Hosts the login flow. onCreate shows the first login screen through showLoginFragment, then
 * registers view model observers that swap in the OTP screen, show errors as toasts, route on
 * success and pass actions to a handler. It also checks for an external login consent screen and a
 * provider flag, and stores the combined result in the view model's skipInProgress. Subclasses
 * override showLoginFragment and onLoginSuccess to change how login appears and what follows it.
 */
package com.application.edition.login.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.FragmentTransactionUtils
import com.application.edition.login.databinding.ActivityLoginBinding
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.edition.login.ui.fragment.OTPFragment
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.collectWithLifecycle
import com.application.zomato.gooutandroid.activity.OnBoardingActivity
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.google.android.gms.internal.measurement.v
import androidx.media3.common.text.LoginKitHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class LoginActivity : Hilt_LoginActivity() {
    private lateinit var binding: ActivityLoginBinding
    private val viewModel: LoginViewModel by viewModels()

    companion object {
        // Targets the bottom sheet subclass, not this class, and sets is_callback_needed so that
        // onCreate reads true instead of its default false.
        fun createIntent(context: FragmentActivity): Intent {
            val intent = Intent(context, LoginBottomSheetActivity::class.java)
            intent.putExtra("is_callback_needed", true)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        val isCallbackNeeded = intent.getBooleanExtra("is_callback_needed", false)
        setContentView(binding.root)


        // This is an open call, so the bottom sheet subclass shows a dialog fragment here instead
        // of adding one to the frame container.
        showLoginFragment()

        // Each emission replaces the container with a new OTP fragment. The emitted value itself
        // is ignored.
        viewModel.otpSent.observe(this, Observer {
            FragmentTransactionUtils.replaceFragment(
                supportFragmentManager, R.id.frame_container, OTPFragment.newInstance()
            )
        })

        viewModel.errorMessage.observe(this, Observer {
            Toast.makeText(this@LoginActivity, it, Toast.LENGTH_SHORT).show()
        })

        // consentShown from the success payload picks the next screen in onLoginSuccess.
        viewModel.loginSuccess.observe(this, Observer {
            onLoginSuccess(it.consentShown)
        })

        viewModel.actions.collectWithLifecycle(this) { action ->
            v.a?.handleActionClick(this@LoginActivity, action)
        }

        //Login Consent
        try {
            // This is true only if some installed activity resolves the loginConsent action.
            val loginActivityExists = Intent("com.application.zomato.loginConsent")
                .resolveActivity(packageManager) != null
            // If the query returns null, the result is false. Only a first-row value of exactly
            // "true" gives true. For example, "TRUE", "yes" or an empty cursor all give false.
            val isAppInstalledAndCelebration = contentResolver.query(
                Uri.parse("content://com.application.zomato.ZomatoDataContentProvider/show_login_button"),
                arrayOf("show_login_button"), null, null, null
            )?.let { cursor ->
                val showLoginButton = if (cursor.moveToFirst()) {
                    cursor.getString(0).toBooleanStrictOrNull() ?: false
                } else {
                    false
                }
                cursor.close()
                showLoginButton
            } ?: false

            // All three conditions must hold. A null callback or null feature flags count as not
            // killed, so they leave the last condition true.
            viewModel.skipInProgress = isAppInstalledAndCelebration &&
                    loginActivityExists &&
                    LoginKitHolder.loginCallback?.featureFlags?.shouldKillLoginConsent != true
        } catch (e: Throwable) {
            // Any Throwable from the checks above forces skipInProgress off and is logged.
            viewModel.skipInProgress = false
            CrashLogger.logException(e)
        }
    }

    open fun showLoginFragment() {
        // allowStateLoss lets the commit go ahead even if the state has already been saved.
        supportFragmentManager.commit(allowStateLoss = true) {
            add(binding.frameContainer.id, LoginFragment.newInstance())
        }
    }

    /**
     * If consent was shown, onboarding opens, otherwise home opens as not logged in. Nothing is
     * started when LoginKitHolder.loginCallback is null, but the activity finishes either way.
     */
    open fun onLoginSuccess(isConsentShown: Boolean?) {
            LoginKitHolder.loginCallback?.let {
                if (isConsentShown == true) {
                    val intent = Intent(this, OnBoardingActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent =
                        HomeActivity.createIntent(this, skipPreHome = true)
                    startActivity(intent)
                }
            }
            finish()
    }
}
