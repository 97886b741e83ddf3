package androidx.work.impl.workers

import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.ui.lib.data.interfaces.UniversalListUpdateData
import kotlin.Unit

/**
 * Runs one of several unrelated tasks picked by a; b and c must match the types each branch casts
 * to.
 */
class c_2(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any) : Runnable {
    override fun run() {
        when (a) {
            // Kind 0 is the work library's own delegate-result step, merged here by the shrinker. The work jar
            // runs its own copy, and nothing in the app builds this kind.
            0 -> Unit
            1 -> {
                val adapter = (c as DiningSearchV14Fragment).getUniversalAdapter();
                (b as UniversalListUpdateData).updateAdapter(adapter);
            }
            else -> {
                val addressFormActivity = b as AddressFormActivity
                // The callback runs only while the activity is neither finishing nor destroyed.
                if (addressFormActivity.isFinishing.not() && addressFormActivity.isDestroyed.not()){
                    (c as Function0<Unit>).invoke()
                }
            }
        }

    }
}
