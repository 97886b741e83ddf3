package androidx.media3.exoplayer.source

import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.library.zomato.jumbo2.tables.AppEventTable
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.notifications.NotificationsSdk
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

class TaskRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 is media3's own media-period prepared callback, merged here by the shrinker. The media3 jar
            // runs its own copy, and nothing in the app builds this kind.
            0 -> Unit
            1 -> {
                target as ZPayDiningStatusFragment
                // INVISIBLE rather than GONE keeps the loader's layout space, so the container
                // does not shift before the posted step.
                target.loaderView?.setVisibility(View.INVISIBLE)
                target.containerView?.post(androidx.media3.ui.r(target, 3))
            }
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
                val progressBar = target.progressBar
                // The bar is hidden before finishing, and finishWithResult(true) is called even
                // when there is no progress bar.
                if (progressBar != null) progressBar.visibility = View.GONE
                target.finishWithResult(true)
            }
        }
    }
}
