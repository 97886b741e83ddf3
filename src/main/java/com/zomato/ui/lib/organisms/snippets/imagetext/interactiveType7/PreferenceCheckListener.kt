/*
 * The checked-change listener shared by the type-7 checkbox. It writes the new state into
 * snippetData's checkBoxData, restarts the Lottie when the box is checked or hides it when
 * unchecked, and then reports the change with the checkbox click action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7

import android.view.View
import android.widget.CompoundButton

class PreferenceCheckListener(
    private val view: InteractiveSnippetType7View,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        view.snippetData?.checkBoxData?.isChecked = isChecked
        // isInteractedWithCheckbox follows isChecked, so unchecking sets it back to false.
        view.snippetData?.checkBoxData?.isInteractedWithCheckbox = isChecked
        if (isChecked) {
            // Progress is reset and any running playback cancelled first, so every check replays
            // the animation from the start.
            view.lottieView.lottieAnimationView.progress = 0f
            view.lottieView.visibility = View.VISIBLE
            view.lottieView.lottieAnimationView.cancelAnimation()
            view.lottieView.lottieAnimationView.playAnimation()
        } else {
            view.hideCheckBoxLottie()
        }
        view.interaction?.onInteractiveType7PreferenceCheckBoxClicked(isChecked, view.snippetData?.checkBoxData?.clickActionData, view.snippetData)
    }

}
