package androidx.camera.core

import android.os.Handler
import android.os.Looper
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.w
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.mqtt.init.MqttSdkInit
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import org.eclipse.paho.android.service.a_2
import org.eclipse.paho.client.mqttv3.MqttException

/** Runs one of several small posted tasks on [b], selected by [a]. */
class Z0(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> (b as VideoCapture).y()
            1 -> {
                val drawable = b as LottieDrawable
                drawable.run {
                    val semaphore = drawable.Y2
                    val compositionLayer = drawable.x
                    if (compositionLayer != null) {
                        try {
                            // The semaphore keeps the composition layer from being read while its
                            // progress is updated; the finally block releases it even when
                            // interrupted.
                            semaphore.acquire()
                            // Moves the layer to the drawable's current animation progress.
                            compositionLayer.s(drawable.b.c())
                            if (LottieDrawable.d3 && drawable.V2) {
                                // The main looper handler and its runnable are created once, on
                                // first use, and reused after that.
                                if (drawable.Z2 == null) {
                                    drawable.Z2 = Handler(Looper.getMainLooper())
                                    drawable.a3 = w(drawable, 0)
                                }
                                drawable.Z2?.post(drawable.a3)
                            }
                        } catch (unused: InterruptedException) {
                        } finally {
                            semaphore.release()
                        }
                    }
                }
            }
            2 -> {
                val fragment = b as ActionInputBottomSheetFragmentType1
                val view = fragment.view
                if (view != null) {
                    val viewHeight = view.height
                    // The sheet may take at most 80% of the screen, so a 2000 pixel screen gives a
                    // 1600 pixel limit.
                    val maxHeight = (ViewUtils2.getScreenHeight() * 0.8).toInt()
                    if (viewHeight > maxHeight) {
                        val closeButtonHeight = fragment.closeButton?.let { ActionInputBottomSheetFragmentType1.getVisibleHeight(it) } ?: 0
                        val titleHeight = fragment.titleView?.let { ActionInputBottomSheetFragmentType1.getVisibleHeight(it) } ?: 0
                        val messageHeight = fragment.messageView?.let { ActionInputBottomSheetFragmentType1.getVisibleHeight(it) } ?: 0
                        val buttonContainerHeight = fragment.buttonsLayout?.let { ActionInputBottomSheetFragmentType1.getVisibleHeight(it) } ?: 0
                        val buttonHeight = fragment.primaryButton?.let { ActionInputBottomSheetFragmentType1.getVisibleHeight(it) } ?: 0
                        val recyclerMargin = fragment.recyclerView?.let { ViewUtils2.getTotalHeight(it) - (fragment.recyclerView?.measuredHeight ?: 0) } ?: 0
                        // The list gets whatever height remains after the other visible parts.
                        // With a 1600 limit and 400 pixels of header, buttons and margins, the
                        // list is set to 1200.
                        val recyclerHeight = maxHeight - closeButtonHeight - titleHeight - messageHeight - buttonContainerHeight - buttonHeight - recyclerMargin
                        ViewUtils.setHeight(fragment.recyclerView, recyclerHeight)
                        // The sheet behavior belongs to the fragment view's parent, not to the
                        // view itself.
                        val behavior = BottomSheetBehavior.from(view.parent as View)
                        behavior.setState(3)
                        behavior.setSkipCollapsed(true)
                    } else {
                        // A sheet that already fits lets the list wrap its own content.
                        ViewUtils.setHeight(fragment.recyclerView, -2)
                    }
                }
            }
            3 -> ZV2RestaurantCardType4.updateLayout(b as ZV2RestaurantCardType4)
            else -> {
                val sender = b as a_2
                System.currentTimeMillis()
                MqttSdkInit.logger?.log(null)
                val comms = sender.a
                if (comms != null) {
                    // A failed send is reported to the connection, and the token stays null.
                    val token = try {
                        comms.i.a(a_2.b())
                    } catch (mqttException: MqttException) {
                        comms.e(mqttException)
                        null
                    } catch (exception: Exception) {
                        comms.e(exception)
                        null
                    }
                    // A sent message returns early, so the final log call only runs when there is
                    // no connection or the send failed.
                    if (token != null) {
                        return
                    }
                }
                MqttSdkInit.logger?.log(null)
            }
        }
    }
}
