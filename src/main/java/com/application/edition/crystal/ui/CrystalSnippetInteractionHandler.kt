package com.application.edition.crystal.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.utils.WindowBrightnessUtils
import com.application.zomato.eduikit.pass.type1.PassSnippetDataType1
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Custom interaction handler for the Crystal fragment with additional custom actions. Handles
 * PassSnippetDataType1 clicks, brightness reset, and update.
 *
 * @param fragment Reference to [CrystalFragment] for view and ViewModel access.
 * @param activity WeakReference to the hosting [FragmentActivity].
 */
class CrystalSnippetInteractionHandler(
    private val fragment: CrystalFragment,
    activity: WeakReference<FragmentActivity?>
) : BaseInteractionHandler(activity) {
    /**
     * Handles PassSnippetDataType1 clicks by delegating the pass to the Google Wallet handler.
     *
     * @param snippet The [PassSnippetDataType1] to process.
     */
    override fun onPassSnippetType1Clicked(snippet: PassSnippetDataType1) {
        // Saving to the wallet runs in the ViewModel's scope, so it is cancelled when that
        // ViewModel is cleared, not when the view goes away.
        fragment.crystalViewModel().viewModelScope.launch {
            fragment.walletHandler.onPassSnippetClicked(snippet)
        }
    }

    /**
     * Resets the window brightness.
     */
    override fun onBrightnessReset() {
        // The flag is cleared even when the activity or window is already gone, so it tracks the
        // request rather than the actual window state.
        fragment.brightnessIncreased = false
        fragment.activity?.window?.let { window ->
            WindowBrightnessUtils.setBrightness(window, -1f)
        }
    }

    /**
     * Updates brightness based on page config settings.
     */
    override fun onBrightnessUpdate() {
        // A missing response, page_config or flag counts as disabled, and the branch below then
        // restores the default brightness.
        val isUpdateBrightnessEnabled =
            fragment.crystalViewModel().crystalResponse?.page_config?.should_increase_brightness ?: false
        if (isUpdateBrightnessEnabled) {
            fragment.brightnessIncreased = true
            fragment.activity?.window?.let { window ->
                WindowBrightnessUtils.setBrightness(window, 1f)
            }
        } else {
            fragment.brightnessIncreased = false
            // A value of -1 is passed back to the window, the same value onBrightnessReset uses.
            fragment.activity?.window?.let { window ->
                WindowBrightnessUtils.setBrightness(window, -1f)
            }
        }
    }
}
