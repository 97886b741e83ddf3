package com.zomato.android.zcommons.zStories

import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownHelper

/**
 * Mode 0 expects target to be a ZStoryFragmentType4. Any other mode expects a DropdownHelper, and
 * any other target makes the cast throw.
 */
class StoryProgressRunnable(val target: Any?, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // The story bar is the binding's plain vibesProgressBar: the animator drives it and
                // its own listener handles the end, so no progress-change listener is set here.
                (target as ZStoryFragmentType4).progressAnimator?.start()
            }
            else -> {
                val fragment = target as DropdownHelper

                val inputText = fragment.inputLayout.editText?.text

                // Validation runs only when the field holds text. Null or empty input skips it.
                if (!inputText.isNullOrEmpty()) {
                    fragment.callbacks?.validate()
                }
            }
        }
    }
}
