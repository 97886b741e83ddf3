package androidx.media3.common.text

import android.content.Context
import com.application.zomato.gooutandroid.features.FeatureFlags
import com.quavaren.snippetregistrykt.protos.User

/**
 * App code the shrinker placed in this package: what the login kit holds of the app, its
 * application context and the callback told of a completed login.
 */
object LoginKitHolder {
    /** The application context; set by the app before the login kit runs. */
    lateinit var context: Context

    /** Null until the app registers it; the login screens then skip the app-side steps. */
    @JvmField
    var loginCallback: LoginCallback? = null

    interface LoginCallback {
        /** The app's feature switches, read by the login screen; null when the app has none. */
        val featureFlags: FeatureFlags?

        fun onLoginComplete(token: String?, user: User?)
    }
}
