package androidx.media3.exoplayer

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.application.edition.commons.bottomsheet.form.GenericFormBottomSheet
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class CrashlyticsListener(
    val owner: Any
) : ListenerSet.Event<Any>, androidx.core.view.OnApplyWindowInsetsListener, com.google.firebase.inject.a_2.a_3<AnalyticsConnector> {
    override fun b(provider: com.google.firebase.inject.b_2<AnalyticsConnector>) {
        val analytics = owner as com.google.firebase.crashlytics.a_2
        val logger = com.google.firebase.crashlytics.internal.g_2.b
        logger.a(3)
        val connector: AnalyticsConnector = provider.get()
        val eventLogger = com.google.firebase.crashlytics.internal.analytics.d_2(connector)
        val connectorListener = com.google.firebase.crashlytics.b_2()
        // Register under "clx" first, then fall back to "crash".
        var handle = connector.g("clx", connectorListener)
        // The second registration is tried only when the first returned null.
        if (handle == null) {
            logger.a(3)
            handle = connector.g("crash", connectorListener)
            if (handle != null) {
                logger.a(5)
            }
        }
        // With no handle, neither registration took, and no receiver or logger is installed.
        if (handle != null) {
            logger.a(3)
            val receiver = BreadcrumbAnalyticsEventReceiver()
            // Waits at most 500 ms for event logging.
            val blockingLogger = com.google.firebase.crashlytics.internal.analytics.c_2(
                eventLogger,
                500, TimeUnit.MILLISECONDS
            )
            // Stored breadcrumbs are replayed into receiver before receiver and blockingLogger are
            // installed, all while holding the lock on analytics.
            synchronized(analytics) {
                @Suppress("UNCHECKED_CAST")
                for (breadcrumb in analytics.c as ArrayList<com.google.firebase.crashlytics.internal.breadcrumbs.a_2>) {
                    receiver.a(breadcrumb)
                }
                connectorListener.b = receiver
                connectorListener.a = blockingLogger
                analytics.b = receiver
                analytics.a = blockingLogger
            }
        } else {
            logger.a(5)
        }
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val sheet = owner as GenericFormBottomSheet
        val insets = compat.getInsets(7)
        val binding = sheet.binding
        // With a null binding no padding is set, but compat is still returned.
        if (binding != null) {
            binding.container.setPadding(0, 0, 0, insets.bottom)
        }
        return compat
    }

    override fun invoke(o: Any) {
        (o as Player.Listener).onPlaybackSuppressionReasonChanged((owner as PlaybackInfo).playbackSuppressionReason)
    }
}
