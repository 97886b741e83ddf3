/*
 * Builds the adapter the aerobar lists its bars in, wiring its renderers to an action listener
 * bound to this aerobar.
 */
package com.application.edition.commons.aerobar

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.application.zomato.eduikit.utils.buildSnippetRenderers
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.SnippetViewUtils
import java.lang.ref.WeakReference

class AerobarAdapterProvider(
  private val context: Context,
  private val aerobar: Aerobar,
) : () -> UniversalAdapter {
  override fun invoke(): UniversalAdapter {
    // The activity is held weakly and is null when the context doesn't resolve to a
    // FragmentActivity.
    val activity = WeakReference(SnippetViewUtils.getActivity(context) as? FragmentActivity)
    val renderers = buildSnippetRenderers(AerobarAdapterActionListener(aerobar, activity), null, 1, 1)
    return UniversalAdapter(renderers)
  }
}
