package androidx.media3.exoplayer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.mediarouter.media.F0
import androidx.mediarouter.media.G0
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog

/**
 * Implements the i0.a_2 interface and the WebDialog completion callback over a single held target.
 */
class b0(val target: Any?) : i0.a_2, WebDialog.OnCompleteListener {
    // Only the first argument is kept
    constructor(
        device0: G0,
        device1: F0
    ) : this(device0)

    /**
     * The error argument is ignored; the activity always finishes with RESULT_OK, carrying the
     * bundle or an empty one.
     */
    override fun onComplete(p0: Bundle?, p1: FacebookException?) {
        val fragment: Fragment = target as FacebookDialogFragment
        val activity: Activity? = fragment.activity
        // Nothing happens once the fragment is detached and has no activity.
        if (activity != null) {
            val intent = Intent()
            intent.putExtras(p0 ?: Bundle())
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
