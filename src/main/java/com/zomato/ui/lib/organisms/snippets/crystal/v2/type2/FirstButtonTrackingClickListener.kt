/*
 * Handles a tap on the first toggle button. It records the tap first and then tells the host, so
 * tracking happens even if the callback fails.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

class FirstButtonTrackingClickListener(
    val toggleButton: ToggleButtonData,
    val snippetData: CrystalSnippetDataType2,
    val interaction: CrystalSnippetV2Type2View
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Both checks must pass: click tracking must be enabled on the button, and v.a must be
        // non-null.
        if (!toggleButton.disableClickTracking() && v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(UIKitDataTrackerProviderImpl.instance, toggleButton)
        }
        // The callback is skipped quietly when the view has no interaction, but the tap has
        // already been tracked by then.
        interaction.interaction?.onFirstButtonClicked(snippetData)
    }
}
