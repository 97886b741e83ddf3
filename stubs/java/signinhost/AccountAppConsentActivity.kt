package signinhost

import android.app.Activity
import android.os.Bundle

/**
 * Stand-in for the other app's sign-in consent screen (action com.application.zomato.loginConsent), a sign-in
 * host that can't be had here: it refuses, answering RESULT_CANCELED with no token. Installed by a test with
 * [AccountAppProvider].
 */
class AccountAppConsentActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
