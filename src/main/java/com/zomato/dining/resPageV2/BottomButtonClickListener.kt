package com.zomato.dining.resPageV2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.organisms.snippets.textsnippet.type23.TextSnippetType23Section
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

/**
 * Three roles by type: 0 for the fragment bottom button, 1 for a radio item inside
 * TextSnippetType23Section, anything else for the wallet cart bottom button.
 */
class BottomButtonClickListener(val type: Int, val target: Any?, val data: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        val uiTrackerProvider = UIKitDataTrackerProviderImpl
        when (type) {
            0 -> {
                val fragment = target as ResPageV2Fragment
                val bottomContainer = data as BottomContainer
                // The constant 3 is passed straight to performHapticFeedback before the action is
                // handled.
                view?.performHapticFeedback(3)
                fragment.handleClickAction(bottomContainer.button1?.clickAction, fragment.activity, null, null)
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(uiTrackerProvider, bottomContainer.button1, null, 14)
                }
            }

            1 -> {
                val view = target as TextSnippetType23Section.RadioItemView
                val textSnippetType23Section = data as TextSnippetType23Section
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(uiTrackerProvider, view.data, null, 14)
                }
                val radioButtonData = view.data
                // Children are paired with radioButtons by index, so the view order has to match
                // the data list; a missing entry or a non-radio child is skipped.
                for (i in 0 until textSnippetType23Section.radioContainer.childCount) {
                    val child = textSnippetType23Section.radioContainer.getChildAt(i)
                    val radioItemView = child as? TextSnippetType23Section.RadioItemView
                    if (radioItemView != null) {
                        val childData = AndroidUtils.getSafely(i, textSnippetType23Section.snippetData?.radioButtons) as RadioButtonData?
                        if (childData != null) {
                            // The selected id is set again for each matched child; the value is
                            // the same each time.
                            textSnippetType23Section.snippetData?.setSelectedId(radioButtonData?.id)
                            // Exactly one item ends up checked when ids are unique; a null tapped
                            // id leaves all of them unchecked, unless a child id is also null.
                            val isSelected = childData.id == radioButtonData?.id
                            radioItemView.data?.setDefaultSelected(isSelected)
                            radioItemView.radioButton.isChecked = isSelected
                            // The style is refreshed after the checked state changes, so it
                            // reflects the new selection.
                            TextSnippetType23Section.updateRadioButtonStyle(radioItemView.section, radioItemView.radioButton)
                        }
                    }
                }
            }

            else -> {
                val fragment = target as ZWalletCartFragment
                val buttonData = data as ButtonData
                (if (fragment.isAdded) fragment else null)?.activity?.let {
                    // Cart actions are dispatched only while the fragment is added and its
                    // activity is still alive.
                    if (!it.isFinishing && !it.isDestroyed) {
                        fragment.viewModel?.handleBottomBottom(buttonData.clickAction)
                    }
                }
            }
        }
    }
}
