/*
 * Handles a tap on the first toggle button. It tells the host first and then records the tap.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

class FirstButtonClickListener(
    val toggleButton: ToggleButtonData,
    val snippetData: CrystalSnippetDataType2,
    val interaction: CrystalSnippetV2Type2View
) :
    View.OnClickListener {
    /**
     * The host callback runs before tracking, which is the reverse of
     * FirstButtonTrackingClickListener.
     */
    override fun onClick(view: View) {
        interaction.interaction?.onFirstButtonClicked(snippetData)
        // Tracking is skipped when the button disables click tracking or when v.a is null.
        if (!toggleButton.disableClickTracking() && v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(UIKitDataTrackerProviderImpl.instance, toggleButton)
        }
    }
}
