/*
 * Base for transparent FragmentActivity screens. It restores the payment kit config in onCreate
 * and saves it in a final onSaveInstanceState, using ActivityStateHelper for both.
 */
package payments.zomato.paymentkit.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

abstract class BaseTransparentActivity : FragmentActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ActivityStateHelper.restoreState(bundle, applicationContext, WeakReference(this))
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        ActivityStateHelper.saveState(outState)
        super.onSaveInstanceState(outState)
    }
}
