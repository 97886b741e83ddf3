/*
 * Dispatches taps either on a custom tag of ResPageV2Fragment or on the right icon of a
 * TextSnippetType3View, chosen by the type code. Target and data are cast to the pair each branch
 * expects.
 */
package com.zomato.dining.resPageV2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.textsnippet.Callback
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3View

class CustomTagClickListener(
    val type: Int,
    val target: Any?,
    val data: Any?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val uiTrackerProvider = UIKitDataTrackerProviderImpl
        when (type) {
            0 -> {
                // Type 0 handles the tag's click action first, then tracks a view event when v.a
                // is non-null.
                val (fragment, customTagData) = Pair((target as ResPageV2Fragment), (data as CustomTagData))
                fragment.handleClickAction(customTagData.clickAction, fragment.activity, null, null)
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        uiTrackerProvider,
                        customTagData,
                        null,
                        14,
                    )
                }
            }
            else -> {
                // Any other type needs IconData as target and, as data, the TextSnippetType3View
                // that shows the icon.
                val (iconData, view) = Pair(target as IconData, data as TextSnippetType3View)
                // Tracking happens only when disableClickTracking returns exactly false and v.a is
                // non-null.
                if (iconData.disableClickTracking() == false) {
                    if (v.a != null) {
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            uiTrackerProvider,
                            iconData,
                            null,
                            14,
                        )
                    }
                }
                // With no click action nothing is forwarded; otherwise the view's interaction gets
                // the action plus a Callback wrapping the view.
                iconData.clickAction?.let { view.interaction?.onTextSnippetType3RightIconClick(it, Callback(view)) }
            }
        }
    }
}
