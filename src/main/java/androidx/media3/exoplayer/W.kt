package androidx.media3.exoplayer

import android.view.View
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl

/**
 * Each method casts target to the type its own call site supplies; only the one matching that type
 * may be called.
 */
class W(val target: Any?) : ListenerSet.Event<Player.Listener>, OnCompleteListener<Any?>, ViewClickListener {
    override fun onComplete(p0: Task<Any?>) {
        // Firebase messaging's own notification-open step, merged here by the shrinker; the messaging jar runs
        // its own copy, and nothing in the app builds this class as a task listener.
        Unit
    }

    override fun invoke(p0: Player.Listener) {
        p0.onMetadata(target as Metadata)
    }

    override fun onClick(p0: View?) {
        (target as ZWalletBaseCartVMImpl).loadPage()
    }
}
