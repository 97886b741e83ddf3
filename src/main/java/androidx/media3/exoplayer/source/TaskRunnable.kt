package androidx.media3.exoplayer.source

import com.google.firebase.messaging.RemoteMessage
import com.library.zomato.jumbo2.tables.AppEventTable
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.notifications.NotificationsSdk
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

class TaskRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 is media3's own media-period prepared callback, merged here by the shrinker. The media3 jar
            // runs its own copy, and nothing in the app builds this kind.
            0 -> Unit
            // Kind 1 hid ZPayDiningStatusFragment's loader and posted media3.ui.r kind 3 on its container: those views and
            // that class exist nowhere, and nothing in the tree builds this class, so the kind is neutral.
            1 -> Unit
            2 -> {
                target as RemoteMessage
                val builder = AppEventTable.builder()
                builder.eventName = "NOTIFICATION_RECIEVED_IN_SERVICE"
                val networkTag = NotificationsSdk.getNetworkTag()
                // The message is serialized with the app adapter set and the SDK's network tag
                // before the event is tracked.
                builder.eventData = BaseGsonParser.getGson(
                    AdapterFactoryTypes.APP,
                    networkTag
                ).toJson(target.data)
                builder.track()
            }
            else -> {
                target as ZWalletCartFragment
                // The progress bar hidden here (progressBar) exists nowhere on the fragment and nothing builds this
                // class; only the finish, a real member, is kept.
                target.finishWithResult(true)
            }
        }
    }
}
