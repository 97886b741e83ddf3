package androidx.compose.material3.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.anrreport.ANRHandler

/**
 * App code the shrinker placed in this package: the callback that turns on ANR reporting once the
 * feature check allows it, and the inflate helper of the app's view holders.
 */
class a_2 : FeatureManager.Callback {
    override fun onCompleted(enabled: Boolean) {
        if (enabled) ANRHandler.enable()
    }

    companion object {
        /**
         * Inflates [layout] into [root] without attaching it; [parent] is the caller's argument,
         * checked for null under [name] first.
         */
        @JvmStatic
        fun d(layout: Int, parent: ViewGroup?, root: ViewGroup?, name: String, attach: Boolean): View {
            requireNotNull(parent) { "Parameter specified as non-null is null: $name" }
            return LayoutInflater.from(parent.context).inflate(layout, root, attach)
        }
    }
}
