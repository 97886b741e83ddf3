/*
 * Returns, for any view, the default minimum visible share that the LifecycleEventNotifier
 * companion computes.
 */
package com.zomato.android.zcommons.utils

import android.view.View
import com.zomato.ui.lib.data.interfaces.LifecycleEventNotifier

class CommonsLifecycleEventNotifierImpl : LifecycleEventNotifier {
  override fun getMinVisibilityRange(view: View): Float {
    return LifecycleEventNotifier.Companion.getDefaultMinVisibilityRange(view)
  }
}
