/*
 * Handles a tap on the middle toggle button. It tells the host first and then records the tap.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

class MiddleButtonClickListener(
    val toggleButton: ToggleButtonData,
    val snippetData: CrystalSnippetDataType2,
    val interaction: CrystalSnippetV2Type2View
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // A null interaction on the view skips the callback, but tracking below still runs.
        interaction.interaction?.onMiddleButtonClicked(snippetData)
        // Tracking uses the middle button's own data and follows the same disable and v.a checks
        // as the first-button listeners.
        if (!toggleButton.disableClickTracking() && v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(UIKitDataTrackerProviderImpl.instance, toggleButton)
        }
    }
}
