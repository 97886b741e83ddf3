package com.jalmevel.dining.reviews.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.application.edition.cart.base.PrefUtils
import com.application.edition.commons.base.BaseDActivity
import com.application.edition.login.ui.activity.LoginActivity
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

/**
 * This activity will be used to take feedback from the user about an entity [FeedbackInitModel]
 */
class DTFeedbackActivity : BaseDActivity() {

    companion object {}

    // This is created so that we do not have to search inside intent every time.
    // This will be null if the intent extra is missing or is not a FeedbackInitModel
    var initModel: FeedbackInitModel? = null

    /**
     * Must be registered as a property initializer, before the activity is started; registering
     * later in the lifecycle throws. The callback runs on return from the login screen.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                handleResultOk()
            } else {
                finish()
            }
        }

    /**
     * The login screen returned RESULT_OK. Login counts as successful only if both tokens are
     * non-empty; RESULT_OK alone is not enough, otherwise the activity closes.
     */
    fun handleResultOk() {
        if (PrefUtils.getLength("ed_auth_token", "", "getString(...)") > 0
            && PrefUtils.getLength("ed_refresh_token", "", "getString(...)") > 0
        ) {
            // all good. Show the feedback fragment
            showFeedbackFragment()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra or one of another type leaves initModel null, and the activity then
        // closes.
        initModel = intent.extras?.getSerializable("extra") as? FeedbackInitModel

        if (initModel != null) {
            // now check if params contains requires_login = 1 means, we need the login info of the user

            val requiresLogin = initModel?.params?.get("requires_login") == "1"

            if (requiresLogin) {
                val authToken =
                    PrefUtils.getLength("ed_auth_token", "", "getString(...)")
                val refreshToken =
                    PrefUtils.getLength("ed_refresh_token", "", "getString(...)")
                // A length of zero or below means the token is absent, so login is started and the
                // fragment waits for its result.
                if (authToken <= 0 || refreshToken <= 0) {
                    // open login activity
                    val intent = LoginActivity.createIntent(this)
                    activityLauncher.launch(intent)
                    return
                }
            }

            showFeedbackFragment()
        } else {
            finish()
        }
    }

    fun showFeedbackFragment() {
        if (initModel == null || supportFragmentManager.findFragmentByTag("FeedbackActivity") != null) {
            return
        }

        // State loss is allowed because this can run from the login result callback, which may
        // arrive around state saving.
        supportFragmentManager.commit(allowStateLoss = true) {
            val fragment = DTFeedbackFragment().apply {
                // The activity's model: inside apply a bare initModel is the fragment's own (still null).
                arguments = bundleOf(
                    "init_model" to this@DTFeedbackActivity.initModel
                )
            }

            // The tag lets a restored fragment be found on recreation, so it is not added a
            // second time.
            add(android.R.id.content, fragment, "FeedbackActivity")
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // Raw coordinates are used because getGlobalVisibleRect gives screen-relative
                // bounds.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(event)
    }
}
