/*
 * Switches the player's icon and title between pause and play according to the player state.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import com.application.zomato.district.R

class PlayerIconLabelListener(val pillView: AudioInstructionPillView) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        // Only state 1 shows pause. Any other value, including 0, 2 or null, shows play.
        pillView.leftIconView?.text =
            when (state) {
                1 -> pillView.resources.getString(R.string.icon_font_mer_pause)
                else -> pillView.resources.getString(R.string.icon_font_play)
            }
        pillView.topTitleView?.text =
            when (state) {
                1 -> pillView.resources.getString(R.string.pause)
                else -> pillView.resources.getString(R.string.play)
            }
    }
}
