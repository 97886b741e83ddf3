/*
 * Hands the parent's context, wrapped in a WeakReference, along with count and the parent itself
 * to VideoShowcaseViewHelper.init, and does nothing else.
 */
package com.zomato.ui.lib.utils

import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.VideoShowcaseViewHelper
import java.lang.ref.WeakReference

internal fun createVideoShowcases(parent: ViewGroup, count: Int) {
    VideoShowcaseViewHelper.init(WeakReference(parent.context), count, parent)
}
