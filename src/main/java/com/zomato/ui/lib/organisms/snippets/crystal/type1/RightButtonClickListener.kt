/*
 * Click listener for a type 1 crystal snippet's right button. It first reports the snippet data to
 * the snippet's interaction, if one is set, and then sends view tracking for the button.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.button.ButtonData

class RightButtonClickListener(
        val snippet: CrystalSnippetType1,
        val snippetData: CrystalSnippetDataType1,
        val buttonData: ButtonData)
    : View.OnClickListener {
        override fun onClick(v: View?) = with(snippet) {
            interaction?.onRightButtonClicked(snippetData)

            buttonData.run {
                // Tracking is skipped when the button disables click tracking or the other
                // referenced value is null; return@run leaves only this block.
                if (disableClickTracking() || com.google.android.gms.internal.measurement.v.a == null) return@run
                UIKitDataTrackerProviderImpl.trackViewWithDefaults(this)
            }
        }
    }
