/*
 * Keeps the fragment's bookmark action button in step with toggle interactions. When the toggle
 * reports data, ToggleButtonHelper restyles the button for the new selection, using the resolved
 * red token and the white resource as colours. After that, an unselected stored toggle gets its
 * text colour reset to match the toolbar state.
 */
package com.zomato.dining.experiences

import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

class ToggleClickListener(
    @JvmField val fragment: ExperiencePageFragment,
    @JvmField val toggleData: ToggleButtonData
) : ToggleInteraction {

    override fun onToggleInteracted(data: ToggleButtonData?, sourceId: String, view: View?) {
        // A null data argument makes the whole callback a no-op.
        if (data != null) {
            val actionButton = fragment.actionButton
            val selected = data.isSelected
            val selectedColor = ViewUtils2.resolveColorToken(fragment.context, ColorToken.COLOR_BASE_RED_600)
            ToggleButtonHelper.setToggleStateWithDefaults(
                actionButton,
                selected,
                "bookmark",
                selectedColor,
                ResourceUtils.getColorCompat(fragment.actionButton?.context, R.color.sushi_white)
            )
            // Throws if the communicator has not been initialised yet
            CommunicatorHolder.communicator
            // This check reads the toggleData held by this listener, not the data argument. In
            // state 1, the collapsed toolbar, the button gets iconColor; otherwise it gets
            // defaultValue. These match the colours that ExperienceAppBarOffsetListener applies.
            if (fragment.selectedIndex == 1 && !toggleData.isSelected) {
                fragment.actionButton?.setTextColor(fragment.iconColor)
            } else if (!toggleData.isSelected) {
                fragment.actionButton?.setTextColor(fragment.defaultValue)
            }
        }
    }
}
