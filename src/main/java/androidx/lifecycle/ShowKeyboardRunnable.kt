package androidx.lifecycle

import android.widget.EditText
import com.zomato.commons.helpers.ActivityUtils

/**
 * App tasks that the shrinker merged into this library package, picked by [kind]; [target] must be the type the
 * kind casts it to. Kind 2 (eduikit's image-failure hide) is now posted as the caller's own lambda.
 */
class ShowKeyboardRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Posted right after requestFocus(): once focus has settled, the soft keyboard is opened for the field.
            3 -> ActivityUtils.showKeyboard(target as EditText)
        }
    }
}
